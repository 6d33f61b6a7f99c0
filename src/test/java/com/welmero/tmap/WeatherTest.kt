package com.welmero.tmap

import android.app.Application
import app.api.WeatherApi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import top.lormeren.app.ScaffoldConfig

/**
 * The weather fetch as App.getWeatherInfo makes it: WeatherApi on the scaffold's Retrofit, with the
 * weather domain App.putDomains registers, against the stand-in weather server.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WeatherTest {

    @Before
    fun setUp() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setBaseUrl("http://g.service.example:9951/")
        RetrofitUrlManager.getInstance().putDomain("weather_server_key", "http://weather.service.example:9972/")
    }

    @Test
    fun knownAdcodeGetsItsWeather() {
        val result = runBlocking {
            ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java).getNowWeather("440106")
        }
        val now = result.data!!
        // 440106 is a district of 440100, whose weather the data file holds
        assertEquals("27", now.temperature)
        assertEquals("小雨", now.weather)
        assertEquals(3, now.sky_code)
        assertEquals("440106", now.adcode)
    }

    @Test
    fun unknownAdcodeGetsNoWeather() {
        val result = runBlocking {
            ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java).getNowWeather("650100")
        }
        assertEquals(404, result.status)
        assertNull(result.data)
    }
}
