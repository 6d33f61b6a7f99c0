package com.welmero.tmap

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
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

/** The web screens load the page their extras or data name. */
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

    @Test
    fun webActivityLoadsUrlExtra() {
        val intent = Intent(app, WebActivity::class.java)
            .putExtra("URL", "https://page.example/help.html").putExtra("TITLE", "帮助")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("https://page.example/help.html", loaded(activity))
    }

    @Test
    fun systemWebActivityTakesUrlFromData() {
        val intent = Intent(app, SystemWebActivity::class.java)
            .setData(Uri.parse("tmap://web?url=https%3A%2F%2Fpage.example%2Fnotice.html"))
        val activity = Robolectric.buildActivity(SystemWebActivity::class.java, intent).setup().get()
        assertEquals("https://page.example/notice.html", loaded(activity))
    }

    @Test
    fun bdWebActivityLoadsUrlExtra() {
        val intent = Intent(app, BdWebActivity::class.java)
            .putExtra(BdWebActivity.URL, "https://page.example/poi.html").putExtra(BdWebActivity.Title, "地点详情")
        val activity = Robolectric.buildActivity(BdWebActivity::class.java, intent).setup().get()
        assertEquals("https://page.example/poi.html", loaded(activity))
    }
}
