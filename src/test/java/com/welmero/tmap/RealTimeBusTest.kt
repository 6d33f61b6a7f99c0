package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.RealTimePublicTransportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import top.lormeren.app.ScaffoldConfig

/**
 * The real-time bus page: the city is looked up in assets/city.json and the page opened with its
 * entry and the position; a city without an entry is refused with a notice.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RealTimeBusTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
    }

    @Test
    fun cityOpensItsRealTimeBusPage() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        RealTimePublicTransportActivity.openSearchByCity(host, "上海", "31.23", "121.47", "20路")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RealTimePublicTransportActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("url")!!
        assertTrue(url, url.contains("cityName=上海市&cityId=310000&supportSubway=1&cityVersion=0&lat=31.23&lng=121.47#!/linesearch/20路"))

        val page = Robolectric.buildActivity(RealTimePublicTransportActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the page shows the address it loads
        assertTrue(!page.isFinishing)
        assertEquals(url, page.findViewById<TextView>(R.id.app_compat_text_view).text.toString())

        RealTimePublicTransportActivity.openByCity(host, "拉萨", "29.65", "91.13")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("暂无此区域信息", ShadowToast.getTextOfLatestToast())
    }
}
