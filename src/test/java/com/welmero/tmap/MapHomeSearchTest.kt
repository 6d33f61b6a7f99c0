package com.welmero.tmap

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.tmap.entity.RimBean
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.adapter.PoiCategoryAdapter
import com.welmero.tmap.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * Search from the app's start: the map home's search box opens the main search, a tip picked while
 * typing is shown on the map home's place card; a kind of place tapped in the map home's category list
 * opens the search for it. Native graphics, as AppStartTest (its sandbox).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapHomeSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    @Test
    fun searchBoxOfTheMapHomeLeadsToThePlaceOnTheMap() {
        val home = Launcher.startApp() as MapActivity
        home.binding.cltBack.root.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("type", -1))

        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        search.findViewById<TextView>(R.id.searchInput).text = "天安门"
        shadowOf(Looper.getMainLooper()).idle()
        val tips = search.findViewById<RecyclerView>(R.id.rvSug)
        tips.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        tips.layout(0, 0, 1080, 1920)
        val row = tips.findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.path_title).text.toString()
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(search.isFinishing)
        assertEquals(View.VISIBLE, home.binding.tkMap.visibility)
        assertTrue(texts(home.binding.tkMap).contains(name))
    }

    @Test
    fun categoryListOfTheMapHomeOpensTheSearchForTheTappedKind() {
        val home = Launcher.startApp() as MapActivity
        val list = home.binding.tklyRvList
        assertTrue(list.isShown)
        val at = (list.adapter as PoiCategoryAdapter).data.indexOfFirst { (it as? RimBean)?.title == "加油站" }
        list.scrollToPosition(at)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 480)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals("加油站", intent.getStringExtra("search_key"))
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
