package com.welmero.tmap

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.AmapMapView
import com.welmero.tmap.entity.BusStepItemData
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.view.searchpanelview.BusRouteDetailFragment
import com.welmero.tmap.view.searchpanelview.BusStepBottomSheetFragment
import com.welmero.tmap.view.searchpanelview.BusRouteInfoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.time.Duration

/**
 * Route planning from the app's start: the map home's search bar, a place picked from the results shown
 * on the map home's place card, the card's navigate button opening the route screen with its cards, and a
 * bus plan picked there shown with its steps on the map home.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteFromMapHomeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    private fun idle(ms: Long = 0) {
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun placeSearchedFromTheMapHomeIsRoutedFromItsCard() {
        val home = Launcher.startApp() as MapActivity
        searchFromHome(home, "北京站")

        // the map home shows the picked place on its card
        val card = home.binding.tkMap
        assertEquals(View.VISIBLE, card.visibility)
        val address = card.findViewById<TextView>(R.id.address_text).text.toString()
        assertTrue(address, address.isNotEmpty())

        val route = routeScreen(home).get()
        assertEquals(address, route.binding.spvPath.endTv.text.toString())
        assertTrue(route.routeResults.isNotEmpty())
        assertEquals(View.VISIBLE, route.binding.itemFirst.clResult.visibility)

        // bus mode: the plan picked closes the route screen and shows with its steps on the map home
        route.binding.spvPath.selectNavType(1)
        idle(500)
        row(route.binding.spvPath.binding.recyclerViewTwo, 0).performClick()
        idle()
        assertTrue(route.isFinishing)
        val detail = home.supportFragmentManager.findFragmentById(R.id.bus_detail_layout) as BusRouteDetailFragment
        val steps = detail.requireView().findViewById<RecyclerView>(R.id.recycler_view_03db)
        assertEquals(detail.routeInfo!!.busNodeDatas.size, steps.adapter!!.itemCount)
        // a ride offers its lines in the switcher; a walk is drawn on the map home
        val rows = (0 until steps.adapter!!.itemCount)
        row(steps, rows.first { steps.adapter!!.getItemViewType(it) == 2 }).findViewById<View>(R.id.tv_end_station).performClick()
        idle()
        assertTrue(detail.childFragmentManager.findFragmentByTag("switch") is BusStepBottomSheetFragment)
        val map = (home.binding.mapView.map as AmapMapView).aMap
        val lines = map.polylines.size
        row(steps, rows.first { steps.adapter!!.getItemViewType(it) == 1 }).findViewById<View>(R.id.rsi_tag).performClick()
        idle()
        assertEquals(lines + 1, map.polylines.size)
    }

    @Test
    fun busPlanReadsTheDirectionRiddenAndEndsAtTheStop() {
        // a fix of the device at 西单
        MapTestSupport.fixAt(39.907375, 116.374107)
        val home = Launcher.startApp() as MapActivity
        searchFromHome(home, "东单")
        val route = routeScreen(home)
        // riding 1路 east to the stop 东单: heading for its eastern end, and no walk after the ride
        val (east, eastLines) = pickLine(home, route, "1路")
        assertEquals("北京站口东方向", east.firstNotNullOf { it.findViewById<TextView>(R.id.tv_end_station) }.text.toString())
        assertEquals("北京站口东方向", eastLines[0].findViewById<TextView>(R.id.tv_direction).text.toString())
        assertTrue(east.none { it.findViewById<TextView>(R.id.tvTitle)?.text.toString().contains("站内换乘") })

        // back to the card, the ends swapped: from the stop 东单 west
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        val back = routeScreen(home)
        back.get().binding.spvPath.binding.imageViewSix.performClick()
        idle(1500)
        val (west, westLines) = pickLine(home, back, "1路")
        assertEquals("北京西站方向", west.firstNotNullOf { it.findViewById<TextView>(R.id.tv_end_station) }.text.toString())
        assertEquals("北京西站方向", westLines[0].findViewById<TextView>(R.id.tv_direction).text.toString())
    }

    /** Bus mode on the route screen, the plan riding [line] picked; the detail's step rows, the ride's switch sheet's rows. */
    private fun pickLine(home: MapActivity, route: ActivityController<BdNaviActivityNew>, line: String): Pair<List<View>, List<View>> {
        route.get().binding.spvPath.selectNavType(1)
        idle(500)
        val plans = route.get().binding.spvPath.binding.recyclerViewTwo
        val index = (plans.adapter as BusRouteInfoAdapter).busRouteData.indexOfFirst { plan ->
            plan.busNodeDatas.any { (it as? BusStepItemData)?.busLineName == line }
        }
        row(plans, index).performClick()
        idle()
        assertTrue(route.get().isFinishing)
        route.pause().stop().destroy()
        val detail = home.supportFragmentManager.findFragmentById(R.id.bus_detail_layout) as BusRouteDetailFragment
        val steps = detail.requireView().findViewById<RecyclerView>(R.id.recycler_view_03db)
        val rows = (0 until steps.adapter!!.itemCount).map { row(steps, it) }
        rows[rows.indices.first { steps.adapter!!.getItemViewType(it) == 2 }].findViewById<View>(R.id.tv_end_station).performClick()
        idle()
        val sheet = findOf(RecyclerView::class.java, (detail.childFragmentManager.findFragmentByTag("switch") as BusStepBottomSheetFragment).requireView())!!
        return rows to (0 until sheet.adapter!!.itemCount).map { row(sheet, it) }
    }

    /** The route screen opened by the map home card's navigate button. */
    private fun routeScreen(home: MapActivity): ActivityController<BdNaviActivityNew> {
        home.binding.tkMap.findViewById<View>(R.id.navi_button).performClick()
        val route = Robolectric.buildActivity(BdNaviActivityNew::class.java, shadowOf(home).nextStartedActivity).setup()
        idle(1500)
        return route
    }

    private fun searchFromHome(home: MapActivity, keyword: String) {
        home.binding.cltBack.root.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.searchInput).setText(keyword)
        idle()
        search.findViewById<View>(R.id.tvSearch).performClick()
        idle()
        val results = findOf(RecyclerView::class.java, search.findViewById(R.id.mapFragmentLayout))!!
        row(results, 0).performClick()
        idle()
        assertTrue(search.isFinishing)
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
