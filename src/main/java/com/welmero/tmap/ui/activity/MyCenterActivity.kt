/*
 * Hosts a user-center screen where a fragment fills the content container and a list of rows opens
 * other screens, web pages, a share sheet or a camera-gated watermark page. onCreate inflates the
 * view binding, which every later method reads, and initData then wires up the rows. The watermark
 * row checks the camera permission first; if it is missing, it shows an in-layout banner and
 * requests the permission with code 1. onRequestPermissionsResult then either opens the watermark
 * page or, when further prompts are blocked, offers a dialog leading to system settings. onResume
 * refreshes the tip views from widget state and recorded tags, and hides the banner.
 */
package com.welmero.tmap.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import databinding.ActivityMyCenterBinding
import app.tag.TagRecord
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.setClickGuard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.earthwebad.ADEarthActivity
import com.example.intowatermark.WatermarkAdActivity
import com.welmero.tmap.R
import com.welmero.tmap.ui.AboutActivity
import com.welmero.tmap.ui.fragment.UserCenterFragment
import com.welmero.tmap.utils.IntentLauncher
import com.welmero.tmap.utils.LoginCallback
import com.welmero.tmap.utils.PackageHelper
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.WidgetUtils
import com.welmero.tmap.utils.ErrorResult
import com.quadato.login.entity.UserEntity
import com.quadato.login.ui.activity.share.QrcodeShareActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.base.view.activity.SimpleActivity
import app.common.ApkFileProvider
import session.UserSession

class MyCenterActivity : SimpleActivity() {
    companion object {
    }

    /**
     * Assigned in onCreate before initData runs, and every click handler and onResume read views
     * through it.
     */
    lateinit var binding: ActivityMyCenterBinding

