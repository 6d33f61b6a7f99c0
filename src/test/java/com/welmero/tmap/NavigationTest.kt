package com.welmero.tmap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification.TtsManager
import com.amap.api.local.Geo
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.galdetia.mapsdk.MapView
import com.jalvinor.baidumap.DemoGuideActivity
import com.jalvinor.gaodemap.GaoDeRouteActivity
import com.jalvinor.map.IOnTTSPlayCallback
import com.jalvinor.map.IOuterTTSPlayer
import com.jalvinor.map.IRoutePlanManager
import com.jalvinor.map.Location
import com.jalvinor.map.LocationResult
import com.jalvinor.map.OuterTTSPlayerLoadedCallback
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.NavigationGdSetingActivity
import g2.StringContentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * Turn-by-turn navigation on the AMap stand-in: the screen AMapRoutePlanner.routeplanToNavi starts
 * follows the device's fixes along the planned route to the end and counts down to its close; the
 * navigation settings change the route preference and the view of a running navigation.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NavigationTest {
    private lateinit var app: Application

    private fun idle(ms: Long = 0) = MapTestSupport.idle(ms)

    @After
    fun reset() = MapTestSupport.reset()

    @Before
    fun setUp() {
        app = MapTestSupport.setUp()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun place(lat: Double, lng: Double, name: String) = Location().apply {
        gaoDeLatitude = lat
        gaoDeLongitude = lng
        addrStr = name
    }

    /** Plans 天安门 → 北京站 by car with the route screen's planner and starts its navigation. */
    private fun startNavigation(): GaoDeRouteActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mapView = MapView(host)
        host.setContentView(mapView)
        mapView.switchEngine(MapView.Engine.AMAP)
        val planned = ArrayList<IRoutePlanManager.RoutePlanResult>()
        mapView.routePlanManager.changeRoutePlan(
            arrayListOf(place(39.908823, 116.39747, "天安门"), place(39.902842, 116.427281, "北京站")), 16, 7, false,
            object : IRoutePlanManager.RoutePlanCallBack {
                override fun onStart() {}
                override fun onFailed() {}
                override fun onSuccess(type: Int, list: ArrayList<IRoutePlanManager.RoutePlanResult>) {
                    planned.addAll(list)
                }
            })
        idle()
        assertTrue(planned.isNotEmpty())
        mapView.routePlanManager.routeplanToNavi(null, 22)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GaoDeRouteActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GaoDeRouteActivity::class.java, intent).setup().get()
    }

    /** A device fix (WGS-84) at the given GCJ-02 point. */
    private fun fix(lat: Double, lng: Double) {
        val shifted = Geo.wgsToGcj(lat, lng)
        val location = android.location.Location(LocationManager.GPS_PROVIDER)
        location.latitude = 2 * lat - shifted[0]
        location.longitude = 2 * lng - shifted[1]
        location.accuracy = 5f
        location.speed = 10f
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle(1000)
    }

    private fun bottomLine(view: AMapNaviView): String {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) return child.text.toString()
        }
        return ""
    }

    @Test
    fun navigationFollowsTheRouteToArrivalAndCountsDownToItsEnd() {
        val navi = startNavigation()
        val path = AMapNavi.getInstance(app).naviPath
        val from = path.startPoint
        val to = path.endPoint
        var lastLeft = Int.MAX_VALUE
        for (f in listOf(0.25, 0.5, 0.75)) {
            val at = Geo.between(from.latitude, from.longitude, to.latitude, to.longitude, f)
            fix(at[0], at[1])
            // what is left, from the stand-in's route, shown along the bottom of the navigation view
            assertEquals(path.allLength * (1 - f), navi.remainDistance.toDouble(), 30.0)
            assertTrue(navi.remainDistance < lastLeft)
            lastLeft = navi.remainDistance
            assertTrue(bottomLine(navi.naviView).startsWith("剩余"))
        }
        assertTrue(ShadowDialog.getLatestDialog() !is StringContentDialog)

        // at the end: the close dialog counts down from 5 s and then ends the navigation
        fix(to.latitude, to.longitude)
        assertEquals("已到达目的地", bottomLine(navi.naviView))
        val dialog = ShadowDialog.getLatestDialog() as StringContentDialog
        assertTrue(dialog.isShowing)
        val message = dialog.contentView as TextView
        assertTrue(message.text.toString().startsWith("是否结束导航"))
        idle(1000)
        assertTrue(message.text.toString(), message.text.toString().matches(Regex("是否结束导航？[0-4]")))
        assertFalse(navi.isFinishing)
        idle(5000)
        assertTrue(navi.isFinishing)
    }

    /** The settings screen's preference plans the running navigation again; its view setting turns the view. */
    @Test
    fun navigationSettingsChangeThePreferenceAndTheView() {
        val navi = startNavigation()
        val at = AMapNavi.getInstance(app).naviPath.startPoint
        fix(at.latitude, at.longitude)
        assertEquals("推荐", AMapNavi.getInstance(app).naviPath.labels)

        val settings = Robolectric.buildActivity(NavigationGdSetingActivity::class.java).setup().get()
        val list = find(settings.window.decorView, RecyclerView::class.java)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertTrue(settings.isFinishing)
        assertEquals(3, MMKV.defaultMMKV().decodeInt("RoutePreference", 0))
        assertEquals("躲避拥堵", AMapNavi.getInstance(app).naviPath.labels)

        assertEquals(0, navi.naviView.naviMode)
        val settings2 = Robolectric.buildActivity(NavigationGdSetingActivity::class.java).setup().get()
        settings2.findViewById<View>(R.id.label_three_0528).performClick()
        idle()
        assertEquals(1, MMKV.defaultMMKV().decodeInt("CAR_DIRECTION", 0))
        assertEquals(1, navi.naviView.naviMode)
    }

    /** With a screen reader on, the phone's heading is told against the map's bearing as the shorter turn. */
    @Test
    fun headingIsToldAsTheShorterTurnFromTheMapBearing() {
        val accessibility = shadowOf(app.getSystemService(AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        accessibility.setTouchExplorationEnabled(true)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        sensors.addSensor(compass)
        val navi = startNavigation()
        val map = navi.naviView.map
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(map.cameraPosition.target, 16f, 0f, 10f)))

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, floatArrayOf(200f, 0f, 0f)).build())
        idle()
        assertEquals("偏左170°", navi.findViewById<TextView>(R.id.tvInfo).text.toString())
    }

    /** On the Baidu engine a car plan made to navigate at once opens the Baidu guide screen. */
    @Test
    fun baiduCarPlanOpensItsGuideScreen() {
        val guide = Robolectric.buildActivity(DemoGuideActivity::class.java, baiduGuideIntent()).setup().get()
        assertFalse(guide.isFinishing)
    }

    /** With a broadcast interval, each announcement speaks what is left of the route at that fix. */
    @Test
    fun baiduGuideSpeaksTheDistanceLeftEachInterval() {
        val spoken = ArrayList<String>()
        TtsManager.getInstance().setOuterTTSPlayer(object : IOuterTTSPlayer {
            override fun getState() = IOuterTTSPlayer.TTS_SUCCESS
            override fun addTTSPlayerCallback(playCallback: IOnTTSPlayCallback?) {}
            override fun removeTTSPlayerCallback(playCallback: IOnTTSPlayCallback?) {}
            override fun playTTSText(content: String) { spoken.add(content) }
            override fun stopTTS() {}
            override fun releaseTTS() {}
            override fun setTTSPeoPle(people: MutableMap<String, String>?) {}
            override fun getContext() = app
            override fun init(context: Context?, listener: OuterTTSPlayerLoadedCallback?) {}
        })
        try {
            val intent = baiduGuideIntent().putExtra("NAVI_BROADCAST_DIRECTION", 500)
            val guide = Robolectric.buildActivity(DemoGuideActivity::class.java, intent).setup().get()
            val end = place(39.902842, 116.427281, "北京站")
            val half = place(39.905833, 116.412376, "半程")
            for (at in listOf(place(39.908823, 116.39747, "天安门"), half)) {
                at.speed = 10f
                at.radius = 5f
                guide.locationListener.onReceiveLocation(LocationResult(at, 61, ""))
            }
            val left = spoken.last { it.startsWith("剩余") }
            val expected = DistanceUtil.getDistance(LatLng(half.latitude, half.longitude), LatLng(end.latitude, end.longitude))
            assertEquals(left, expected / 1000, left.removePrefix("剩余").removeSuffix("公里").toDoubleOrNull() ?: 0.0, 0.1)
        } finally {
            TtsManager.getInstance().setOuterTTSPlayer(null)
        }
    }

    /** Plans 天安门 → 北京站 by car on the Baidu engine to navigate at once: the guide screen's intent. */
    private fun baiduGuideIntent(): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mapView = MapView(host)
        host.setContentView(mapView)
        mapView.switchEngine(MapView.Engine.BAIDU)
        val planned = ArrayList<IRoutePlanManager.RoutePlanResult>()
        mapView.routePlanManager.changeRoutePlan(
            arrayListOf(place(39.908823, 116.39747, "天安门"), place(39.902842, 116.427281, "北京站")), 16, 7, true,
            object : IRoutePlanManager.RoutePlanCallBack {
                override fun onStart() {}
                override fun onFailed() {}
                override fun onSuccess(type: Int, list: ArrayList<IRoutePlanManager.RoutePlanResult>) {
                    planned.addAll(list)
                }
            })
        idle(1000)
        assertTrue(planned.isNotEmpty())
        val intent: Intent? = shadowOf(app).nextStartedActivity
        assertEquals(DemoGuideActivity::class.java.name, intent!!.component!!.className)
        return intent
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
