/*
 * Hosts a web page inside an AgentWeb-managed web view and gives it a JavaScript bridge named
 * "client". Through the bridge the page can ask for location, close the screen, open links, launch
 * or install another app, and save base64 images to storage. start() passes the page address and
 * save folder as extras and keeps the save callback in the companion. onCreate builds the final
 * url, registers three permission launchers, and creates the web view only once camera permission
 * is held. That can happen at once, from the camera launcher result, or later in onResume;
 * webHelper stays null until then.
 */
package com.example.intowatermark

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.common.ApkFileProvider
import state.AppStateUtils
import util.AppLogger
import app.util.Base64Utils
import app.util.NetworkUtils
import app.util.PermissionUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard
import com.th.supplement.utils.AppActions
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.launchSafe
import top.lormeren.web.AgentWeb
import ui.binding.ActivityWatermarkAdBinding

/**
 * Implements LocationListener only so the activity can be passed to requestLocationUpdates and
 * removeUpdates. onLocationChanged has an empty body, so the page gets coordinates only from the
 * last known fix.
 */
class WatermarkAdActivity : SimpleActivity(), LocationListener {

    private lateinit var binding: ActivityWatermarkAdBinding

    /**
     * Set only by initWebViews. Every use goes through ?., so lifecycle forwarding, back handling
     * and location pushes do nothing before camera permission is granted.
     */
    private var webHelper: AgentWeb? = null

    /**
     * Requests the camera permission only. Its result handler is the second path that builds the
     * web view.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Its result handler only hides the tip panel or shows the settings dialog. It does not retry
     * the save that triggered the request.
     */
    private lateinit var permissionStorageLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var permissionLocationLauncher: ActivityResultLauncher<Array<String>>

    private var locationManager: LocationManager? = null

    /**
     * Read only by onResume, so that returning to the screen does not build a second web view
     * after one already exists.
     */
    private var webInitialized = false

    /**
     * Replaced by a non-empty OPEN_URL extra, then extended with query parameters by initUrl. The
     * final value is both the address loaded and the reference for origin checks in
     * isTrustedOrigin.
     */
    private var url = "https://h5.watermark.example/h5/watermark/#/"

    /**
     * An empty value (no extra, or an empty one) makes saveImageToAlbum write into the public
     * Pictures directory instead.
     */
    private var saveDir = ""

    /**
     * Kept as "latitude,longitude" text. It is overwritten only when pushLocationToWeb finds a
     * last known network fix.
     */
    private var lastLocation: String = "39.9087,116.3975"

