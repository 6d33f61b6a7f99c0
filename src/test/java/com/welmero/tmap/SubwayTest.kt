package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.jalvinor.map.Location
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.SubwayActivity
import com.welmero.tmap.ui.activity.SubwayCitySelectActivity
import com.welmero.tmap.utils.LocationCache
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import top.lormeren.app.ScaffoldConfig

/** The subway map takes the city picked in the city list, which comes from the server stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubwayTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StandInServer.start()
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MMKV.defaultMMKV().remove("SubwayCityList")
        ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setBaseUrl("http://g.service.example:9951/")
    }

    private inline fun <reified T : View> find(root: View): T? = findOf(T::class.java, root)

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun pickedCityOpensItsSubwayMap() {
        val subway = Robolectric.buildActivity(SubwayActivity::class.java).setup().get()
        val picker = Robolectric.buildActivity(SubwayCitySelectActivity::class.java).setup().get()
        val list = find<RecyclerView>(picker.window.decorView)!!
        waitFor { list.adapter != null }
        assertNotNull(list.adapter)
        assertEquals(5, list.adapter!!.itemCount)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // sorted by spell: beijing first
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)

        val web = find<WebView>(subway.window.decorView)!!
        waitFor { shadowOf(web).lastLoadedUrl?.contains("city=1100") == true }
        assertEquals("file:///android_asset/subway.html?city=1100", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun townWithoutSubwayStillOpensTheBareMap() {
        val here = Location(29.652, 91.172)
        here.city = "拉萨"
        here.cityCode = "0891"
        here.addrStr = "城关区"
        LocationCache.saveLocation(here)
        try {
            val subway = Robolectric.buildActivity(SubwayActivity::class.java).setup().get()
            val web = find<WebView>(subway.window.decorView)!!
            waitFor { shadowOf(web).lastLoadedUrl != null }
            assertEquals("file:///android_asset/subway.html", shadowOf(web).lastLoadedUrl)
        } finally {
            MMKV.defaultMMKV().remove("my_location")
        }
    }
}
