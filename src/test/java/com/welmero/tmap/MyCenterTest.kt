package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import app.tag.TagRecord
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.AboutActivity
import com.welmero.tmap.ui.activity.MyCenterActivity
import com.welmero.tmap.ui.activity.MyTrackActivity
import com.welmero.tmap.ui.activity.NavigationSetingActivity
import com.welmero.tmap.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.lormeren.app.ScaffoldConfig

/**
 * The "me" page: logged-out card, and each entry opens its screen. Native graphics: its own sandbox, as the
 * page opens the login stores (MMKV) that LoginTest opens once for its whole sandbox.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyCenterTest {
    @Test
    fun entriesOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        TagRecord.init(app)   // as App's start-up does (app.startup.initialize)
        ScaffoldConfig.getInstance(app).setBaseUrl("http://g.service.example:9951/")   // as App sets it
        val activity = Robolectric.buildActivity(MyCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loginTipView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.openMemberButton).visibility)

        fun next(id: Int): String {
            activity.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(NavigationSetingActivity::class.java.name, next(R.id.llNavigationSettings))
        assertEquals(AboutActivity::class.java.name, next(R.id.llAbout))
        assertEquals(MyTrackActivity::class.java.name, next(R.id.llMyTracks))
        assertEquals(WebActivity::class.java.name, next(R.id.llPluginGuide))
        assertEquals(WebActivity::class.java.name, next(R.id.llDesktopPlugin))
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(true, activity.isFinishing)
    }
}
