package com.welmero.tmap

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.AmapMapView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.jalvinor.gaodemap.GaoDeRouteActivity
import com.jalvinor.map.Location
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.NavigationGdSetingActivity
import com.welmero.tmap.ui.activity.RealTimePublicTransportActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.view.searchpanelview.BusRouteInfoAdapter
import com.welmero.tmap.view.searchpanelview.BusStepBottomSheetFragment
import com.welmero.tmap.utils.MapUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The route screen (BdNaviActivityNew with its search panel) on the AMap stand-in: a destination
 * from another app (geo: or fromCoord/toCoord/from/to), the route cards computed by the stand-in,
 * the travel modes and preferences, the start of navigation, and a route without an end.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RoutePlanningTest {
    private lateinit var app: Application

    private fun idle(ms: Long = 0) = MapTestSupport.idle(ms)

    @After
    fun reset() = MapTestSupport.reset()

    @Before
    fun setUp() {
        app = MapTestSupport.setUp()
    }

    private fun open(uri: String): BdNaviActivityNew {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, BdNaviActivityNew::class.java)
        val activity = Robolectric.buildActivity(BdNaviActivityNew::class.java, intent).setup().get()
        idle(1500)
        return activity
    }

    private fun card(activity: BdNaviActivityNew, index: Int): View =
        listOf(activity.binding.itemFirst, activity.binding.itemSecond, activity.binding.itemThird)[index].clResult

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun metres(from: Location, to: Location) = AMapUtils.calculateLineDistance(
        LatLng(from.gaoDeLatitude, from.gaoDeLongitude), LatLng(to.gaoDeLatitude, to.gaoDeLongitude))

    /** geo: destination, three car routes on cards, picking one and starting navigation on it. */
    @Test
    fun geoDestinationGivesRouteCardsAndStartsNavigation() {
        val activity = open("geo:39.902842,116.427281?q=北京站")
        val panel = activity.binding.spvPath
        assertEquals("北京站", panel.endTv.text.toString())
        assertEquals("我的位置", panel.startTv.text.toString())

        // three cards: the direct route and two through places of the data set, as computed
        assertEquals(View.VISIBLE, activity.binding.shadowPanel.visibility)
        assertEquals(3, activity.routeResults.size)
        val paths = AMapNavi.getInstance(app).naviPaths
        for (i in 0..2) {
            val result = activity.routeResults[i]
            val path = paths[result.index]!!
            assertEquals(View.VISIBLE, card(activity, i).visibility)
            assertEquals(path.labels, text(card(activity, i), R.id.time))
            assertEquals(MapUtils.formatDuration(path.allTime.toLong()), text(card(activity, i), R.id.distance))
            assertEquals(String.format("%.1f", path.allLength / 1000f) + "公里", text(card(activity, i), R.id.accident))
        }
        assertEquals("推荐", activity.routeResults[0].type)
        assertTrue(activity.routeResults[1].type.startsWith("途经"))
        val start = activity.waypoints.first()!!
        val end = activity.waypoints.last()!!
        assertEquals(metres(start, end).toDouble(), activity.routeResults[0].length.toDouble(), 2.0)
        assertTrue(activity.routeResults[1].length > activity.routeResults[0].length)

        // the second card selects its route for navigation
        card(activity, 1).performClick()
        assertTrue(card(activity, 1).isSelected)
        assertEquals(paths[activity.routeResults[1].index]!!.labels, AMapNavi.getInstance(app).naviPath.labels)

        activity.binding.tvStartNav.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GaoDeRouteActivity::class.java.name, started.component!!.className)
        assertEquals(22, started.getIntExtra("NAVI_PATTERN", 0))
        assertEquals(7, started.getIntExtra("NAVI_TYPE", 0))

        // the navigation screen's settings button opens the navigation settings from here
        val navi = Robolectric.buildActivity(GaoDeRouteActivity::class.java, started).setup().get()
        navi.onNaviSetting()
        assertEquals(NavigationGdSetingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Bus mode lists the transit plans of the data set's lines, then the real-time bus entry. */
    @Test
    fun busModeListsTransitPlans() {
        val activity = open("tmap://route?fromCoord=39.894939,116.321592&toCoord=39.902842,116.427281&from=北京西站&to=北京站")
        val panel = activity.binding.spvPath
        panel.selectNavType(1)
        idle(500)
        val list = panel.binding.recyclerViewTwo
        assertEquals(View.VISIBLE, list.visibility)
        val plans = (list.adapter as BusRouteInfoAdapter).baseList
        assertTrue(plans.size >= 2)
        assertTrue(plans.dropLast(1).all { it!!.busNodeDatas.isNotEmpty() && it.allDuration > 0 })
        // the last row stands for the real-time bus page
        assertEquals(9999, plans.last()!!.allDistance)
        assertEquals(View.VISIBLE, panel.binding.linearLayoutSeven.visibility)
        panel.binding.linearLayoutSeven.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealTimePublicTransportActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("url")!!.contains("cityName=北京市"))
    }

    /** A preference from the popup plans again under it; walking gives one summary at walking pace. */
    @Test
    fun preferenceAndTravelModeReplanTheRoute() {
        val activity = open("geo:39.902842,116.427281?q=北京站")
        assertEquals("智能推荐", activity.binding.preferenceText.text.toString())

        activity.binding.shadowBottom.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle(100)
        assertEquals(3, MMKV.defaultMMKV().decodeInt("RoutePreference", 0))
        assertEquals("躲避拥堵", activity.binding.preferenceText.text.toString())
        assertEquals("躲避拥堵", activity.routeResults[0].type)
        assertEquals("躲避拥堵", text(card(activity, 0), R.id.time))

        // walking: one route at walking pace, shown as one line
        val options = activity.binding.spvPath.binding.recyclerViewFour
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        options.layout(0, 0, 1080, options.measuredHeight)
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle(100)
        assertEquals(2, activity.binding.spvPath.mNavType)
        assertEquals(View.VISIBLE, activity.binding.linearFive.visibility)
        assertEquals(View.GONE, activity.binding.linearTwo.visibility)
        val walk = AMapNavi.getInstance(app).naviPath
        assertEquals("步行", walk.labels)
        assertEquals(walk.allLength / 1.2, walk.allTime.toDouble(), 1.0)
        assertEquals("${MapUtils.formatDuration(walk.allTime.toLong())} ${MapUtils.formatDistance(walk.allLength.toFloat())}",
            activity.binding.titleText.text.toString())
    }

    /** fromCoord/toCoord/from/to, as a hierarchical and as an opaque address, give both ends, shown on the panel, and plan. */
    @Test
    fun coordinateAddressesSetBothEnds() {
        for (uri in listOf(
            "tmap://route?fromCoord=39.908823,116.39747&toCoord=39.902842,116.427281&from=天安门&to=北京站",
            "tmap:route?fromCoord=39.908823,116.39747&toCoord=39.902842,116.427281&from=天安门&to=北京站"
        )) {
            val activity = open(uri)
            val start = activity.waypoints.first()!!
            assertEquals(uri, "天安门", start.addrStr)
            assertEquals(uri, "北京站", activity.waypoints.last()!!.addrStr)
            assertEquals(uri, "天安门", activity.binding.spvPath.startTv.text.toString())
            assertEquals(uri, "北京站", activity.binding.spvPath.endTv.text.toString())
            assertEquals(uri, 39.908823, start.gaoDeLatitude, 1e-4)
            assertEquals(uri, 116.39747, start.gaoDeLongitude, 1e-4)
            assertEquals(uri, metres(start, activity.waypoints.last()!!).toDouble(), activity.routeResults[0].length.toDouble(), 2.0)
            // both ends came from outside, so leaving opens the map home
            activity.finish()
            assertEquals("com.welmero.tmap.ui.MapActivity", shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    /** A picked card's route is drawn opaque and above the other routes' lines. */
    @Test
    fun pickedRouteIsDrawnOnTop() {
        val activity = open("tmap://route?fromCoord=39.908823,116.39747&toCoord=39.902842,116.427281&from=天安门&to=北京站")
        card(activity, 2).performClick()
        val lines = (activity.binding.mapView.map as AmapMapView).aMap.polylines.filter { it.isVisible }
        assertEquals(1, lines.count { it.transparency == 1f })
        assertEquals(1f, lines.maxByOrNull { it.z }!!.transparency)
    }

    /** A bus step sheet showing when the screen is recreated (rotation, restore) comes back with it. */
    @Test
    fun busStepSheetComesBackWhenTheScreenIsRecreated() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:39.902842,116.427281?q=北京站")).setClass(app, BdNaviActivityNew::class.java)
        val controller = Robolectric.buildActivity(BdNaviActivityNew::class.java, intent).setup()
        idle(1500)
        BusStepBottomSheetFragment(emptyList()).show(controller.get().supportFragmentManager, "switch")
        idle()
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("switch") is BusStepBottomSheetFragment)
    }

    /** Without an end nothing is planned: the panel keeps its history and no route card shows. */
    @Test
    fun routeWithoutEndIsNotPlanned() {
        val before = AMapNavi.getInstance(app).naviPath
        val activity = open("tmap://route?fromCoord=39.908823,116.39747&from=天安门")
        assertEquals("", activity.binding.spvPath.endTv.text.toString())
        assertEquals(View.VISIBLE, activity.binding.spvPath.binding.clPanelHistory.visibility)
        assertEquals(View.GONE, activity.binding.shadowPanel.visibility)
        assertTrue(activity.routeResults.isEmpty())
        assertTrue(before === AMapNavi.getInstance(app).naviPath)
        activity.finish()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