    companion object {
        /**
         * Held in the companion so it outlives the launching call. start sets it, onDestroy clears
         * it when the activity is finishing, and a saved image's absolute path is passed to it
         * after the media scan.
         */
        private var imageSaveCallback: ((String) -> Unit)? = null

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context. A null or
         * empty openUrl or saveDir falls back to the defaults in initUrl. The callback is stored
         * after startActivity, and it is read only when the page later saves an image.
         */
        fun start(context: Context, openUrl: String? = "", saveDir: String? = "", callback: ((String) -> Unit)? = null) {
            val intent = Intent(context, WatermarkAdActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("OPEN_URL", openUrl)
            intent.putExtra("IMAGE_SAVE_DIR", saveDir)
            context.startActivity(intent)
            imageSaveCallback = callback
        }
    }

    inner class JsBridge {

        @JavascriptInterface
        fun getLocationPermission() {
            val permission = Manifest.permission.ACCESS_COARSE_LOCATION
            val permission1 = Manifest.permission.ACCESS_FINE_LOCATION
            if (PermissionUtils.hasPermissions(
                    this@WatermarkAdActivity,
                    permission, permission1
                )
            ) {
                this@WatermarkAdActivity.launchSafe(Dispatchers.Main) {
                    pushLocationToWeb()
                }
            } else {
                this@WatermarkAdActivity.launchSafe(Dispatchers.Main) {
                    showPermissionTip(
                        R.string.wm_ad_location_permission_title,
                        R.string.wm_ad_location_permission_desc,
                        R.mipmap.wm_ad_ic_permission_location
                    )
                    permissionLocationLauncher.launch(arrayOf(permission, permission1))
                }
            }
        }

        @JavascriptInterface
        fun goBack() {
            AppLogger.logger.log("功能广告---调用方法---goBack")
            finish()
        }

        @JavascriptInterface
        fun goWeb(link: String) {
            AppLogger.logger.log("功能广告---调用方法---goWeb")
            AppActions.openBrowser(this@WatermarkAdActivity, link)
        }

        @JavascriptInterface
        fun openApk() {
            AppLogger.logger.log("功能广告---调用方法---openApk")
            if (AppActions.isPackageInstalled(this@WatermarkAdActivity, "com.example.xlook")) {
                AppActions.launchApp(this@WatermarkAdActivity, "com.example.xlook")
            } else {
                val marketUrl = ApkFileProvider.getMarketPackage(ApkFileProvider.getChannel())
                AppActions.openMarket(this@WatermarkAdActivity, marketUrl, "com.example.xlook")
            }
        }

        @JavascriptInterface
        fun saveImageToAlbum(element: String?) {

            AppLogger.logger.log("功能广告---调用方法---saveImageToAlbum==image==>$element")

            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

            val permission1 = Manifest.permission.READ_EXTERNAL_STORAGE

            if (!PermissionUtils.hasPermissions(
                    this@WatermarkAdActivity,
                    permission, permission1
                )
            ) {
                this@WatermarkAdActivity.launchSafe(Dispatchers.Main) {
                    ToastUtils.showToast(
                        this@WatermarkAdActivity,
                        R.string.no_storage_permission_cannot_save_pic
                    )
                    showPermissionTip(
                        R.string.wm_ad_storage_permission_title,
                        R.string.wm_ad_storage_permission_desc,
                        R.mipmap.wm_ad_ic_permission_storage
                    )
                    permissionStorageLauncher.launch(arrayOf(permission, permission1))
                }
                return
            }

            element?.let { img ->
                val imageParam = img.split(",")
                if (imageParam.size >= 2) {
                    val imgString = imageParam[1]
                    AppLogger.logger.log("功能广告---调用方法---saveImageToAlbum==llLoading.isVisible")
                    // launchSafe receives three blocks: the save work on IO, a block that shows
                    // the failure toast, and a block that hides the loading overlay shown at the
                    // start of the work.
                    this@WatermarkAdActivity.launchSafe(Dispatchers.IO, {
                        withContext(Dispatchers.Main) {
                            binding.llLoading.visibility = View.VISIBLE
                        }
                        val decode = Base64Utils.base64Decode(imgString.toByteArray())
                        // This cacheDir placeholder is always replaced by one of the two branches
                        // below. Both name the file by the current time in milliseconds with a
                        // .jpg suffix, whatever format the decoded bytes have.
                        var file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
                        file = if (saveDir.isEmpty()) {
                            // Creates the public Pictures directory when it is missing, because
                            // writeBytes does not create parent folders.
                            val directory = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                            )
                            if (!directory.exists()) {
                                directory.mkdirs()
                            }
                            val filename = File(directory, "${System.currentTimeMillis()}.jpg")
                            // 保存文件
                            filename.writeBytes(decode)
                            filename
                        } else {
                            val directory = File(saveDir)
                            if (!directory.exists()) {
                                directory.mkdirs()
                            }
                            val filename = File(directory, "${System.currentTimeMillis()}.jpg")
                            // 保存文件
                            filename.writeBytes(decode)
                            filename
                        }
                        AppLogger.logger.log("图片的地址--file.absolutePath==>${file.absolutePath}")
                        // Scanning registers the new file with the media store so gallery apps can
                        // list it. The callback receives the path only when the scan completes,
                        // which may be after the success toast below.
                        MediaScannerConnection.scanFile(
                            this@WatermarkAdActivity,
                            arrayOf<String>(file.absolutePath),
                            null
                        ) { _, _ ->

                            imageSaveCallback?.invoke(file.absolutePath)
                        }
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(
                                this@WatermarkAdActivity,
                                getString(R.string.image_save_success)
                            )
                        }
                    }, {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(
                                this@WatermarkAdActivity,
                                getString(R.string.image_save_failure)
                            )
                        }
                    }, {
                        withContext(Dispatchers.Main) {
                            AppLogger.logger.log("功能广告---调用方法---saveImageToAlbum==llLoading.isVisible=false")
                            binding.llLoading.visibility = View.GONE
                        }
                    })
                }
            }
        }
    }

    /**
     * Order matters here. initUrl must run before initWebViews loads url, and the launchers must
     * be registered before permissionLauncher.launch is used further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatermarkAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black))
        StatusBarUtils.setLightStatusBar(this)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        initUrl()

        // Network availability is checked once at creation. Offline, only the tip is shown
        // (tapping it closes the screen), and the web view container stays hidden.
        binding.tvCheckWebTip.visibility =
            if (NetworkUtils.isNetworkAvailable(this)) View.GONE else View.VISIBLE

        binding.webView.visibility =
            if (NetworkUtils.isNetworkAvailable(this)) View.VISIBLE else View.GONE

        registerPermissionLaunchers()

        val permission = Manifest.permission.CAMERA

        // The web view is created only with camera permission. Without it, the request result or a
        // later onResume creates it.
        if (PermissionUtils.hasPermission(this, permission)) {
            AppLogger.logger.log("have camera permiss yes")
            initWebViews()
        } else {
            showPermissionTip(
                R.string.wm_ad_camera_permission_title,
                R.string.wm_ad_camera_permission_desc,
                R.mipmap.wm_ad_ic_permission_camera
            )
            permissionLauncher.launch(arrayOf(permission))
            AppLogger.logger.log("have camera permiss no")
        }

        setupClickListeners()
    }

    override fun onDestroy() {
        // Forwards destruction to the web view and stops the network location updates started by
        // pushLocationToWeb. The static callback is cleared only on a real finish, not when the
        // activity is recreated.
        webHelper?.webLifeCycle?.onDestroy()
        locationManager?.removeUpdates(this)
        if (isFinishing) {
            imageSaveCallback = null
        }
        super.onDestroy()
    }

    /**
     * Back is always consumed. With no web view the screen closes. Otherwise the page's
     * isHomePage() decides: its result arrives as JSON text, so "1" parses to 1 and keeps the
     * screen, while "0", "null" or a quoted string all become 0 and close it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webHelper == null) {
                finish()
            }

            // Only one of the system and x5 web views is expected to exist, so at most one of
            // these two blocks runs its script.
            webHelper?.systemWebCreator?.webView?.run {
                AppLogger.logger.log("功能广告----createWebView--normal")
                evaluateJavascript("javascript:isHomePage()") {
                    val result = runCatching {
                        it.toInt()
                    }.getOrDefault(0)
                    if (result == 0) {
                        finish()
                    }
                }
            }

            webHelper?.x5WebCreator?.webView?.run {
                AppLogger.logger.log("功能广告----createWebView--x5")
                evaluateJavascript("javascript:isHomePage()") {
                    val result = runCatching {
                        it.toInt()
                    }.getOrDefault(0)
                    if (result == 0) {
                        finish()
                    }
                }
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webHelper?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * Retries web view creation when the screen comes back with the camera permission granted, for
     * example after returning from app settings. The retry button is shown whenever the permission
     * is still missing.
     */
    override fun onResume() {
        webHelper?.webLifeCycle?.onResume()

        if (!webInitialized) {
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                initWebViews()
            }
        }

        binding.tvCameraPermission.visibility =
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        super.onResume()
    }

    /**
     * Marks the web view as built before creating it, so onResume will not build it again. The
     * page can reach the bridge as window.client, and the web cache is cleared right after loading
     * starts.
     */
    private fun initWebViews() {
        webInitialized = true
        webHelper =
            AgentWeb.with(this)
                .setAgentWebParent(binding.webView, -1, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setMainFrameErrorView(-1, -1)
                .interceptUnknownUrl()
                .closeWebViewClientHelper()
                .setProxyWebChromeClientExtension(object : ProxyWebChromeClientExtension() {
                    // For the x5 engine, the callback is told to allow media access only when the
                    // requesting origin matches the loaded page's scheme, host and port.
                    override fun onPermissionRequest(
                        origin: String?,
                        resources: Long,
                        callback: MediaAccessPermissionsCallback?
                    ): Boolean {
                        callback?.invoke(origin, resources, isTrustedOrigin(origin))
                        return super.onPermissionRequest(origin, resources, callback)
                    }
                })
                .addJavascriptInterface("client", JsBridge())
                .createAgentWeb()
                .ready()
                .go(url)
        webHelper?.clearWebCache()

        // These settings apply only to whichever engine AgentWeb created. File URLs cannot read
        // other files or origins, while JavaScript and script-opened windows are allowed.
        webHelper?.systemWebCreator?.webView?.apply {
            AppLogger.logger.log("功能广告----createWebView--normal-init")
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportZoom(false)
            isScrollContainer = false
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // Replaces the system web view's chrome client. Camera or microphone requests are
            // granted only for an origin that passes isTrustedOrigin and denied otherwise. A
            // request with no resources gets no answer.
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    AppLogger.logger.log("功能广告----权限请求---1")
                    val resources = request!!.resources
                    if (resources != null) {
                        if (resources.size > 0) {
                            if (isTrustedOrigin(request.origin?.toString())) {
                                request.grant(resources)
                            } else {
                                request.deny()
                            }
                        }
                    }
                }
            }
        }

        webHelper?.x5WebCreator?.webView?.apply {
            AppLogger.logger.log("功能广告----createWebView--x5-init")
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            isScrollContainer = false
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun setupClickListeners() {
        // The offline tip doubles as a close button, because without a network the page cannot
        // load.
        binding.tvCheckWebTip.setClickGuard {
            finish()
        }

        // Lets the user re-request the camera permission after an earlier denial, with the same
        // tip panel as onCreate.
        binding.tvCameraPermission.setClickGuard {
            showPermissionTip(
                R.string.wm_ad_camera_permission_title,
                R.string.wm_ad_camera_permission_desc,
                R.mipmap.wm_ad_ic_permission_camera
            )

            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * All three launchers follow one pattern. When granted, they act and hide the tip. When denied
     * and the system would show no rationale (a permanent denial, per the comments), they show a
     * dialog linking to app settings whose dismissal hides the tip. Any other denial just hides
     * the tip.
     */
    private fun registerPermissionLaunchers() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[Manifest.permission.CAMERA] == true) {
                binding.tvCameraPermission.visibility =
                    View.GONE
                initWebViews()
                hidePermissionTips()
            } else {
                // 权限被拒绝的处理
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // 用户选择了"不再询问",引导用户去设置页面
                    AlertDialog.Builder(this).apply {
                        setCancelable(true)
                        setTitle(getString(R.string.camera_permission_application))
                        setMessage(
                            getString(
                                R.string.camera_permission_deny_tip,
                                getString(R.string.app_name)
                            )
                        )
                        setNegativeButton(R.string.deny) { dialog, _ -> }
                        setPositiveButton(R.string.get_power) { _, _ ->
                            openSettingsAction(this@WatermarkAdActivity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        }
                        setOnDismissListener {
                            hidePermissionTips()
                        }
                        create()
                        show()
                    }
                } else {
                    // 用户拒绝了权限,但没有选择"不再询问"
                    hidePermissionTips()
                }
            }
        }

        permissionStorageLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {

                hidePermissionTips()
            } else {
                // 权限被拒绝的处理
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 用户选择了"不再询问",引导用户去设置页面
                    AlertDialog.Builder(this).apply {
                        setCancelable(true)
                        setTitle(getString(R.string.storage_permission_application))
                        setMessage(
                            getString(
                                R.string.storage_permission_deny_tip,
                                getString(R.string.app_name)
                            )
                        )
                        setNegativeButton(R.string.deny) { dialog, _ -> }
                        setPositiveButton(R.string.get_power) { _, _ ->
                            openSettingsAction(this@WatermarkAdActivity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        }
                        setOnDismissListener {
                            hidePermissionTips()
                        }
                        create()
                        show()
                    }
                } else {
                    // 用户拒绝了权限,但没有选择"不再询问"
                    hidePermissionTips()
                }
            }
        }

        permissionLocationLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val permission = permissions[Manifest.permission.ACCESS_COARSE_LOCATION]
            AppLogger.logger.log("权限问题--permission==>$permission")
            if (permission == true) {
                pushLocationToWeb()
                hidePermissionTips()
            } else {
                // 权限被拒绝的处理
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // 用户选择了"不再询问",引导用户去设置页面
                    AlertDialog.Builder(this).apply {
                        setCancelable(true)
                        setTitle(getString(R.string.location_permission_application))
                        setMessage(
                            getString(
                                R.string.location_permission_deny_tip,
                                getString(R.string.app_name)
                            )
                        )
                        setNegativeButton(R.string.deny) { dialog, _ -> }
                        setPositiveButton(R.string.get_power) { _, _ ->
                            openSettingsAction(this@WatermarkAdActivity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        }
                        setOnDismissListener {
                            hidePermissionTips()
                        }
                        create()
                        show()
                    }
                } else {
                    // 用户拒绝了权限,但没有选择"不再询问"
                    hidePermissionTips()
                }
            }
        }
    }

    private fun hidePermissionTips() {
        binding.permissionTips.visibility = View.GONE
    }

    /**
     * Compares only the scheme, host and port of the origin with those of url. An origin with the
     * same scheme and host but no port matches a page address with no port, since both give -1. An
     * explicit 443 on one side and none on the other compares 443 with -1 and fails. Null or empty
     * input fails.
     */
    private fun isTrustedOrigin(origin: String?): Boolean {
        if (origin.isNullOrEmpty()) return false
        val pageUri = Uri.parse(url)
        val originUri = Uri.parse(origin)
        return originUri.scheme == pageUri.scheme &&
                originUri.host == pageUri.host &&
                originUri.port == pageUri.port
    }

    @SuppressLint("MissingPermission")
    private fun pushLocationToWeb() {
        // Accepts either the fine or the coarse permission. Without either, it returns without
        // telling the page anything.
        val isPermission = ContextCompat.checkSelfPermission(
            this@WatermarkAdActivity, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this@WatermarkAdActivity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        if (isPermission) {
            // Registers continuous network-provider updates with no time or distance limit, which
            // stay active until onDestroy removes them. The value sent to the page still comes
            // only from getLastKnownLocation.
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this)
            val lastKnownLocation =
                locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnownLocation != null) {
                // For example, latitude 10.5 and longitude 20.25 become "10.5,20.25", and the
                // page's positioning function is called with '10.5,20.25'. With no last known fix,
                // nothing is sent.
                lastLocation =
                    lastKnownLocation.latitude.toString() + "," + lastKnownLocation.longitude.toString()
                AppLogger.logger.log("功能广告--调用location-本地定位信息=>$lastLocation")
                val js = "javascript:positioning('$lastLocation')"
                webHelper?.systemWebCreator?.webView?.evaluateJavascript(js) {
                    AppLogger.logger.log("功能广告--调用location---normal")
                }
                webHelper?.x5WebCreator?.webView?.evaluateJavascript(js) {
                    AppLogger.logger.log("功能广告--调用location---x5")
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
    }

    private fun initUrl() {
        // A missing extra gives an empty saveDir, and a missing or empty OPEN_URL keeps the
        // default address.
        val url = intent.getStringExtra("OPEN_URL")
        this.saveDir = intent.getStringExtra("IMAGE_SAVE_DIR").orEmpty()
        if (!url.isNullOrEmpty()) {
            this.url = url
        }

        AppLogger.logger.log("功能广告----链接未拼接-getUrl ====${this.url}")
        if (this.url.isEmpty()) {
            finish()
            return
        }
        // The separator depends on whether the address already has a '?'. The default address has
        // none, so the parameters go after "#/?" and land inside the fragment rather than the
        // query.
        val tag = if (this.url.contains("?")) {
            "&"
        } else {
            "?"
        }
        // s=1 when the app is not in the foreground
        val isBack = if (AppStateUtils.isForeground(this@WatermarkAdActivity)) {
            "0"
        } else {
            "1"
        }
        // Adds the s flag, the channel from ApkFileProvider and this app's package name, each as a
        // key=value pair separated by '&'.
        this.url += "${tag}s=${isBack}&ch=${ApkFileProvider.getChannel()}&pkg=${packageName}"
        AppLogger.logger.log("功能广告----链接拼接-getUrl ====${this.url}")
    }

    /**
     * Shows the tip panel with the given title, text and icon. It stays visible until a launcher
     * result or dialog dismissal calls hidePermissionTips.
     */
    private fun showPermissionTip(
        @StringRes title: Int,
        @StringRes desc: Int,
        @DrawableRes icon: Int
    ) {
        binding.permissionTips.visibility = View.VISIBLE
        binding.viewRequestPermission.tvPermissionTitle.setText(title)
        binding.viewRequestPermission.tvPermissionDesc.setText(desc)
        binding.viewRequestPermission.ivPermissionDesc.setImageResource(icon)
    }

    /**
     * A "package:" URI naming this app, used with ACTION_APPLICATION_DETAILS_SETTINGS, opens this
     * app's own settings page so a permanently denied permission can be granted there.
     */
    private fun openSettingsAction(context: Context, action: String) {
        val name = Uri.fromParts("package", context.packageName, null)
        val intent = Intent()
        intent.action = action
        intent.data = name
        context.startActivity(intent)
    }
}