    /**
     * Created once with the activity and reused by showFragment; onStop and onDestroy both call
     * clearListener on this same instance.
     */
    val mainFragment=UserCenterFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCenterBinding.inflate(layoutInflater)

        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.setLightStatusBar(this)
        setContentView(binding.root)
        // initData does not read the saved state, so the fragment is put in place again on every
        // creation.
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainFragment.clearListener()
    }

    /**
     * 初始化数据
     * */
    override fun initData(savedInstanceState: Bundle?) {
        showFragment(mainFragment)

        binding.llEarth.isVisible=true
        // CenterCrop runs before RoundedCorners, so the 10 dp radius, converted to pixels, is cut
        // on the cropped bounds.
        Glide.with(this).load(R.drawable.earth_ad_title)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(PackageHelper.dpToPx(10f, this))))
            .into(binding.ivEarth)

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.llEarth.setClickGuard {
            IntentHelper.startActivity(this, ADEarthActivity::class.java)
        }
        binding.llWatermark.setClickGuard {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            // 检查相机权限是否已授予
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one matched in onRequestPermissionsResult, which repeats
                // the watermark launch once the grant arrives; the banner stays up until onResume
                // hides it.
                showPermissionBanner(getString(R.string.permission_statement), getString(R.string.permission_camera))
                // 权限未授予，请求权限
                ActivityCompat.requestPermissions(this, permissions, 1)
            } else {
                // 权限已授予，启动水印广告活动
                val isFree = if (!UserSession.isMember()) 1 else 0
                // isFree is 1 for non-members and 0 for members and fills the %d placeholder; the
                // callback only logs the returned URI.
                val url = String.format("https://h5.wm.mapvendor.example/h5/watermark/#/?s=%d", isFree)
                WatermarkAdActivity.start(this, url) { openUri ->
                    AppLogger.logger.log("图片的地址--it==>${openUri}")
                }
            }
        }
        binding.llPluginGuide.setOnClickListener {
            onPluginGuideClick(it)
        }
        binding.llDesktopPlugin.setOnClickListener {
            onDesktopPluginClick(it)
        }

        binding.llShare.setOnClickListener {
            onShareClick(it)
        }
        binding.llNavigationSettings.setOnClickListener {//导航设置
            onNavigationSettingsClick(it)
        }
        binding.llMyTracks.setOnClickListener { //我的轨迹
            onMyTracksClick(it)
        }

        binding.llAbout.setOnClickListener { //关于
           onAboutClick(it)
        }
    }

    private fun onAboutClick(it: View) {
        StatisticsHelper.logEvent("MORE","MORE","关于我们点击数")
        startActivity(Intent(this, AboutActivity::class.java))
    }

    private fun onMyTracksClick(it: View) {
        StatisticsHelper.logEvent("MORE","MORE","我的轨迹")
        // onResume passes this same tag name to matchesTagCount, so the tip's visibility there
        // depends on what is recorded here.
        TagRecord.recordTag("IS_CLICK_MY_TRACKS")
        IntentHelper.startActivity(this, MyTrackActivity::class.java)
    }

    private fun onNavigationSettingsClick(it: View) {
        StatisticsHelper.logEvent("MORE","MORE","导航设置页")
        TagRecord.recordTag("IS_CLICK_NAVIGATION_SETTINGS")
        IntentHelper.startActivity(this, NavigationSetingActivity::class.java)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The page address and title travel as extras under the keys URL and TITLE.
     */
    private fun onPluginGuideClick(it: View) {
        IntentHelper.startActivity(
            this,
            WebActivity::class.java,
            "URL" to "http://map.mapvendor.example/guide/page/plugin/instruction.html ",
            "TITLE" to "插件教程"
        )
    }

    private fun onDesktopPluginClick(it: View) {
        // Each of the four recognized channel names maps to itself, and any other channel falls
        // back to the first; the result becomes the ch query value.
        val hostDevice = when (ApkFileProvider.getChannel()) {
            "xiaomi" -> "xiaomi"
            "huawei" -> "huawei"
            "vivo" -> "vivo"
            "oppo" -> "oppo"
            else -> "xiaomi"
        }
        val videoUrl = "http://map.mapvendor.example/guide/page/?ch=" + hostDevice
        IntentHelper.startActivity(
            this,
            WebActivity::class.java,
            "URL" to videoUrl,
            "TITLE" to "桌面插件服务"
        )
    }

    private fun onShareClick(it: View) {
        // One resource serves as both maintitle and the format pattern: it is formatted with the
        // app name, then the ad module's download-address text, formatted with maintitle, is
        // appended.
        val maintitle = getString(R.string.adbo_shared)
        val subtitle = getString(R.string.adbo_shared)
        val description =
                String.format(subtitle, getString(R.string.app_name)) +
                getString(com.quadato.ad.R.string.download_address_x, maintitle)
        val title = getString(com.quadato.ad.R.string.share)
        // The bare null literal gives this value the type Nothing?, so the share screen gets no
        // image.
        val imageUrl = null
        val targetUrl = "http://x.mapvendor.example/DA6"
        QrcodeShareActivity.start(
            this,
            imageUrl,
            targetUrl,
            description,
            shareTitle = title
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Granted entries are counted so the check below can require every requested permission,
        // not just one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 记录授权成功的权限数量
        var mAuthSuccessCount = 0
        // 遍历授权结果数组，统计已授予的权限数量
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                mAuthSuccessCount++
            }
        }
        // Only code 1 is handled, and any other request code falls through with no effect.
        when (requestCode) {
            1 -> {
                // 判断是否拥有所有权限的授权
                if (grantResults.isNotEmpty() && (mAuthSuccessCount == grantResults.size)) {
                    // 若授权成功则打开水印页面
                    val isFree = if (!UserSession.isMember()) 1 else 0
                    // Reached only when the results are non-empty and all granted; for example,
                    // [GRANTED] gives a count of 1, which equals the size of 1. An empty array, as
                    // from an interrupted request, takes the denial branch.
                    val url = String.format("https://h5.wm.mapvendor.example/h5/watermark/#/?s=%d", isFree)
                    WatermarkAdActivity.start(this, url) { openUri ->
                        AppLogger.logger.log("图片的地址--it==>${openUri}")
                    }
                } else {
                    // 判断用户是否勾选了权限弹框的那个不再提示，如果 shouldShowRequestPermissionRationale 为false，则说明用户选择了不再提示
                    val isDontPrompt = !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                    // While a rationale would still be shown the user can be asked again on the
                    // next tap, so nothing happens here; only a blocked prompt leads to the
                    // dialog.
                    if (isDontPrompt) {
                        // 相机权限被拒绝,开启应用对应的权限
                        showCameraPermissionDialog()
                    }
                }
            }
        }
    }

    /**
     * Because the dialog is cancelable, touching outside it dismisses it the same way the negative
     * button does.
     */
    fun showCameraPermissionDialog() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle("提示")
            .setMessage("您关闭了相机权限，如需使用此功能，请前往应用权限设置界面打开相机权限")
            .setNegativeButton("取消") { di, i ->
                this.onCameraDialogCancel(
                    di,
                    i
                )
            }
            .setPositiveButton("去设置>") { di, i ->
                this.onCameraSettingsDialogConfirm(
                    di,
                    i
                )
            }.create().show()
    }

    /**
     * Opens the system app-details screen; a grant made there takes effect on the next tap of the
     * watermark row, which checks the permission again.
     */
    private fun onCameraSettingsDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        IntentLauncher.startSettingsAction(
            this,
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
    }

    private fun onCameraDialogCancel(dialogInterface: DialogInterface, i: Int) {
    }

