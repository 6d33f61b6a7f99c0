/*
 * Shows a profile header screen that, once a user is logged in, asks for coarse location, takes a
 * single location fix, caches it and tells DonnieFlagViewModel to load a flag. The observed flag
 * then decides where to go: 0 opens MapActivity or GuideActivity and closes this screen, -1
 * reloads, and 1 stays put. If permission is denied for good, a settings dialog sets
 * pendingPermissionRequest so that onResume asks again when the user comes back. Creation also
 * starts an upgrade check that falls back to a notification check, and the back button asks the
 * user to confirm exit.
 */
package com.welmero.tmap.donnie.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle

import com.amap.api.location.AMapLocationListener
import com.welmero.tmap.donnie.ui.vm.DonnieFlagViewModel
import com.welmero.tmap.ui.AboutActivity
import com.welmero.tmap.ui.GuideActivity
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.checkThrowable
import com.welmero.tmap.utils.PackageHelper
import com.quadato.login.LoginManager
import com.quadato.login.ui.activity.LoginChooseActivity
import com.jalvinor.map.Location

import g2.StringContentDialog

import util.AppLogger
import app.util.IntentHelper
import com.th.supplement.utils.AppActions
import app.util.ToastUtils
import app.util.setClickGuard

import app.binding.ProfileHeaderBinding

import location.LocationManager2

import session.UserSession

import update.UpdateListener
import com.dordezo.upgrade.UpgradeManager

import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity

class SimplePersonActivity : SimpleActivity() {

    private lateinit var binding: ProfileHeaderBinding
    private val viewModel by viewModels<DonnieFlagViewModel>()
    /**
     * Registered in onCreate before any launch; requestLocationPermission would throw if this
     * lateinit were still unset.
     */
    private lateinit var mPermissionLauncher: ActivityResultLauncher<String>
    /**
     * The dialog cannot be cancelled, so the user's only way out is the settings button. It sets
     * the pending flag before leaving, so the request is repeated when onResume runs.
     */
    private val permissionDialog by lazy {
        AlertDialog.Builder(this).apply {
            setTitle(getString(com.welmero.tmap.R.string.live_permission_title))
            setMessage(getString(com.welmero.tmap.R.string.live_permission_message))
            setPositiveButton(getString(com.welmero.tmap.R.string.live_permission_go)) { _, _ ->
                pendingPermissionRequest = true
                PackageHelper.openAppSettings(this@SimplePersonActivity)
            }
            setCancelable(false)
        }
    }
    private var pendingPermissionRequest = false
    /**
     * Kept so that repeated back presses do not stack several exit dialogs.
     */
    private var dialog: StringContentDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs first because registerForActivityResult must be called before the activity starts,
        // and the permission requests further down depend on it.
        registerPermissionLauncher()
        setupClickListeners()
        setTipText()
        // The listener is attached here, but updates only start once permission is granted in the
        // launcher callback.
        LocationManager2.getInstance().setLocationListener(locationListener)
        StatisticsHelper.logEvent("UM_DONNIE", "UM_DONNIE", "UM_SIMPLE_PERSONAL_INFO")
        checkUpgrade()

