package com.welmero.tmap

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.AmapMapView
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.view.searchpanelview.BusRouteDetailFragment
import com.welmero.tmap.view.searchpanelview.BusStepBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

        home.binding.cltBack.root.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.searchInput).setText("北京站")
        idle()
        search.findViewById<View>(R.id.tvSearch).performClick()
        idle()
        val results = findOf(RecyclerView::class.java, search.findViewById(R.id.mapFragmentLayout))!!
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 1920)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(search.isFinishing)

        // the map home shows the picked place on its card
        val card = home.binding.tkMap
        assertEquals(View.VISIBLE, card.visibility)
        val address = card.findViewById<TextView>(R.id.address_text).text.toString()
        assertTrue(address, address.isNotEmpty())

        card.findViewById<View>(R.id.navi_button).performClick()
        val route = Robolectric.buildActivity(BdNaviActivityNew::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle(1500)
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

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
