package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.example.earthwebad.ADEarthActivity
import com.example.intowatermark.WatermarkAdActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig

/** The earth and watermark pages (opened from the "me" page) open and load their H5 page. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EarthWatermarkTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
    }

    private fun loaded(activity: android.app.Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return findOf(WebView::class.java, activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }

    @Test
    fun earthPageOpens() {
        val activity = Robolectric.buildActivity(ADEarthActivity::class.java).setup().get()
        val url = loaded(activity).orEmpty()
        assertTrue(url, url.startsWith("https://static.pc.ad-page.example/adpage/index.htm"))
        assertTrue(url, url.contains("pkg=" + app.packageName))
    }

    @Test
    fun watermarkPageOpensItsUrl() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WatermarkAdActivity.start(host, "https://h5.watermark.example/h5/watermark/#/", "")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WatermarkAdActivity::class.java.name, intent.component!!.className)
        // the page loads once the camera may be used
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(WatermarkAdActivity::class.java, intent).setup().get()
        val url = loaded(activity).orEmpty()
        assertTrue(url, url.startsWith("https://h5.watermark.example/h5/watermark/#/"))
        assertTrue(url, url.contains("pkg=" + app.packageName))
    }
}
