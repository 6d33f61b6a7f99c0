package com.welmero.tmap

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.route.AMapLocationService
import app.tag.TagRecord
import com.amap.api.local.Geo
import com.amap.api.navi.AMapNavi
import com.tencent.mmkv.MMKV
import com.welmero.tmap.utils.PoiPrefsStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.lormeren.app.ScaffoldConfig
import java.time.Duration

/** The map screens' tests without App: what App would have set up, and the map's app-wide singletons. */
object MapTestSupport {
    /** The stores, the scaffold and the tag records as App sets them up, fresh map singletons, location granted. */
    fun setUp(): Application {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        TagRecord.init(app)
        // the engine and the location service are app-wide singletons: one per test's application
        reset()
        PoiPrefsStore.instance.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return app
    }

    fun reset() {
        AMapNavi.destroy()
        AMapLocationService.instance = null
    }

    /** A fix of the satellite provider (WGS-84) at the GCJ-02 point [lat], [lng] of the stand-in's data set. */
    fun fixAt(lat: Double, lng: Double) {
        val shifted = Geo.wgsToGcj(lat, lng)
        val fix = android.location.Location(LocationManager.GPS_PROVIDER)
        fix.latitude = 2 * lat - shifted[0]
        fix.longitude = 2 * lng - shifted[1]
        fix.accuracy = 5f
        fix.time = System.currentTimeMillis()
        fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        device.simulateLocation(fix)
    }

    /** Runs the main thread's posted work, after moving the clock on by [ms]. */
    fun idle(ms: Long = 0) {
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
