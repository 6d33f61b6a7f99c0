package com.welmero.tmap

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.WeatherApi
import com.google.gson.Gson
import com.jalvinor.map.Location
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.GuideActivity
import com.welmero.tmap.shadows.ShadowAppWidgetManagerByProvider
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.widget.SearchWidget
import com.welmero.tmap.widget.Weather1Widget
import com.welmero.tmap.widget.Weather2Widget
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import top.lormeren.app.ScaffoldConfig

/**
 * The home-screen widgets as a launcher drives them: placed through AppWidgetManager (which sends
 * them APPWIDGET_UPDATE), their RemoteViews read by applying them, their buttons clicked; the weather from the
 * stand-in weather server, and the CLEANCLOCK_UPDATE broadcast as App.getWeatherInfo sends it.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAppWidgetManagerByProvider::class])
class WidgetsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StandInServer.start()
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setBaseUrl("http://g.service.example:9951/")
        RetrofitUrlManager.getInstance().putDomain("weather_server_key", "http://weather.service.example:9972/")
    }

    private fun locateIn(adcode: String) {
        val location = Location(23.13, 113.26)
        location.city = "广州市"
        location.cityCode = "257"
        location.addrStr = "测试地址"
        location.areaCode = adcode
        LocationCache.saveLocation(location)
    }

    private fun manager() = shadowOf(AppWidgetManager.getInstance(app))

    /** The widget's views as the launcher shows them, once [done] holds (the update runs on Dispatchers.IO). */
    private fun awaitView(id: Int, done: (View) -> Boolean): View {
        var view = manager().getViewFor(id)
        var tries = 0
        while (!done(view) && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            view = manager().getViewFor(id)
        }
        return view
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun icon(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun searchWidgetButtonsOpenTheAppOnTheirFunction() {
        val id = manager().createWidget(SearchWidget::class.java, R.layout.widget_search)
        val view = manager().getViewFor(id)
        val buttons = listOf(R.id.ll_work, R.id.ll_fuel, R.id.ll_pan, R.id.ll_bus, R.id.ll_car, R.id.ll_scheduled, R.id.ll_parking)
        buttons.forEachIndexed { i, button ->
            view.findViewById<View>(button).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ComponentName(app, GuideActivity::class.java), started.component)
            val code = started.getIntExtra("WIDGET_REQUEST_CODE", 0).toString()
            assertEquals((41 + i).toString(), code.take(2))
        }
    }

    @Test
    fun weatherWidgetsShowTheWeatherOfTheCachedArea() {
        locateIn("440106")
        val id1 = manager().createWidget(Weather1Widget::class.java, R.layout.widget_weather1)
        val id2 = manager().createWidget(Weather2Widget::class.java, R.layout.cleanwidget_large_style)
        val view1 = awaitView(id1) { text(it, R.id.temperature) == "27°C" }
        assertEquals("27°C", text(view1, R.id.temperature))
        assertEquals("小雨", text(view1, R.id.weather))
        assertEquals(R.drawable.weather_3, icon(view1, R.id.layout_weather_icon))
        val view2 = awaitView(id2) { text(it, R.id.co_large_temp) == "27°C" }
        assertEquals("27°C", text(view2, R.id.co_large_temp))
        assertEquals("小雨", text(view2, R.id.tv_weather))
        assertEquals(R.drawable.weather_3, icon(view2, R.id.iv_weather))
        // the weather widgets open the app with code 46
        view2.findViewById<View>(R.id.widget_layout).performClick()
        assertTrue(shadowOf(app).nextStartedActivity.getIntExtra("WIDGET_REQUEST_CODE", 0).toString().startsWith("46"))
    }

    @Test
    fun weatherBroadcastReachesBothWeatherWidgets() {
        locateIn("650100") // no weather for this area: the widgets keep their first views
        val id1 = manager().createWidget(Weather1Widget::class.java, R.layout.widget_weather1)
        val id2 = manager().createWidget(Weather2Widget::class.java, R.layout.cleanwidget_large_style)
        val before1 = text(manager().getViewFor(id1), R.id.temperature)
        val before2 = text(manager().getViewFor(id2), R.id.co_large_temp)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before1, text(manager().getViewFor(id1), R.id.temperature))
        assertEquals(before2, text(manager().getViewFor(id2), R.id.co_large_temp))

        // App.getWeatherInfo's broadcast, with the weather fetched for Shanghai (310000)
        val now = runBlocking { ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java).getNowWeather("310000") }.data!!
        val intent = Intent("com.widgetdev.cleanwidget.CLEANCLOCK_UPDATE")
        intent.component = ComponentName(app, Weather1Widget::class.java)
        intent.putExtra("weatherInfo", Gson().toJson(now))
        app.sendBroadcast(intent)
        // a device copies the intent when it is sent; Robolectric keeps it, so deliver before it changes
        shadowOf(Looper.getMainLooper()).idle()
        intent.component = ComponentName(app, Weather2Widget::class.java)
        intent.action = "com.nickavv.cleanwidget.CLEANCLOCK_UPDATE"
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val view1 = manager().getViewFor(id1)
        val view2 = manager().getViewFor(id2)
        assertEquals("22°C", text(view1, R.id.temperature))
        assertEquals("阴", text(view1, R.id.weather))
        assertEquals(R.drawable.weather_2, icon(view1, R.id.layout_weather_icon))
        assertEquals("22°C", text(view2, R.id.co_large_temp))
        assertEquals(R.drawable.weather_2, icon(view2, R.id.iv_weather))
        assertNotEquals(before2, text(view2, R.id.co_large_temp))
    }
}
