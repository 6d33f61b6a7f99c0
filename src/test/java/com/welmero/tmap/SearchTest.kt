package com.welmero.tmap

import android.Manifest
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tag.TagRecord
import com.google.gson.Gson
import com.jalvinor.map.Location
import com.jalvinor.map.bean.PoiInfo
import com.tencent.mmkv.MMKV
import com.welmero.tmap.app.App
import com.welmero.tmap.ui.activity.CommonAddressActivity
import com.welmero.tmap.ui.collectpoint.CollectPointActivity
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.ui.search.SearchMapFragment
import com.welmero.tmap.utils.AsrManager
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.view.ConfirmDialog
import com.baidu.speech.EventManager
import com.welmero.tmap.entity.CollectBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The search screen, the common-address screen and the pick-a-point screen, started directly as
 * the map home would start them, against the AMap stand-in's data set.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    private lateinit var app: Application
    private val events = EventLog()

    /** The events the map home and the route screen would receive. */
    class EventLog {
        val posted = ArrayList<ErrorInfo2>()

        @Subscribe
        fun on(event: ErrorInfo2) {
            posted.add(event)
        }

        fun last(type: String) = posted.lastOrNull { it.type == type }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // once, as at the app's start: the MMKV stand-in keeps the folder it was given
        if (!mmkvOpen) {
            MMKV.initialize(app)
            mmkvOpen = true
        }
        TagRecord.init(app)
        PoiPrefsStore.instance.init(app)
        PoiPrefsStore.instance.clearAddressHistory()
        PoiPrefsStore.instance.clearHome()
        PoiPrefsStore.instance.clearCompany()
        MMKV.defaultMMKV().remove("MMKV_COLLECT")
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
    }

    /**
     * Main search: tips while typing, the city and nearby searches merged and shown on the map,
     * a picked place goes to the map home, and keyword and place are in the history next time.
     */
    @Test
    fun searchShowsTipsThenResultsOnTheMapAndKeepsHistory() {
        val controller = search(0)
        val activity = controller.get()
        input(activity).setText("天安门")
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sugLayout).visibility)
        val tips = list(activity, R.id.rvSug)
        assertTrue(tips.adapter!!.itemCount >= 3)
        assertTrue(rowTexts(tips, 0).any { it.contains("天安门") })

        activity.findViewById<View>(R.id.tvSearch).performClick()
        idle()
        // the results replace the search content with the results map
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mapFragmentLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.searchContentLayout).visibility)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchMapFragment>().single()
        val names = fragment.datas.map { it.poiInfo.name }
        assertTrue(names.containsAll(listOf("天安门", "天安门西", "天安门东")))
        assertEquals(names.size, names.toSet().size)
        // each result is a marker on the map
        val map = findAll(fragment.requireView(), com.amap.api.maps.MapView::class.java).single()
        assertEquals(names.size, map.map.mapScreenMarkers.size)

        val results = findAll(fragment.requireView(), RecyclerView::class.java).single()
        val picked = "天安门西"
        clickRow(results, names.indexOf(picked))
        val shown = Gson().fromJson(events.last("LocationPoiInfo")!!.message, Location::class.java)
        assertEquals(picked, shown.addrStr)
        assertTrue(activity.isFinishing)

        // next time: the keyword and the picked place are in the history
        val again = search(0).get()
        val history = list(again, R.id.rvHistory)
        assertEquals(View.GONE, again.findViewById<View>(R.id.emptyHistoryLayout).visibility)
        val historyNames = (0 until history.adapter!!.itemCount).map {
            (history.adapter as top.lormeren.base.view.adapter.listadapter.ListAdapter<*>).getItem(it) as PoiInfo
        }.map { it.name }
        assertTrue(historyNames.containsAll(listOf("天安门", picked)))
    }

    /**
     * A keyword handed in (search_key) is searched at once: as a list of results, or with IsRecord
     * as a search of the main screen, whose results go on the map.
     */
    @Test
    fun aKeywordHandedInIsSearchedAtOnce() {
        val listed = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(app, SearchActivity::class.java).putExtra("type", 0).putExtra("search_key", "北京站")).setup().get()
        idle()
        assertEquals(View.VISIBLE, listed.findViewById<View>(R.id.poiResultLayout).visibility)
        // at its distance from where the user is (天安门), in the map's coordinates
        assertEquals(listOf("北京站", "2.6公里"), rowTexts(list(listed, R.id.rvPois), 0).filter { it == "北京站" || it.endsWith("公里") })
        assertTrue(PoiPrefsStore.instance.addressHistory.isEmpty())

        val recorded = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(app, SearchActivity::class.java).putExtra("type", 0).putExtra("search_key", "北京站")
                .putExtra("IsRecord", true)).setup().get()
        idle()
        assertEquals(View.VISIBLE, recorded.findViewById<View>(R.id.mapFragmentLayout).visibility)
        assertEquals(listOf("北京站"), PoiPrefsStore.instance.addressHistory.map { it.name })
    }

    /** An empty keyword searches nothing and keeps nothing; clearing the box returns to history. */
    @Test
    fun anEmptyKeywordSearchesNothing() {
        val activity = search(0).get()
        activity.findViewById<View>(R.id.tvSearch).performClick()
        idle()
        assertTrue(PoiPrefsStore.instance.addressHistory.isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mapFragmentLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.poiResultLayout).visibility)

        input(activity).setText("西单")
        idle()
        assertTrue(list(activity, R.id.rvSug).adapter!!.itemCount > 0)
        input(activity).setText("")
        idle()
        assertEquals(0, list(activity, R.id.rvSug).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.defaultLayout).visibility)
        assertFalse(activity.findViewById<View>(R.id.tvSearch).isEnabled)
    }

    /** Home and company picked from search results are shown on the common-address screen. */
    @Test
    fun homeAndCompanySetFromSearchShowOnTheCommonAddressScreen() {
        val home = pickFirstResult(3, "故宫")
        assertEquals("故宫博物院", home)
        assertEquals("SetHome", events.posted.last().type)
        val company = pickFirstResult(4, "中关村")
        assertEquals("中关村", company)
        assertEquals("SetCompany", events.posted.last().type)

        val common = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()
        assertEquals(home, common.findViewById<android.widget.TextView>(R.id.footerText).text.toString())
        assertEquals(company, common.findViewById<android.widget.TextView>(R.id.titleMain).text.toString())
        assertEquals(View.GONE, common.findViewById<View>(R.id.tvHomeTag).visibility)
        assertEquals(View.GONE, common.findViewById<View>(R.id.tvCompanyTag).visibility)

        // the main search screen shows them on its shortcuts
        val main = search(0).get()
        assertEquals(home, main.findViewById<android.widget.TextView>(R.id.tvHomeName).text.toString())
        assertEquals(company, main.findViewById<android.widget.TextView>(R.id.tvCompanyName).text.toString())
    }

    /** Voice search: what the recogniser hears goes into the search box and asks for tips. */
    @Test
    fun voiceSearchFillsTheSearchBox() {
        // AsrManager reads the speech keys from the app
        App.instance = App()
        val base = ContextWrapper::class.java.getDeclaredField("mBase")
        base.isAccessible = true
        base.set(App.instance, app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = search(0).get()
        activity.findViewById<View>(R.id.ivVoice).performClick()
        // the recogniser heard nothing: the dialog closes and the box stays empty
        idle()
        assertEquals("", input(activity).text.toString())

        activity.findViewById<View>(R.id.ivVoice).performClick()
        val said = "天安门".toByteArray()
        engine().send("asr.start", null, said, 0, said.size)
        idle()
        assertEquals("天安门", input(activity).text.toString())
        assertTrue(list(activity, R.id.rvSug).adapter!!.itemCount > 0)
        App.instance = null
    }

    /**
     * Picking a point on the map: the map moved under the pin lists the point and the places
     * around it, and the place picked is saved as home.
     */
    @Test
    fun aPointPickedOnTheMapBecomesHome() {
        val activity = pickHomeOnTheMap()
        // the user drags the map a little under the pin
        val map = findAll(activity.window.decorView, com.amap.api.maps.MapView::class.java).single()
        drag(map, 10f)
        val rows = findAll(activity.window.decorView, RecyclerView::class.java).single()
        assertTrue(rows.adapter!!.itemCount >= 2)
        val point = rowTexts(rows, 0)
        assertEquals("[选中位置]", point[0])
        assertTrue(point[1].isNotEmpty())
        assertEquals("故宫博物院", rowTexts(rows, 1)[0])
        clickRow(rows, 1, R.id.tv_collect_delete2)
        val home = PoiPrefsStore.instance.getHome()!!
        assertEquals("故宫博物院", home.name)
        assertEquals(19, home.detail)
        // stored in the app's own coordinates, converted from the map's
        val expected = Location(0.0, 0.0).apply { gaoDeLatitude = 39.916345; gaoDeLongitude = 116.397155 }
        assertEquals(expected.latitude, home.location.latitude, 1e-6)
        assertEquals(expected.longitude, home.location.longitude, 1e-6)
        assertEquals("SetHome", events.posted.last().type)
        assertTrue(activity.isFinishing)
    }

    /** A tap on the pick-a-point map that moves nothing sets the lifted pin down again. */
    @Test
    fun aTapOnThePointMapSetsThePinDown() {
        val activity = pickHomeOnTheMap()
        drag(findAll(activity.window.decorView, com.amap.api.maps.MapView::class.java).single(), 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(0f, activity.findViewById<View>(R.id.image).translationY)
    }

    /** The common-address screen: deleting home, adding and limiting saved places. */
    @Test
    fun commonAddressesDeleteHomeAndLimitSavedPlaces() {
        PoiPrefsStore.instance.saveHome(PoiInfo().apply { name = "家(天安门)"; location = com.jalvinor.map.bean.LatLng(39.9, 116.4) })
        assertEquals("天安门", PoiPrefsStore.instance.getHome()!!.name)
        val common = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()
        common.findViewById<View>(R.id.row3).performClick()
        idle()
        val dialog = common.fragmentManager.findFragmentByTag("rlSethome") as ConfirmDialog
        dialog.view!!.findViewById<View>(R.id.tvCancel).performClick()
        idle()
        assertNull(PoiPrefsStore.instance.getHome())
        assertEquals(View.VISIBLE, common.findViewById<View>(R.id.tvHomeTag).visibility)
        assertEquals("SetHome", events.posted.last().type)

        for (i in 1..8) CollectManager.addCollect(CollectBean("地点$i", 39.9 + i / 100.0, 116.4))
        // the same place is kept once
        CollectManager.addCollect(CollectBean("地点1", 39.91, 116.4))
        assertEquals(8, CollectManager.loadCollects().size)
        common.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals("常用地址数最多8个", ShadowToast.getTextOfLatestToast())

        // a saved place is removed after its confirm dialog
        EventBus.getDefault().post(CodeFlag.create("REFRESH"))
        val saved = list(common, R.id.listTop)
        assertEquals(8, saved.adapter!!.itemCount)
        clickRow(saved, 0, R.id.remove)
        val confirm = common.fragmentManager.findFragmentByTag("dialogTag2") as ConfirmDialog
        confirm.view!!.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        assertEquals(7, CollectManager.loadCollects().size)
        assertFalse(CollectManager.loadCollects().any { it.title == "地点1" })
        assertEquals(7, saved.adapter!!.itemCount)
    }

    /** History: the same name is kept once, and clearing empties it. */
    @Test
    fun historyKeepsANameOnceAndClears() {
        val activity = search(0).get()
        for (i in 0..1) {
            input(activity).setText("西单")
            idle()
            activity.findViewById<View>(R.id.tvSearch).performClick()
            idle()
        }
        assertEquals(listOf("西单"), PoiPrefsStore.instance.addressHistory.map { it.name })
        val again = search(0).get()
        again.findViewById<View>(R.id.tvClearHistory).performClick()
        assertTrue(PoiPrefsStore.instance.addressHistory.isEmpty())
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.emptyHistoryLayout).visibility)
    }

    /** Past twenty searches the history keeps the last twenty, newest first, also after a restart. */
    @Test
    fun historyKeepsTheLastTwentyAfterARestart() {
        for (i in 1..21) PoiPrefsStore.instance.saveAddress(PoiInfo().apply { name = "地点$i" })
        PoiPrefsStore.instance.init(app)
        assertEquals((21 downTo 2).map { "地点$it" }, PoiPrefsStore.instance.addressHistory.map { it.name })
    }

    /** The main search offers the search widget once. */
    @Test
    fun theMainSearchOffersTheWidgetOnce() {
        search(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(TagRecord.matchesTagCount(1, "show_widget_hint"))
    }

    private fun pickFirstResult(type: Int, keyword: String): String {
        val activity = search(type).get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addressShortcutLayout).visibility)
        input(activity).setText(keyword)
        idle()
        activity.findViewById<View>(R.id.tvSearch).performClick()
        idle()
        val results = list(activity, R.id.rvPois)
        val name = rowTexts(results, 0).first()
        clickRow(results, 0)
        assertTrue(activity.isFinishing)
        return name
    }

    /** The pick-a-point screen for home, opened on 故宫. */
    private fun pickHomeOnTheMap(): CollectPointActivity {
        val intent = Intent(app, CollectPointActivity::class.java)
            .putExtra("point_tag", "home")
            .putExtra("center_point", doubleArrayOf(39.9165, 116.3972))
        val activity = Robolectric.buildActivity(CollectPointActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun drag(view: View, dx: Float) {
        val x = view.width / 2f
        val y = view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x + dx, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x + 2 * dx, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x + 2 * dx, y, 0))
        idle()
    }

    private fun search(type: Int): ActivityController<SearchActivity> {
        val intent = Intent(app, SearchActivity::class.java).putExtra("type", type)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        idle()
        return controller
    }

    private fun engine(): EventManager {
        val field = AsrManager::class.java.getDeclaredField("asr")
        field.isAccessible = true
        return field.get(AsrManager.obtain(app)) as EventManager
    }

    private fun input(activity: SearchActivity) = activity.findViewById<android.widget.EditText>(R.id.searchInput)

    private fun list(activity: android.app.Activity, id: Int): RecyclerView = activity.findViewById(id)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layout(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }

    private fun rowTexts(list: RecyclerView, position: Int): List<String> {
        layout(list)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return findAll(row, android.widget.TextView::class.java).map { it.text.toString() }.filter { it.isNotEmpty() }
    }

    private fun clickRow(list: RecyclerView, position: Int, childId: Int = View.NO_ID): View {
        layout(list)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val target = if (childId == View.NO_ID) row else row.findViewById(childId)
        target.performClick()
        idle()
        return target
    }

    private fun <T : View> findAll(root: View, type: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (type.isInstance(root)) found.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(findAll(root.getChildAt(i), type))
        return found
    }

    companion object {
        private var mmkvOpen = false
    }
}