/**
 * 显示相机权限框
 * */

    fun showPermissionBanner(title: String, desc: String) {
        // The banner is a view inside the layout, not a dialog, and it stays visible until
        // onResume sets clPermission hidden.
        binding.clPermission.isVisible = true
        binding.tvPermissionTitle.text = title
        binding.tvPermissionDesc.text = desc
    }

    fun showFragment(fragment: Fragment) {
        // commit schedules the transaction, so the fragment is not yet attached when this returns.
        supportFragmentManager.beginTransaction().replace(R.id.app_fl_content, fragment).commit()
    }


    /**
     * Back presses go through ivBack's listener, making onBackClick, which finishes the activity,
     * the single exit path.
     */
    override fun onBackPressed() {
        binding.ivBack.performClick()
    }

    override fun onResume() {
        super.onResume()
        // Both of these checks write vWidgetTip, one after the other, on every resume.
        if (WidgetUtils.hasAppWidgetInstalled(this)) {
            binding.vWidgetTip.visibility = View.GONE
        } else {
            binding.vWidgetTip.visibility = View.VISIBLE
        }

        if (PackageHelper.getMapAppStatus(this) == -1) {
            binding.vWidgetTip.visibility = View.GONE
        } else {
            binding.vWidgetTip.visibility = View.VISIBLE
        }

        // 导航设置未点击过时显示提示
        if(TagRecord.matchesTagCount(0,"IS_CLICK_NAVIGATION_SETTINGS")){
            // A true match against count 0 hides the tip, and anything else shows it.
            binding.vNavigationSettingsTip.visibility = View.GONE
        }else{
            binding.vNavigationSettingsTip.visibility = View.VISIBLE
        }

        // 我的轨迹未点击过时显示提示
        if(TagRecord.matchesTagCount(0,"IS_CLICK_MY_TRACKS")){
            binding.vMyTracksTip.visibility = View.GONE
        }else{
            binding.vMyTracksTip.visibility = View.VISIBLE
        }

        // Hides the camera banner each time the screen returns to the foreground.
        binding.clPermission.isVisible=false
    }

    /**
     * 登录回调类
     */
    val loginCallback = object : LoginCallback {
        // Start and success take no action, so of the three callbacks only failure has an effect,
        // a log line.
        override fun onLoginStart() {
        }

        override fun onLoginSuccess(userEntity: UserEntity) {
        }

        override fun onLoginFailure() {
            AppLogger.logger.log( "登录回调 刷新收藏点通知")
        }

    }

    /**
     * This runs on every stop, so the fragment's listener is cleared even while the activity is
     * kept in the back stack.
     */
    override fun onStop() {
        super.onStop()
        //移除登录监听
        mainFragment.clearListener()
    }

    /**
     * 获取事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(message: ErrorResult) {
    }
}
