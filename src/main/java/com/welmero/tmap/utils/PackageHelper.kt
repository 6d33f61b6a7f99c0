/*
 * Groups stateless helpers: checking which of two map packages is installed by comparing MD5
 * digests of their first signing certificate, detecting TalkBack, converting dp to px, launching a
 * WeChat mini program, and copying a bundled APK from raw resources to the system installer.
 * Installation runs checkInstallPermissionAndInstall, then extractAndInstall, then installApk.
 * getMapAppStatus relies on getAppSignature, which relies on toMd5Hex. Nothing is kept between
 * calls except the file written to the install path.
 */
package com.welmero.tmap.utils

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager
import androidx.core.content.FileProvider
import util.AppLogger
import app.util.ProcessUtils
import app.util.ToastUtils
import com.welmero.tmap.app.App
import com.th.supplement.utils.AppActions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadato.ad.R
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import top.lormeren.app.ScaffoldConfig

object PackageHelper {
    /**
     * Both signature constants are compared directly with getAppSignature output, which is
     * lowercase hex with no separators, so they must keep that form.
     */
    private const val SOGOU_PACKAGE = "com.evrovan.map.android.maps"
    private const val SOGOU_SIGNATURE = "fb9bc6231ed169bf3c95b0150e4f0eee"

    private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
    private const val GOOGLE_MAPS_SIGNATURE = "fb9bc6231ed169bf3c95b0150e4f0eee"

    private const val OPEN_EARTH_TAG = "OPEN_EARTH"



    /**
     * 获取地图应用状态
     * @return  -1 签名匹配或搜狗、谷歌都已安装  0 未安装谷歌  1 未安装搜狗
     */
    @JvmStatic
    fun getMapAppStatus(activity: Activity): Int {
        val sigSogou = getAppSignature(activity, SOGOU_PACKAGE)
        if (!sigSogou.isNullOrEmpty() && sigSogou == SOGOU_SIGNATURE) {
            return -1
        }

        val sigGoogleMaps = getAppSignature(activity, GOOGLE_MAPS_PACKAGE)
        if (!sigGoogleMaps.isNullOrEmpty() && sigGoogleMaps == GOOGLE_MAPS_SIGNATURE) {
            return -1
        }

        // Reached only when neither signature matched; if neither package is installed, both
        // lookups are null and this returns 1, so 1 also covers both being missing.
        if (sigSogou.isNullOrEmpty()){
            return 1
        }
        if (sigGoogleMaps.isNullOrEmpty()){
            return 0
        }
        // Both packages are installed, but neither matches its expected digest.
        return -1
    }


