package com.welmero.tmap

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.route.AmapMapView
import com.jalvinor.map.Location
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.activity.CollectAddressActivity
import com.welmero.tmap.ui.activity.TracksRecordActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.utils.FavPoiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * From the app's start: a favourite is a marker on the map home, the favourites entry lists it, a tap shows
 * it on the map home's place card, whose route screen offers the walk track recorder in its search panel;
 * deleted there, it is no marker once the map home shows again.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesAndTracksFromHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /** The screen [from] started, which must be [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return next
    }

    /** The map home with one stored favourite, once its marker shows. */
    private fun homeWithAFavourite(): MapActivity {
        runBlocking(Dispatchers.IO) {
            FavPoiRepository.clearFavs()
            FavPoiRepository.insertFav(FavInfoBean("景山前街4号", "故宫博物院", "LP110002", 39.916345, 116.397155))
        }
        val home = Launcher.startApp() as MapActivity
        waitFor { marked(home) }
        return home
    }

    private fun marked(home: MapActivity) =
        (home.binding.mapView.map as AmapMapView).aMap.mapScreenMarkers.any { (it.`object` as? Location)?.uid == "LP110002" }

    @Test
    fun favouriteDeletedOnTheFavouritesScreenLeavesTheMapHome() {
        val home = homeWithAFavourite()
        home.binding.tkCleanin1.performClick()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home)
        val favourites = Robolectric.buildActivity(CollectAddressActivity::class.java, started(home, CollectAddressActivity::class.java)).setup().get()
        val list = favourites.findViewById<RecyclerView>(R.id.listBottom)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { runBlocking(Dispatchers.IO) { FavPoiRepository.getAllFavs() }.isEmpty() }
        favourites.findViewById<View>(R.id.header).performClick()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        waitFor { !marked(home) }
    }

    @Test
    fun favouriteLeadsFromTheMapHomeToItsPlaceCardAndTheTrackRecorder() {
        val home = homeWithAFavourite()

        home.binding.tkCleanin1.performClick()
        val favourites = Robolectric.buildActivity(CollectAddressActivity::class.java, started(home, CollectAddressActivity::class.java)).setup().get()
        val list = favourites.findViewById<RecyclerView>(R.id.listBottom)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitFor { home.binding.tkMap.findViewById<TextView>(R.id.title_text).text.toString() == "故宫博物院" }
        assertEquals(View.VISIBLE, home.binding.tkMap.visibility)

        home.binding.tkMap.findViewById<View>(R.id.navi_button).performClick()
        val route = Robolectric.buildActivity(BdNaviActivityNew::class.java, started(home, BdNaviActivityNew::class.java)).setup().get()
        val options = route.binding.spvPath.binding.recyclerViewFour
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        options.layout(0, 0, 1080, options.measuredHeight)
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, route.binding.spvPath.binding.slCombination.visibility)
        route.binding.spvPath.binding.textViewTen.performClick()
        assertEquals(2, started(route, TracksRecordActivity::class.java).getIntExtra(TracksRecordActivity.getTypeKey(), 0))
    }
}
