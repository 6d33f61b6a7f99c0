/*
 * Runs the AMap navigation SDK's cruise ("aimless") mode as a foreground service and reports its
 * progress by speech and EventBus. onCreate wires everything: it starts the foreground
 * notification, configures the shared AMapNavi instance, and observes location LiveData that
 * updates currentSpeed, which updateAimlessModeStatistics later reads for its spoken reports.
 * Locations arriving as TypedLocation events are pushed into the navigator as external GPS data.
 * The service drives its own LifecycleRegistry from its callbacks, so the location observer is
 * active only between start or bind and destroy or unbind, and it stops itself once no running
 * task has one of this app's activities on top.
 */
package com.welmero.tmap.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import util.AppLogger
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AimlessModeListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.welmero.tmap.ui.activity.ElectronicDogActivity
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.TypedLocation
import com.qq.e.R
import com.th.supplement.utils.AppInfoUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.notification.TtsManager
import location.LocationManager2

class AimlessModeServices : Service(), AimlessModeListener, LifecycleOwner {

    private val tag = AimlessModeServices::class.java.simpleName
    /**
     * Lifecycle that the service itself advances in onCreate, onStartCommand, onBind, onUnbind and
     * onDestroy; it is what lets the location LiveData be observed with this service as owner.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Set in onCreate and used by the statistics, location and destroy paths; it is null only
     * before onCreate, and the safe calls cover that case.
     */
    private var navi: AMapNavi? = null
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    /**
     * Returns no binder, so binding exposes no interface; binding only moves the lifecycle to
     * RESUMED, which also makes the location observer active.
     */
    override fun onBind(intent: Intent?): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Registered first so that TypedLocation events reach onGetMessage; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)  // 启动为前台服务并显示通知
        val notification = createForegroundNotification()
        // Promotes the service to the foreground with the notification built above, before any
        // navigation or location work starts.
        startForeground(1067, notification)
        navi = AMapNavi.getInstance(applicationContext)
        navi?.addAimlessModeListener(this)
        navi?.setUseInnerVoice(false, true)
        // Enables external GPS input, which onGetMessage depends on: its setExtraGPSData calls
        // feed locations into the navigator.
        navi?.setIsUseExtraGPSData(true)
        // Attaches a listener whose only working callback speaks navigation text through
        // TtsManager.
        navi?.addAMapNaviListener(NaviListenerAdapter())
        navi?.startAimlessMode(3)
        TtsManager.getInstance().playTTSText("电子狗开始巡航")
        val locationManager = LocationManager2.getInstance()
        // Reads the shared location option, changes it to a 1000 ms interval with sensors enabled,
        // and writes it back, so the change applies to the whole LocationManager2 instance.
        val mOption = locationManager.getLocationOption()
        mOption.interval = 1000L
        mOption.isSensorEnable = true
        locationManager.setLocationOption(mOption)
        val live = locationManager.getLocationData()
        // Bound to this service's lifecycle, so under LiveData rules updates arrive only while it
        // is at least STARTED, that is after onStartCommand or onBind, and the observer is removed
        // at ON_DESTROY.
        live.observe(this) {
            // m/s 转 km/h
            currentSpeed = (it.speed * 3.6f).toInt()
            AppLogger.logger.log("啵啵定位速度测试" + it.speed + " isTopActivity " + AppInfoUtils.isTopActivity(
                this,
                packageName
            ) + " isApplicationInBackground " + isTopActivityInApp(this))
            // Each location update rechecks the task list and stops the service when no task shows
            // one of this app's activities on top; onDestroy then tears the mode down.
            if (!isTopActivityInApp(this)) {
                this@AimlessModeServices.stopSelf()
            }
            // Posts the whole km/h value as a string, for example "50", under the AimlessSpeed key
            // for subscribers.
            EventBus.getDefault()
                .post(ErrorInfo2.create("AimlessSpeed", currentSpeed.toString()))
        }
    }

    /**
     * Builds the ongoing notification. On Android O and later the channel must exist before the
     * notification is posted, so it is created here with the same id the builder uses; tapping the
     * notification opens ElectronicDogActivity.
     */
    private fun createForegroundNotification(): Notification {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notification_channel_id_01",
                "电子狗",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "北斗电子狗"
            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this, "notification_channel_id_01")
        builder.setContentTitle(resources.getString(R.string.app_name) + " - 电子狗")
        builder.setContentText("为您持续检测前方摄像头和路况，请保持网络通畅。")
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(com.quadato.ad.R.mipmap.app_launcher)
        builder.setContentIntent(
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, ElectronicDogActivity::class.java),
                0
            )
        )
        return builder.build()
    }


    /**
     * Scans up to 50 running tasks and returns true as soon as any task's top activity belongs to
     * this package, not only the front task; a null or empty list gives false.
     */
    fun isTopActivityInApp(context: Context): Boolean {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfos = activityManager.getRunningTasks(50)
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            for (runningTaskInfo: ActivityManager.RunningTaskInfo in runningTaskInfos) {
                val componentName = runningTaskInfo.topActivity
                if (componentName != null && componentName.packageName == context.packageName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Teardown order: ON_DESTROY first detaches the location observer, then EventBus stops
     * delivering TypedLocation, the notification is removed, cruise mode stops, the navigator
     * singleton is destroyed and location updates stop.
     */
    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        EventBus.getDefault().unregister(this)
        stopForeground(true)
        navi?.stopAimlessMode()
        AMapNavi.destroy()
        LocationManager2.getInstance().stop()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Moves the lifecycle to STOPPED, so the location observer goes inactive until the next start
     * or bind.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        return super.onUnbind(intent)
    }

    /**
     * Latest speed in km/h, written by the location observer on the main thread and read by the
     * statistics callback; it stays 0 until the first fix.
     */
    private var currentSpeed = 0
    /**
     * Last kilometre milestone already announced, so each milestone is spoken only once even
     * though many statistics callbacks fall within the same kilometre.
     */
    private var lastReportedKm = 0
    /**
     * Speaks only at chosen moments: the current speed when it is between 10 and 200 inclusive and
     * aimlessModeTime is an exact multiple of 120, and the distance every 5 whole kilometres. The
     * stat must be non-null, because the !! throws otherwise.
     */
    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
        if (currentSpeed in 10..200) {
            if (aimLessModeStat!!.aimlessModeTime % 120 == 0) {
                TtsManager.getInstance().playTTSText("正在巡航，当前时速：$currentSpeed")
            }
        }
        // Distance divided by 1000 with integer truncation: 5000 to 5999 give 5, which is
        // announced on the first call in that range; 4999 gives 4 and 10499 gives 10.
        val currentKm: Int = aimLessModeStat!!.aimlessModeDistance / 1000
        if (currentKm != 0 && currentKm % 5 == 0 && currentKm != lastReportedKm) {
            TtsManager.getInstance().playTTSText("您已行驶了" + currentKm + "公里")
            lastReportedKm = currentKm
        }
        // Posts distance and time joined by an underscore; for example, 5200 and 360 become
        // "5200_360".
        EventBus.getDefault().post(
            ErrorInfo2.create(
                "aimlessmodestat",
                aimLessModeStat.aimlessModeDistance.toString() + "_" + aimLessModeStat.aimlessModeTime
            )
        )
    }

    /**
     * Congestion, camera and facility updates from cruise mode are ignored.
     */
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {
    }

    override fun onUpdateAimlessModeElecCameraInfo(aMapNaviTrafficFacilityInfos: Array<AMapNaviTrafficFacilityInfo>?) {
    }

    override fun onUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<AMapNaviTrafficFacilityInfo>?) {
    }

    /**
     * Runs on the main thread; only events of type LocationPoiInfo are used, and all others are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(typedLocation: TypedLocation) {
        if (typedLocation.type == "LocationPoiInfo") {
            val location = Location(LocationManager.GPS_PROVIDER)
            val poiInfo = typedLocation.location
            AppLogger.logger.log("电子狗定位数据:$poiInfo")
            // Copies latitude, longitude, radius as accuracy, speed, direction as bearing, and
            // time from the event into a GPS-provider Location for the navigator.
            location.latitude = poiInfo.gaoDeLatitude
            location.longitude = poiInfo.gaoDeLongitude
            location.accuracy = poiInfo.radius
            location.speed = poiInfo.speed
            location.bearing = poiInfo.direction
            location.time = poiInfo.time
            // Exceptions from the navigator are logged and swallowed, so a rejected fix does not
            // propagate out of the event handler.
            try {
                navi?.setExtraGPSData(2, location);
            } catch (e: Exception) {
                AppLogger.logger.log("电子狗定位数据: 报错了" + e.message)
            }
        }
    }


    /**
     * Listener with no-op bodies for every callback except onGetNavigationText(type, text),
     * through which the navigator's voice prompts are spoken by TtsManager.
     */
    class NaviListenerAdapter() : AMapNaviListener {
        override fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo>?) {
        }
        override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo>?) {
        }
        override fun onEndEmulatorNavi() {
        }
        override fun onArriveDestination() {
        }
        override fun notifyParallelRoad(type: Int) {
        }

        override fun OnUpdateTrafficFacility(info: AMapNaviTrafficFacilityInfo?) {
        }

        override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {
        }

        override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        }

        override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        }

        override fun onCalculateRouteFailure(errorCode: Int) {
        }
        override fun onCalculateRouteSuccess(routeIds: IntArray?) {
        }
        override fun onGetNavigationText(type: Int, text: String?) {
            // Null or empty prompts are skipped, so nothing empty is handed to TtsManager.
            if (text != null && text.isNotEmpty()) {
                TtsManager.getInstance().playTTSText(text)
            }
        }
        /**
         * The text-only overload is ignored; only the typed overload above speaks.
         */
        override fun onGetNavigationText(text: String?) {
            return
        }
        override fun hideCross() {
        }
        override fun hideLaneInfo() {

        }
        override fun hideModeCross() {
        }
        override fun onInitNaviFailure() {
        }
        override fun onInitNaviSuccess() {
        }
        override fun onArrivedWayPoint(index: Int) {
        }
        override fun onGpsOpenStatus(enabled: Boolean) {
        }
        override fun onGpsSignalWeak(weak: Boolean) {
        }
        override fun onLocationChange(location: AMapNaviLocation?) {
        }
        override fun onNaviInfoUpdate(info: NaviInfo?) {
        }

        override fun onNaviRouteNotify(data: AMapNaviRouteNotifyData?) {
        }
        override fun onPlayRing(type: Int) {
        }
        override fun onReCalculateRouteForTrafficJam() {
        }
        override fun onReCalculateRouteForYaw() {
        }

        override fun onStartNavi(type: Int) {
        }
        override fun onTrafficStatusUpdate() {
        }
        override fun showCross(cross: AMapNaviCross?) {
        }
        override fun showLaneInfo(info: AMapLaneInfo?) {
        }
        override fun showLaneInfo(
            infos: Array<out AMapLaneInfo>?,
            laneBackground: ByteArray?,
            laneRecommended: ByteArray?
        ) {
        }
        override fun showModeCross(cross: AMapModelCross?) {
        }
        override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
        }
        override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {
        }

        override fun updateIntervalCameraInfo(
            firstCamera: AMapNaviCameraInfo?,
            secondCamera: AMapNaviCameraInfo?,
            state: Int
        ) {
        }
    }
}
