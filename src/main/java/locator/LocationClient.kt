package locator

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jalvinor.map.Location
import com.welmero.tmap.utils.LocationCache

/**
 * A one-shot locator for screens that need the user's position once (the place card's route
 * button). status() is 1 once a fix has been had; start() asks the device for one, keeps it as the
 * cached location and reports it (or the failure) to every callback.
 */
class LocationClient private constructor() {

    interface Callback {
        fun onLocate(location: Location)
        fun onFailed(error: String)
    }

    private val callbacks = ArrayList<Callback>()
    private var client: AMapLocationClient? = null
    private var status = 0

    fun status(): Int = status

    fun addCallback(callback: Callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun start(context: Context) {
        if (client != null) {
            return
        }
        val locationClient = AMapLocationClient(context)
        locationClient.setLocationOption(AMapLocationClientOption().setNeedAddress(true))
        locationClient.setLocationListener { fix ->
            if (fix.errorCode != AMapLocation.LOCATION_SUCCESS) {
                ArrayList(callbacks).forEach { it.onFailed(fix.errorInfo ?: "") }
                stop()
                return@setLocationListener
            }
            if (fix.locationType == AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE) {
                return@setLocationListener
            }
            val location = Location()
            location.gaoDeLatitude = fix.latitude
            location.gaoDeLongitude = fix.longitude
            location.city = fix.city
            location.cityCode = fix.cityCode
            location.addrStr = fix.address
            location.radius = fix.accuracy
            location.time = System.currentTimeMillis()
            status = 1
            LocationCache.saveLocation(location)
            ArrayList(callbacks).forEach { it.onLocate(location) }
            stop()
        }
        client = locationClient
        locationClient.startLocation()
    }

    fun stop() {
        client?.onDestroy()
        client = null
    }

    companion object {
        private val INSTANCE = LocationClient()

        @JvmStatic
        fun getInstance(): LocationClient = INSTANCE
    }
}
