package com.welmero.tmap

import android.app.Activity
import android.app.Application
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.amap.api.navi.AMapNavi
import com.galdetia.mapsdk.MapView
import com.jalvinor.gaodemap.GaoDeRouteActivity
import com.jalvinor.map.Location
import com.welmero.tmap.ui.activity.BdWebActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.view.MapAddressInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The place card (MapAddressInfoView): the point's address by reverse geocoding (none outside the
 * data set's cities), navigating (the route screen plans to the point), and the route button (a car
 * route planned from the user's position and navigated at once).
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PlaceCardTest {
    private lateinit var app: Application

    private fun idle(ms: Long = 0) = MapTestSupport.idle(ms)

    @After
    fun reset() = MapTestSupport.reset()

    @Before
    fun setUp() {
        app = MapTestSupport.setUp()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun card(): Pair<MapAddressInfoView, MapView> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mapView = MapView(host)
        val card = MapAddressInfoView(host)
        host.setContentView(mapView)
        host.addContentView(card, android.view.ViewGroup.LayoutParams(-1, -2))
        mapView.switchEngine(MapView.Engine.AMAP)
        return card to mapView
    }

    /** 北京站 (GCJ-02), a point on the map without a name. */
    private fun point() = Location().apply {
        gaoDeLatitude = 39.902842
        gaoDeLongitude = 116.427281
    }

    private fun text(card: View, id: Int) = card.findViewById<TextView>(id).text.toString()

    @Test
    fun placeCardShowsTheAddressAndNavigatesToThePoint() {
        val (card, mapView) = card()
        val from = Location().apply {
            gaoDeLatitude = 39.908823
            gaoDeLongitude = 116.39747
        }
        card.bindLocation(point(), from, mapView)
        idle()
        assertEquals(View.VISIBLE, card.visibility)
        // the address comes from reverse geocoding, after the straight-line distance
        val address = text(card, R.id.address_text)
        assertTrue(address, address.startsWith("北京市东城区"))
        assertTrue(text(card, R.id.extra_text).startsWith("2.6km |"))

        // navigate: the route screen opens and plans to the point
        card.findViewById<View>(R.id.navi_button).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BdNaviActivityNew::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("mNavType", -1))
        val route = Robolectric.buildActivity(BdNaviActivityNew::class.java, intent).setup().get()
        idle(1000)
        assertEquals(address, route.binding.spvPath.endTv.text.toString())
        assertEquals(39.902842, route.waypoints.last()!!.gaoDeLatitude, 1e-4)
        assertTrue(route.routeResults.isNotEmpty())
    }

    /** A point outside every city of the data set (拉萨) gets no address; 广州塔 the district the data set gives it. */
    @Test
    fun addressOnlyInsideTheDataSetsCitiesAndInThePlacesDistrict() {
        val (card, mapView) = card()
        card.bindLocation(Location().apply { gaoDeLatitude = 29.652; gaoDeLongitude = 91.172 }, null, mapView)
        idle()
        assertEquals("", text(card, R.id.address_text))
        card.bindLocation(Location().apply { gaoDeLatitude = 23.106414; gaoDeLongitude = 113.324553 }, null, mapView)
        idle()
        assertTrue(text(card, R.id.address_text).startsWith("广东省广州市海珠区"))
    }

    @Test
    fun detailLinkOpensThePlacePageUnderThePlaceName() {
        val (card, mapView) = card()
        card.bindLocation(Location().apply { gaoDeLatitude = 39.933208; gaoDeLongitude = 116.453983 }, null, mapView)
        idle()
        card.findViewById<View>(R.id.detail_layout).performClick()
        val page = Robolectric.buildActivity(BdWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(card.location1!!.addrStr, page.binding.toolbar.title.toString())
    }

    /** A POI id the lookup does not know adds nothing to the card's extra text. */
    @Test
    fun unknownPoiIdLeavesTheExtraTextAsItIs() {
        val (card, mapView) = card()
        card.bindLocation(point().apply { uid = "LP119999" }, null, mapView)
        idle()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.detail_layout).visibility)
        assertEquals("", text(card, R.id.extra_text).trim())
    }

    @Test
    fun routeButtonPlansFromTheUserAndNavigates() {
        val (card, mapView) = card()
        card.bindLocation(point(), null, mapView)
        idle()
        card.findViewById<View>(R.id.route_button).performClick()
        idle()
        // a fix of the device near 天安门
        MapTestSupport.fixAt(39.908823, 116.39747)
        idle(1000)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GaoDeRouteActivity::class.java.name, intent.component!!.className)
        val path = AMapNavi.getInstance(app).naviPath
        assertEquals(39.908823, path.startPoint.latitude, 1e-4)
        assertEquals(39.902842, path.endPoint.latitude, 1e-4)
    }
}
