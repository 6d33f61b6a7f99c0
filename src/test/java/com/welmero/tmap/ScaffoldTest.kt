package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.WeatherApi
import app.binding.RecyclerBinding
import com.quadato.login.LoginManager
import com.quadato.login.ui.activity.AccountCenterActivity
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import com.welmero.tmap.entity.SubwayCityModel
import com.welmero.tmap.ui.activity.MyTrackActivity
import com.welmero.tmap.ui.adapter.CityAdapter
import com.welmero.tmap.ui.fragment.TrackListFragment
import handler.HttpHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig
import java.net.InetSocketAddress

/**
 * The scaffold under the app's own code: a list adapter of the first commit (CityAdapter, the
 * subway city list) shows its rows and reports a tapped row's item; the app's WeatherApi is called
 * through ScaffoldConfig's repository manager, configured as App.kt does, with its global handler;
 * a SimpleActivity screen and a BaseFragment of the first commit start, and an event the login
 * manager posts reaches the screen's subscriber.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ScaffoldTest {

    /**
     * MyTrackActivity's pages are BaseFragments: each gets its host as mContext and runs initData
     * on its view. AccountCenterActivity (a SimpleActivity) is registered by its base class, so the
     * sign-out event LoginManager posts reaches its @Subscribe and closes it.
     */
    @Test
    fun screensStartAndSignOutEventClosesTheAccountPage() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)

        val tracks = Robolectric.buildActivity(MyTrackActivity::class.java).setup().get()
        val page = tracks.supportFragmentManager.fragments.filterIsInstance<TrackListFragment>().first()
        assertSame(tracks, page.mContext)
        assertNotNull(RecyclerBinding.bind(page.requireView()).list.adapter)

        // a sign-out posted by an earlier test stays sticky on the bus
        EventBus.getDefault().removeStickyEvent(String::class.java)
        val account = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        assertFalse(account.isFinishing)
        LoginManager.logout {}
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.isFinishing)
    }

    @Test
    fun cityListShowsRowsAndReportsTheTappedCity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cities = mutableListOf(
            SubwayCityModel("1100", "北京", "beijing"),
            SubwayCityModel("3100", "上海", "shanghai")
        )
        val adapter = CityAdapter(cities, activity)
        var tapped: SubwayCityModel? = null
        adapter.setOnItemClickListener {
            onRowClick { _, _, _, city, _ -> tapped = city }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("上海", row.text.toString())
        row.performClick()
        assertEquals(cities[1], tapped)
    }

    @Test
    fun weatherApiGoesThroughTheConfiguredRetrofitAndHandler() {
        var deviceId: String? = null
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/weather/now") { exchange ->
            deviceId = exchange.requestHeaders.getFirst("deviceId")
            val body = """{"code":200,"msg":"ok","ret":{"weather":"晴","temperature":"21"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            ScaffoldConfig.getInstance(RuntimeEnvironment.getApplication())
                .setGsonConfiguration { _, builder -> builder.setLenient() }
                .setGlobalHttpHandler(object : HttpHandler {
                    override fun onHttpRequest(chain: Interceptor.Chain, request: Request): Request =
                        request.newBuilder().header("deviceId", "device-1").build()

                    override fun onHttpResponse(key: String?, chain: Interceptor.Chain, response: Response): Response =
                        response
                })
                .setBaseUrl("http://127.0.0.1:${server.address.port}/")
                .debug(false)

            val api = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java)
            val result = runBlocking { api.getNowWeather("110000") }

            assertEquals(200, result.status)
            assertEquals("晴", result.data?.weather)
            assertEquals("device-1", deviceId)
        } finally {
            server.stop(0)
        }
    }
}