    /**
     * 是否开启TalkBack
     */
    fun isTalkBackEnabled(context: Context): Boolean {
        var enable = false
        try {
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Only services with spoken feedback are listed, and the settings activity name
            // decides the match; any exception leaves the result false.
            val el: MutableList<AccessibilityServiceInfo> = manager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            for (info in el) {
                if (!TextUtils.isEmpty(info.settingsActivityName)) {
                    if (info.settingsActivityName == "com.android.talkback.TalkBackPreferencesActivity") {
                        enable = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return enable
    }


    /**
     * dp转px
     */
    fun dpToPx(dp: Float, context: Context): Int {
        // applyDimension multiplies by the screen density and toInt truncates, e.g. 10 dp at
        // density 2.75 gives 27.5 and returns 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }


    /**
     * 计算MD5十六进制字符串
     */
    fun toMd5Hex(bytes: ByteArray): String {
        val buf = StringBuffer()
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.reset()
            digest.update(bytes)
            val digestBytes = digest.digest()
            for (digestByte in digestBytes) {
                // Masking with 0xFF makes a byte such as -1 print as ff, not a sign-extended
                // value, and one-digit results get a leading zero, so 16 digest bytes yield 32
                // lowercase characters.
                if (Integer.toHexString(0xFF and digestByte.toInt()).length == 1) {
                    buf.append("0").append(Integer.toHexString(0xFF and digestByte.toInt()))
                } else {
                    buf.append(Integer.toHexString(0xFF and digestByte.toInt()))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return buf.toString()
    }

    /**
     * 是否为应用的主进程（进程名即包名）
     */
    fun isMainProcess(context: Context): Boolean {
        return ProcessUtils.getProcessName(context) == context.packageName
    }

    /**
     * 获取对应应用的签名
     */
    fun getAppSignature(activity: Context, packageName: String): String? {
        return try {
            val packageInfo = activity.packageManager.getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES)
            // Only the first signature is hashed. A missing package throws, is caught below and
            // returns null, which getMapAppStatus treats as not installed.
            val signatures = packageInfo?.signatures?.get(0)?.toByteArray()
            signatures?.let {
                toMd5Hex(it)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * 启动小程序
     */
    fun launchWeChatMiniProgram(context: Context, userName: String) {
        val appID = context.getString(R.string.UMENG_WX_KEY)
        val api = WXAPIFactory.createWXAPI(context, appID, false)
        api.registerApp(appID)
        // Either check alone counts as installed, so a positive package lookup still lets the
        // request go out when the SDK check says no.
        val isInstalledWX = api.isWXAppInstalled || AppActions.isPackageInstalled(context, "com.tencent.mm")
        if (!isInstalledWX) {
            ToastUtils.show(context, context.getString(R.string.P_0_not_wx))
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName //填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }


    /**
     * 安装插件
     */
    fun installApk(context: Context, file: File?) {

        if (file == null || !file.exists()) return

        //统计：插件安装数
        StatisticsHelper.logEvent("HOME", "HOME", "插件安装数")
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets callers pass a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val contentUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileUriProvider",
                file
            )
            AppLogger.d("installApk: $contentUri")
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }

        context.startActivity(intent)
    }

    /**
     * Copies R.raw.map when id is 1, and R.raw.amap for any other id, to the path from
     * App.instance, then starts installation; both branches run the same steps.
     */
    fun extractAndInstall(context: Context, id: Int) {
        if (id == 1) {
            val inputStream = context.resources.openRawResource(R.raw.map)

            val installApkPath = App.instance!!.getInstallApkPath()

            // A null or empty path ends here after closing the raw stream, so no output file is
            // created.
            if (installApkPath.isNullOrEmpty()) {
                inputStream.close()
                ToastUtils.show(context, "安装失败，请确认是否给予权限")
                return
            }

            val file = File(App.instance!!.getInstallApkPath() ?: "")
            if (file.exists()) file.delete()

            file.createNewFile()

            val buffer = ByteArray(1024)
            var length: Int
            val fos = FileOutputStream(file)
            try {
                // read returns -1 at end of stream, which ends the loop. Each pass writes only the
                // bytes actually read, so the last partial chunk is not padded.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    fos.write(buffer, 0, length)
                }
                fos.flush()
            } finally {
                inputStream.close()
                fos.close()
            }
            installApk(context, file)
        }else {
            val inputStream = context.resources.openRawResource(R.raw.amap)

            val installApkPath = App.instance!!.getInstallApkPath()

            if (installApkPath.isNullOrEmpty()) {
                inputStream.close()
                ToastUtils.show(context, "安装失败，请确认是否给予权限")
                return
            }

            val file = File(App.instance!!.getInstallApkPath() ?: "")
            if (file.exists()) file.delete()
            file.createNewFile()

            val buffer = ByteArray(1024)
            var length: Int
            val fos = FileOutputStream(file)
            try {
                while (inputStream.read(buffer).also { length = it } > 0) {
                    fos.write(buffer, 0, length)
                }
                fos.flush()
            } finally {
                inputStream.close()
                fos.close()
            }
            installApk(context, file)
        }
    }
    fun checkInstallPermissionAndInstall(context: Context, id: Int) {
        try {
            // 检查安装未知应用权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Below O this check is skipped and the copy runs directly. When the permission is
                // missing, the settings page for this package opens with request code 33 and
                // nothing is installed by this call; context must then be an Activity.
                if (!context.packageManager.canRequestPackageInstalls()) {
                    // 跳转到设置页面让用户开启权限
                    val uri = Uri.parse("package:${context.packageName}")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                    (context as Activity).startActivityForResult(intent, 33)
                    return
                }
            }
            // Any exception from the permission check, the copy or the install intent is caught
            // and dropped, so callers get no failure signal.
            extractAndInstall(context, id)

        } catch (e: Exception) {

        }
    }



    /**
     * 打开App详情页
     */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package comes from ScaffoldConfig.getApplication(), not from the passed context.
            data = Uri.parse("package:${ScaffoldConfig.getApplication().packageName}")
            // Starting an activity from a context that is not an Activity needs NEW_TASK; an
            // Activity context opens the settings screen in its own task.
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }

}