        // With no user, only the login screen opens. The permission request waits until
        // logoutLiveData emits a non-null value after login.
        if (null == UserSession.getUserEntity()) {
            IntentHelper.startActivity(this, LoginChooseActivity::class.java)
        } else {
            requestLocationPermission()
        }
        LoginManager.logoutLiveData.observe(this) {
            if (it != null) {
                AppLogger.e("getDonnieFlag:" + "登录成功")
                requestLocationPermission()
            }
        }
        // Logs "0" when no user is stored.
        val str = UserSession.getUserEntity()?.userCode ?: "0"
        AppLogger.e("cjbusercode:$str")
        observeStartTarget()

    }

    private fun checkUpgrade() {
        UpgradeManager.Builder()
            .setActivity(this)
            .build().let {
                // Handed only to checkNotification, which both callbacks below call.
                val fallbackListener = UpgradeListener()
                // Runs the second check when nothing is found or the first check fails
                it.checkUpgrade(object : UpdateListener {
                    override fun onNoUpdateAvailable() {
                        it.checkNotification(fallbackListener)
                    }

                    override fun onError(error: Throwable) {
                        error.checkThrowable()
                        it.checkNotification(fallbackListener)
                    }
                })
            }
    }

    /**
     * When permission is granted, location starts and locationListener receives the result; a
     * denial goes to one of two recovery paths below.
     */
    private fun registerPermissionLauncher() {
        mPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                LocationManager2.getInstance().startGaoDeLocation()
            } else {
                // This is true after an ordinary denial, which requests again at once and shows a
                // toast. It is false once the system stops asking, so the settings dialog is shown
                // instead.
                val shouldShowRationale = shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                if (shouldShowRationale) {
                    requestLocationPermission()
                    ToastUtils.show(this, getString(com.welmero.tmap.R.string.location_permission_rationale))
                } else {
                    permissionDialog.show()
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.titleText.setClickGuard {
            IntentHelper.startActivity(
                this,
                AboutActivity::class.java,
                "DONNIE_FLAG" to true
            )
        }

        // The toast is shown even if sharing threw, because the catch block absorbs the error.
        binding.subtitleText.setClickGuard {
            try {
                AppActions.shareText(
                    this,
                    getString(com.welmero.tmap.R.string.donnie_home_app_name)
                )
            } catch (e: Throwable) {
                e.checkThrowable()
            }
            ToastUtils.show(this, getString(com.welmero.tmap.R.string.donnie_share_toast))
        }

        binding.actionButton.setClickGuard {
            try {
                ScaffoldConfig.getAppManager().appExit()
            } catch (e: Throwable) {
                e.checkThrowable()
            }
        }
    }

    private fun setTipText() {
        // Fills the subtitle pattern with the app name as its argument.
        binding.subtitleText.text = String.format(
            getString(com.welmero.tmap.R.string.donnie_play_subtitle),
            getString(com.welmero.tmap.R.string.donnie_home_app_name)
        )
    }

    private fun requestLocationPermission() {
        mPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Each successful fix, where AMap errorCode 0 means success, is cached and then triggers a
     * flag load. Location stops after the first one, so one grant gives one fix. A failed fix goes
     * to onGaoDeLocationFailed.
     */
    private val locationListener = AMapLocationListener { location ->
        if (location != null && location.errorCode == 0) {
            // Built with zero coordinates; only the AMap latitude and longitude fields get the
            // real position, and a null adCode becomes "0".
            val yunLocation = Location(0.0, 0.0).apply {
                gaoDeLatitude = location.latitude
                gaoDeLongitude = location.longitude
                areaCode = location.adCode ?: "0"
            }
            LocationCache.saveLocation(yunLocation)
            viewModel.loadDonnieFlag(true)
            LocationManager2.getInstance().stopGaoDeLocation()
        } else {
            LocationManager2.getInstance().onGaoDeLocationFailed()
        }
    }

    private fun observeStartTarget() {

        // For example, -1 triggers a reload whose result comes back through this observer, 1 ends
        // here, 0 navigates and finishes, and any other value does nothing.
        viewModel.donnieFlagData.observe(this) { flag ->
            when (flag) {
                -1 -> viewModel.loadDonnieFlag(true)
                1 -> return@observe
            }
            if (flag == 0) {
                AppLogger.e("getDonnieFlag333333: ::" + LoadingActivity.isDonnie())
                val targetActivity = if (LoadingActivity.isDonnie()) {
                    MapActivity::class.java
                } else {
                    GuideActivity::class.java
                }
                startActivity(
                    Intent(
                        this@SimplePersonActivity,
                        targetActivity
                    )
                )
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AMap client that the listener set in onCreate was attached to.
        LocationManager2.getInstance().destroyGaoDeLocationClient()
    }

    override fun onResume() {
        super.onResume()
        if (pendingPermissionRequest) {
            // Reset before requesting, so later resumes do not launch the request again.
            pendingPermissionRequest = false
            requestLocationPermission()
        }
    }
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        try {
            // A new dialog is built when none exists or the old one is no longer showing. One that
            // is already visible is left alone.
            if (dialog == null || dialog?.isShowing != true) {
                 dialog = StringContentDialog(this).apply {
                    setMessage("是否退出本应用？")
                    setConfirmText("退出")
                    setConfirmListener {
                        exitApp()
                    }
                }
                // Skips show when the activity is finishing, so no window is attached to a closing
                // screen.
                if (!isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    dialog?.show()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun exitApp() {
        // Dismissed first so that the dialog window does not outlive the activity during exit.
        dialog?.dismiss()
        try {
            ScaffoldConfig.getAppManager().appExit()
        } catch (e: Throwable) {
            e.checkThrowable()
            // Runs only when appExit throws, to end the process anyway.
            System.exit(0)
        }
    }
}

/**
 * Receives the result of the fallback notification check: errors go through checkThrowable, and
 * completion needs no action.
 */
private class UpgradeListener : UpdateListener {
    override fun onDone() {
    }

    override fun onError(error: Throwable) {
        error.checkThrowable()
    }

}
