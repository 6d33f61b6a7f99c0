/*
 * Runs a map screen for a cruising mode served by the background service AimlessModeServices, and
 * can only be opened when device location is on and location permission is granted. It tilts and
 * zooms an AMap view and starts a high-accuracy location client, forwarding selected fixes on
 * EventBus as TypedLocation. ErrorInfo2 events carry distance/time statistics and a speed text,
 * which are formatted and written into the title, content and name views on the main thread.
 * Leaving always goes through a confirm dialog; confirming speaks a phrase, then stops the service
 * and finishes one second later.
 */
package com.welmero.tmap.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.welmero.tmap.R
import com.welmero.tmap.service.AimlessModeServices
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.TypedLocation
import com.welmero.tmap.view.ConfirmDialog
import app.util.DensityUtils as DimensionUtils
import com.th.supplement.utils.LocationUtils
import com.jalvinor.map.Location
import app.binding.MapLayoutBinding
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.base.view.activity.SimpleActivity
import app.notification.TtsManager
import util.AppLogger
import app.util.DensityUtils
import app.util.IntentHelper
import app.util.PermissionUtils
import app.util.StatusBarUtils

class ElectronicDogActivity : SimpleActivity() {

    private val tag: String = "ElectronicDog_OncePerSecondDialog"
    /**
     * Keeps the last exit dialog so showExitDialog can tell whether one is already on screen and
     * avoid stacking a second.
     */
    private var dialog: AlertDialog? = null

    private lateinit var binding: MapLayoutBinding
    /**
     * Created in initMap; onDestroy stops and releases it and sets it back to null.
     */
    private var locationClient: AMapLocationClient? = null
    private var oncePerSecond = true

