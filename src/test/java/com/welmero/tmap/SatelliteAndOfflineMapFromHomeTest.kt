package com.welmero.tmap

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.ui.fragment.OfflineCitySearchFragment
import com.welmero.tmap.ui.satellite.SateListFragment
import com.welmero.tmap.ui.satellite.SateLiteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * From the app's start: the map home's satellite entry opens the satellite screen, which lists what the
 * device reports; its offline-map entry opens the city list, where a search finds a city.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SatelliteAndOfflineMapFromHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** The screen [from] started, which must be [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return next
    }

    @Test
    fun satelliteAndOfflineMapEntriesOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val home = Launcher.startApp() as MapActivity
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        home.binding.tkCleanin5.performClick()
        val opened = started(home, SateLiteActivity::class.java)
        assertTrue(opened.getBooleanExtra("FISRST", false))
        val satellites = Robolectric.buildActivity(SateLiteActivity::class.java, opened).setup().get()
        val device = shadowOf(app.getSystemService(LocationManager::class.java))
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        device.simulateGnssStatus(GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
            .build())
        idle()
        satellites.findViewById<View>(R.id.iv_switch_list).performClick()
        idle()
        val sateList = satellites.supportFragmentManager.fragments.filterIsInstance<SateListFragment>()[0]
        assertEquals(1, sateList.view!!.findViewById<RecyclerView>(R.id.list_03d6).adapter!!.itemCount)

        home.binding.tkCleanin3.performClick()
        val offline = Robolectric.buildActivity(OfflineMapActivity::class.java, started(home, OfflineMapActivity::class.java)).setup().get()
        val cities = offline.supportFragmentManager.fragments.filterIsInstance<OfflineCitySearchFragment>()[0].view!!
        cities.findViewById<EditText>(R.id.etSearch).setText("杭州")
        layout(offline.window.decorView)
        assertTrue(cities.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount > 0)
    }
}
