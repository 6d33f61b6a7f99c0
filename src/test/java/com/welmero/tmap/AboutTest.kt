package com.welmero.tmap

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig

/** "About" shows the app's name and version; back closes it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AboutTest {
    @Test
    fun showsNameAndVersion() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.tvAppName).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tvVersion).text.toString().contains("1.0.0"))
        activity.findViewById<ImageView>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
