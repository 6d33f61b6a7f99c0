package com.welmero.tmap

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.SystemWebActivity
import com.welmero.tmap.ui.activity.BdWebActivity
import com.welmero.tmap.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig

/** The web screens load the page their extras or data name, under the given title. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WebPagesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
    }

    private fun loaded(activity: android.app.Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(findOf(WebView::class.java, activity.window.decorView)!!).lastLoadedUrl
    }

    private fun toolbar(activity: android.app.Activity) = activity.findViewById<Toolbar>(R.id.toolbar)

    @Test
    fun webActivityLoadsUrlExtraUnderItsTitleAndItsMenuCopiesTheLink() {
        val intent = Intent(app, WebActivity::class.java)
            .putExtra("URL", "https://page.example/help.html").putExtra("TITLE", "帮助")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("https://page.example/help.html", loaded(activity))
        assertEquals("帮助", toolbar(activity).title.toString())
        toolbar(activity).menu.performIdentifierAction(R.id.copy_link, 0)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://page.example/help.html", clip.getItemAt(0).text.toString())
    }

    @Test
    fun systemWebActivityTakesUrlFromDataUnderItsTitle() {
        val intent = Intent(app, SystemWebActivity::class.java).putExtra("TITLE", "公告")
            .setData(Uri.parse("tmap://web?url=https%3A%2F%2Fpage.example%2Fnotice.html"))
        val activity = Robolectric.buildActivity(SystemWebActivity::class.java, intent).setup().get()
        assertEquals("https://page.example/notice.html", loaded(activity))
        assertEquals("公告", toolbar(activity).title.toString())
    }

    @Test
    fun bdWebActivityLoadsUrlExtra() {
        val intent = Intent(app, BdWebActivity::class.java)
            .putExtra(BdWebActivity.URL, "https://page.example/poi.html").putExtra(BdWebActivity.Title, "地点详情")
        val activity = Robolectric.buildActivity(BdWebActivity::class.java, intent).setup().get()
        assertEquals("https://page.example/poi.html", loaded(activity))
    }
}