    companion object {
        fun start(context: Context) {
            // Location service is checked before permission, so with both missing only the
            // location-service toast is shown; either failure returns without starting the
            // activity.
            val locationServiceEnabled = LocationUtils.isLocationEnabled(context)
            val permissionEnabled = PermissionUtils.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (!locationServiceEnabled) {
                Toast.makeText(context, R.string.location_service_enable, Toast.LENGTH_SHORT).show()
                return
            }
            if (!permissionEnabled) {
                Toast.makeText(context, R.string.location_permission_enable, Toast.LENGTH_SHORT).show()
                return
            }
            IntentHelper.startActivity(context, ElectronicDogActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MapLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)

        // The status bar is made transparent, so the top margin adds its height to 10dp; e.g. a
        // 72px status bar at density 3 gives a 102px top margin and 30px side margins.
        with(binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(DensityUtils.dp2px(this@ElectronicDogActivity, 10),
                StatusBarUtils.getStatusBarHeight(this@ElectronicDogActivity) + DensityUtils.dp2px(this@ElectronicDogActivity, 10),
                DensityUtils.dp2px(this@ElectronicDogActivity, 10), 0)
            binding.bottomLayout.layoutParams = this
        }

        // The map view must receive onCreate with the saved state before initData reads
        // binding.mapView.map.
        binding.mapView.onCreate(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        // The location client is stopped and released before the map view is destroyed, and the
        // my-location layer is switched off first, so no new fix reaches a destroyed map.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        binding.mapView.map.isMyLocationEnabled = false
        binding.mapView.onDestroy()
        super.onDestroy()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: ErrorInfo2) {
        when {
            event.type == "aimlessmodestat" -> {
                // The message is "distance_time" in integers, e.g. "1520_754" shows "1.5公里" and
                // "12分钟"; a message without an underscore or with non-numeric parts throws here.
                val distance = event.message.split("_")[0].toInt()
                val time = event.message.split("_")[1].toInt()
                // Updates are queued on the view and dropped once the activity is finishing.
                binding.titleText.post {
                    if (isFinishing) {
                        return@post
                    }
                    binding.contentText.text = formatDuration(time)
                    binding.titleText.text = formatDistance(distance)
                }
            }
            event.type == "AimlessSpeed" -> {
                binding.titleText.post {
                    if (isFinishing) {
                        return@post
                    }
                    binding.nameText.text = event.message
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Back never closes the screen directly; it opens the same exit dialog as the image view.
     */
    override fun onBackPressed() {
        binding.imageView.performClick()
    }

    private fun initData() {
        initMap()
        startAimlessService()
        binding.imageView.setOnClickListener {
            showExitDialog(this@ElectronicDogActivity, ExitDialogListener(this@ElectronicDogActivity))
        }
    }

    /**
     * Only cancel acts; showExitDialog calls it from the confirm button, and onDismiss does
     * nothing.
     */
    class ExitDialogListener(private val activity: ElectronicDogActivity) : ConfirmDialog.ConfirmDialogCallback {
        override fun onDismiss() {

        }

        override fun cancel() {

            TtsManager.getInstance().playTTSText("结束巡航")
            with(activity.binding) {
                // The service stop and finish run 1000 ms after the phrase is queued.
                imageView.postDelayed({
                    activity.stopService(Intent(activity, AimlessModeServices::class.java))
                    activity.finish()
                }, 1000)
            }
        }
    }

    private fun initMap() {
        with(binding.mapView.map) {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isScaleControlsEnabled = false
            isMyLocationEnabled = true
            uiSettings.isCompassEnabled = true
            this.showBuildings(true)
            moveCamera(CameraUpdateFactory.zoomTo(18f))
            moveCamera(CameraUpdateFactory.changeTilt(30f))
        }

        // The option and listener are set before startLocation, so the first fix already uses
        // high-accuracy mode.
        locationClient = AMapLocationClient(this)
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationClient?.setLocationOption(mLocationOption)
        //设置定位监听
        locationClient?.setLocationListener(LocationListener2())
        locationClient?.startLocation()
    }

    private inner class LocationListener2 : AMapLocationListener {

        override fun onLocationChanged(location: AMapLocation) {
            AppLogger.log(location.locationType.toString())
            // Only location types 1 and 5 are forwarded; every other fix is just logged.
            if (location.locationType == 1 || location.locationType == 5) {

                // The constructor coordinates are zero, and the AMap latitude and longitude go
                // into the gaoDe fields along with bearing, accuracy, speed and time.
                val locationMine = Location(0.0, 0.0)
                locationMine.gaoDeLatitude = location.latitude
                locationMine.gaoDeLongitude = location.longitude
                locationMine.direction = location.bearing
                locationMine.radius = location.accuracy
                locationMine.speed = location.speed
                locationMine.time = location.time
                EventBus.getDefault()
                    .post(
                        TypedLocation.create(
                            "LocationPoiInfo",
                            locationMine
                        )
                    )
            }
        }
    }

    private fun startAimlessService() {
        val intent = Intent(this, AimlessModeServices::class.java)
        // From API 26 a background start needs startForegroundService, after which the service
        // must call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Above 3600 s it shows hours and minutes (3725 gives "1小时2分钟"); exactly 3600 gives "60分钟";
     * under 60 s always gives "0分钟".
     */
    private fun formatDuration(seconds: Int): String {
        return if (seconds > 3600) {
            "${seconds / 3600}小时${seconds % 3600 / 60}分钟"
        } else if (seconds < 60) {
            "0分钟"
        } else {
            "${seconds / 60}分钟"
        }
    }

    /**
     * Over 10000 m shows whole kilometres (12345 gives "12公里"); over 1000 m one decimal (1520
     * gives "1.5公里"); over 100 m rounds down to 50 (237 gives "200米"); exactly 1000 gives "1000米".
     */
    private fun formatDistance(distance: Int): String {
        return when {
            distance > 10000 -> {
                "${distance / 1000}公里"
            }
            distance > 1000 -> {
                val format = DecimalFormat("##0.0")
                "${format.format(distance / 1000f)}公里"
            }
            distance > 100 -> {
                "${distance / 50 * 50}米"
            }
            else -> {
                // Short distances round down to tens, never shown as zero
                val rounded = distance / 10 * 10
                "${if (rounded != 0) rounded else 10}米"
            }
        }
    }

    private fun showExitDialog(activity: Activity, listener: ConfirmDialog.ConfirmDialogCallback) {
        // No dialog is shown once the activity is finishing.
        if (activity.isFinishing) {
            return
        }

        // A new dialog is built only when none is showing; repeated taps while it is open are just
        // logged.
        if (dialog?.isShowing != true) {
            val itemView = View.inflate(activity, R.layout.dialog_exit, null)
            val cancel = itemView.findViewById<TextView>(R.id.cancel_text)
            val confirm = itemView.findViewById<TextView>(R.id.confirm_text)

            cancel.setOnClickListener {
                dialog?.dismiss()
            }

            // Confirm dismisses and then ends cruising through listener.cancel, while the cancel
            // button only dismisses.
            confirm.setOnClickListener {
                dialog?.dismiss()
                listener.cancel()
            }

            dialog = AlertDialog.Builder(activity, R.style.appDialogTheme)
                .setView(itemView).create()
            // The window background is cleared so the inflated layout's own background shows, at
            // 250dp wide with wrapped height.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialog?.window?.setLayout(
                DimensionUtils.dp2px(activity, 250f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.show()
        } else {
            AppLogger.log("dev 重复点击")
        }
    }

}
