package com.welmero.tmap

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvinor.map.Location
import com.welmero.tmap.shadows.ShadowAppWidgetManagerByProvider
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.widget.SearchWidget
import com.welmero.tmap.widget.Weather1Widget
import com.welmero.tmap.widget.Weather2Widget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The widgets with the running app: the weather App fetches at the start reaches both weather
 * widgets, and a search-widget button goes through GuideActivity and the map home to its function.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowAppWidgetManagerByProvider::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsFromStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    private fun locateIn(adcode: String) {
        val location = Location(23.13, 113.26)
        location.city = "广州市"
        location.cityCode = "257"
        location.addrStr = "测试地址"
        location.areaCode = adcode
        LocationCache.saveLocation(location)
    }

    @Test
    fun startWeatherReachesTheWidgetsAndTheCarButtonOpensTheRouteScreen() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        locateIn("650100") // no weather here: the widgets keep their first views
        val weather1 = widgets.createWidget(Weather1Widget::class.java, R.layout.widget_weather1)
        val weather2 = widgets.createWidget(Weather2Widget::class.java, R.layout.cleanwidget_large_style)
        val search = widgets.createWidget(SearchWidget::class.java, R.layout.widget_search)
        Launcher.run()
        locateIn("440106")

        Launcher.startApp()
        fun temp(id: Int, view: Int) = widgets.getViewFor(id).findViewById<TextView>(view).text.toString()
        var tries = 0
        while ((temp(weather1, R.id.temperature) != "27°C" || temp(weather2, R.id.co_large_temp) != "27°C") && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("27°C", temp(weather1, R.id.temperature))
        assertEquals("27°C", temp(weather2, R.id.co_large_temp))

        widgets.getViewFor(search).findViewById<View>(R.id.ll_car).performClick()
        var next = shadowOf(app).nextStartedActivity
        var screen: Activity? = null
        while (next != null && next.component!!.className != BdNaviActivityNew::class.java.name) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, next).setup().get()
            Launcher.run()
            next = shadowOf(screen).nextStartedActivity
        }
        assertTrue(screen is MapActivity)
        assertEquals(0, next!!.getIntExtra("mNavType", -1))
    }
}
