package location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import top.lormeren.app.ScaffoldConfig
import util.AppLogger

/**
 * One AMap location client for the app. Fixes are published through getLocationData(); the client
 * runs while that LiveData has an active observer, with the option last given to setLocationOption.
 */
class LocationManager2 private constructor() {

    private var option = AMapLocationClientOption()
    private var client: AMapLocationClient? = null

    private val locationData = object : MutableLiveData<AMapLocation>() {
        override fun onActive() {
            start()
        }

        override fun onInactive() {
            stop()
        }
    }

    fun getLocationOption(): AMapLocationClientOption = option

    /** Keeps the option and applies it to a running client. */
    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
        client?.setLocationOption(option)
    }

    fun getLocationData(): LiveData<AMapLocation> = locationData

    private fun start() {
        val c = client ?: AMapLocationClient(ScaffoldConfig.getApplication()).also { created ->
            created.setLocationListener { location ->
                if (location != null && location.errorCode == 0) {
                    locationData.postValue(location)
                }
                listener?.onLocationChanged(location)
            }
            client = created
        }
        c.setLocationOption(option)
        c.startLocation()
    }

    fun stop() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    private var listener: AMapLocationListener? = null

    /** The listener that also gets every fix and failure of the client (SimplePersonActivity). */
    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Starts the client with the current option. */
    fun startGaoDeLocation() = start()

    /** Stops the client; it is made again by the next start. */
    fun stopGaoDeLocation() = stop()

    /** A failed fix: logged; the client goes on trying. */
    fun onGaoDeLocationFailed() {
        AppLogger.log("LocationManager2 定位失败")
    }

    /** Stops the client and drops the listener. */
    fun destroyGaoDeLocationClient() {
        stop()
        listener = null
    }

    companion object {
        private val INSTANCE by lazy { LocationManager2() }

        @JvmStatic
        fun getInstance(): LocationManager2 = INSTANCE
    }
}
