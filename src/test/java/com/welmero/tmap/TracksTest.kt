package com.welmero.tmap

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.entity.TrackDataBean
import com.welmero.tmap.room.TrackRoomDatabase
import com.welmero.tmap.ui.activity.MyTrackActivity
import com.welmero.tmap.ui.activity.TracksRecordActivity
import com.welmero.tmap.ui.activity.TracksRecordDetailActivity
import com.welmero.tmap.ui.adapter.TrackAdapter
import com.welmero.tmap.ui.fragment.TrackListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Tracks: recording over device fixes (through the AMap location stand-in), the list, the detail
 * and deleting, all on the Room track database.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TracksTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // the database singleton outlives a test inside the sandbox; each test has its own files
        TrackRoomDatabase.instance = null
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun tracks(): List<TrackBean> = db { TrackRoomDatabase.getDatabase(app).trackDao().allTracks }

    private fun points(id: Long): List<TrackDataBean> = db { TrackRoomDatabase.getDatabase(app).trackDao().findDataOfTrack(id) }

    /** Waits (idling the main looper) until [done] holds, at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        idle()
        assertTrue("timed out", done())
    }

    /** A device (WGS-84) fix from the satellite provider, one location interval after the last. */
    private fun fix(lat: Double, lng: Double, accuracy: Float = 5f, speed: Float = 0f) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val device = android.location.Location(LocationManager.GPS_PROVIDER)
        device.latitude = lat
        device.longitude = lng
        device.accuracy = accuracy
        device.speed = speed
        device.time = System.currentTimeMillis()
        device.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(device)
        idle()
    }

    /** The rows the first track list shows. */
    private fun rows(activity: MyTrackActivity): List<Any> =
        (findOf(RecyclerView::class.java, activity.window.decorView)!!.adapter as TrackAdapter).data

    /** The first row's view, once the list shows a track. */
    private fun firstItem(activity: MyTrackActivity): View {
        waitFor { rows(activity).isNotEmpty() && findOf(RecyclerView::class.java, activity.window.decorView)!!.childCount > 0 }
        return findOf(RecyclerView::class.java, activity.window.decorView)!!.getChildAt(0)
    }

    /** Opens the record screen in [type]; three fixes on the spot settle the position; recording starts. */
    private fun startRecording(type: Int): TracksRecordActivity {
        val activity = Robolectric.buildActivity(
            TracksRecordActivity::class.java,
            Intent(app, TracksRecordActivity::class.java).putExtra(TracksRecordActivity.getTypeKey(), type)
        ).setup().get()
        val hint = activity.findViewById<View>(R.id.linear_two_0298)
        repeat(3) { fix(39.9050, 116.3910) }
        assertEquals(View.GONE, hint.visibility)
        activity.findViewById<View>(R.id.avatar_image).performClick()
        return activity
    }

    /** Records a walk: after the position settles, four points 100 m apart. */
    private fun recordWalk(): TrackBean {
        val activity = startRecording(2)
        Thread.sleep(1000)   // the screen times the walk by the wall clock
        for (i in 1..4) {
            fix(39.9050 + i * 0.0009, 116.3910)
        }
        activity.findViewById<View>(R.id.back_button_03ce).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tvCancel).performClick()
        assertTrue(activity.isFinishing)
        waitFor { tracks().isNotEmpty() }
        return tracks()[0]
    }

    @Test
    fun recordedWalkIsListedShownWithItsDistanceAndDeleted() {
        val track = recordWalk()
        assertEquals(2, track.type)
        waitFor { points(track.id).size == 4 }   // the points are written after the track row
        val stored = points(track.id)
        // the stored length is the sum of the whole metres between the stored points
        var sum = 0
        for (i in 1 until stored.size) {
            sum += AMapUtils.calculateLineDistance(
                LatLng(stored[i].latitude, stored[i].longitude),
                LatLng(stored[i - 1].latitude, stored[i - 1].longitude)
            ).toInt()
        }
        assertEquals(sum, track.length)
        assertTrue("about 300 m: ${track.length}", track.length in 290..310)
        assertEquals("北京市", track.startAddress.substring(0, 3))
        // the pace is the minutes per km, with the seconds' fraction of a minute
        assertTrue(track.useTime > 0)
        assertEquals(track.useTime / 60f / (track.length / 1000f), track.speed, 1e-3f)

        // the list finds it
        val list = Robolectric.buildActivity(MyTrackActivity::class.java).setup()
        val myTracks = list.get()
        val item = firstItem(myTracks)
        assertEquals(track.startAddress, item.findViewById<TextView>(R.id.tv_start_name).text.toString())
        assertEquals(track.length.toString(), item.findViewById<TextView>(R.id.tv_distance_number).text.toString())

        // a tap opens its detail, which shows the distance
        item.findViewById<View>(R.id.llContent).performClick()
        val opened = shadowOf(myTracks).nextStartedActivity
        assertNotNull(opened)
        assertEquals(track.id, opened.getLongExtra(TracksRecordDetailActivity.TIMEKEY, 0))
        val detail = Robolectric.buildActivity(TracksRecordDetailActivity::class.java, opened).setup().get()
        val distance = detail.findViewById<TextView>(R.id.text_one_0510)
        waitFor { distance.text.isNotEmpty() }
        assertEquals(track.length.toString(), distance.text.toString())
        assertEquals("m", detail.findViewById<TextView>(R.id.text_two_0512).text.toString())
        assertEquals(track.startAddress, detail.findViewById<TextView>(R.id.text_eight_0542).text.toString())
        // the list shows the time as the detail does, in minutes
        val time = item.findViewById<TextView>(R.id.tv_time_hour)
        assertEquals(detail.findViewById<TextView>(R.id.text_ten_0554).text.toString(), time.text.toString())
        assertEquals("分钟", ((time.parent as ViewGroup).getChildAt(1) as TextView).text.toString())

        // manage, select it, delete it: the row and its points leave the database and the list
        myTracks.findViewById<View>(R.id.tvEdit).performClick()
        assertTrue(myTracks.editMode)
        idle()
        firstItem(myTracks).findViewById<View>(R.id.llContent).performClick()
        idle()
        myTracks.findViewById<View>(R.id.llDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSubmit).performClick()
        waitFor { tracks().isEmpty() && points(track.id).isEmpty() }
        waitFor { rows(myTracks).isEmpty() }
        assertTrue(myTracks.tracks.isEmpty())
    }

    /** A ride at 5 m/s shows its speed under km/h. */
    @Test
    fun rideShowsItsSpeedInKmPerHour() {
        val activity = startRecording(1)
        fix(39.9059, 116.3910, speed = 5f)
        assertEquals("18.0", activity.findViewById<TextView>(R.id.text_five_053f).text.toString())
    }

    /** Fixes less accurate than 50 m never settle the position, so nothing is recorded from them. */
    @Test
    fun inaccurateFixesKeepTheScreenWaitingForAPosition() {
        val activity = Robolectric.buildActivity(TracksRecordActivity::class.java).setup().get()
        val hint = activity.findViewById<View>(R.id.linear_two_0298)
        repeat(4) { fix(39.9050, 116.3910, accuracy = 80f) }
        assertEquals(View.VISIBLE, hint.visibility)
        assertTrue(activity.isLocationStarted)
    }

    /** Leaving before recording starts writes nothing; managing an empty list stays out of edit mode. */
    @Test
    fun nothingRecordedNothingToManage() {
        val record = Robolectric.buildActivity(TracksRecordActivity::class.java).setup().get()
        record.findViewById<View>(R.id.back_button_03ce).performClick()
        assertTrue(record.isFinishing)

        val myTracks = Robolectric.buildActivity(MyTrackActivity::class.java).setup().get()
        waitFor { tracks().isEmpty() }
        idle()
        myTracks.findViewById<View>(R.id.tvEdit).performClick()
        assertFalse(myTracks.editMode)
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast())
    }

    /** Saved while the end address lookup fails (offline): the track is still written, with the placeholder end. */
    @Test
    fun walkSavedWhenTheEndAddressLookupFailsIsKept() {
        val activity = startRecording(2)
        for (i in 1..2) {
            fix(39.9050 + i * 0.0009, 116.3910)
        }
        // from here the lookups answer the SDK's network error (1804), as they do offline
        val search = TracksRecordActivity::class.java.getDeclaredField("geocoderSearch").apply { isAccessible = true }.get(activity) as GeocodeSearch
        val screen = GeocodeSearch::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(search) as GeocodeSearch.OnGeocodeSearchListener
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) = screen.onRegeocodeSearched(null, 1804)
            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {}
        })
        activity.findViewById<View>(R.id.back_button_03ce).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCancel).performClick()
        waitFor { tracks().isNotEmpty() }
        assertEquals("我的终点", tracks()[0].endAddress)
        waitFor { points(tracks()[0].id).size == 2 }
    }

    /** Paused, resumed and saved before the next fix: the points recorded before the pause are written. */
    @Test
    fun walkSavedRightAfterResumingKeepsItsPoints() {
        val activity = startRecording(2)
        for (i in 1..3) {
            fix(39.9050 + i * 0.0009, 116.3910)
        }
        val record = activity.findViewById<View>(R.id.avatar_image)
        record.performClick()   // pause
        record.performClick()   // resume: a new segment, with no point yet
        activity.findViewById<View>(R.id.back_button_03ce).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCancel).performClick()
        waitFor { tracks().isNotEmpty() }
        assertEquals("北京市", tracks()[0].endAddress.substring(0, 3))
        waitFor { points(tracks()[0].id).size == 3 }
    }

    /** Recreated (as on rotation), the walk tab still lists the walks alone. */
    @Test
    fun walkTabListsOnlyWalksAfterTheScreenIsRecreated() {
        db {
            val dao = TrackRoomDatabase.getDatabase(app).trackDao()
            dao.insertTrack(TrackBean(1L, 2, 1L, 2L, "起点", "终点", 0, 60, 0f, 100))
            dao.insertTrack(TrackBean(3L, 3, 3L, 4L, "起点", "终点", 0, 60, 0f, 100))
        }
        val controller = Robolectric.buildActivity(MyTrackActivity::class.java).setup()
        controller.recreate()
        val walks = controller.get().supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:1") as TrackListFragment
        val adapter = findOf(RecyclerView::class.java, walks.requireView())!!.adapter as TrackAdapter
        waitFor { controller.get().tracks.size == 2 && adapter.data.isNotEmpty() }
        assertEquals(listOf(1L), adapter.data.map { (it as TrackBean).id })
    }
}
