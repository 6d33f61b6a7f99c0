package state

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.net.ConnectivityManager
import android.os.Process
import android.preference.PreferenceManager
import com.tencent.mmkv.MMKV
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * 应用状态：升级、老用户、首次启动时间、隐私同意、审核模式、前后台
 */
object AppStateUtils {
    /** 本次启动是覆盖安装的新版本（由 checkFirstVersion 置位） */
    @JvmStatic
    var isUpgraded = false

    /** 首次启动满一天的老用户（由 checkFirstVersion 置位） */
    @JvmStatic
    var isActiveUser = false

    /** 首次启动时间，首次调用时记下当前时间 */
    @JvmStatic
    fun getFirstLaunchTime(context: Context): Long {
        val kv = MMKV.mmkvWithID("base", MMKV.MULTI_PROCESS_MODE, context.packageName)
        var time = kv.decodeLong("FIRST_LAUNCH_TIME", 0)
        if (time == 0L) {
            time = System.currentTimeMillis()
            kv.encode("FIRST_LAUNCH_TIME", time)
        }
        return time
    }

    /** 用户已同意隐私政策时才计为活跃用户 */
    @JvmStatic
    fun shouldMarkActive(context: Context): Boolean = !isPrivacyPending(context)

    /** 尚未同意隐私政策：此时不读取设备状态、不上报统计 */
    @JvmStatic
    fun isStateBlocked(): Boolean = isPrivacyPending(ScaffoldConfig.getApplication())

    private fun isPrivacyPending(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("showTips", true)

    /** 会员免广告 */
    @JvmStatic
    fun shouldSkipAd(context: Context): Boolean = UserSession.isMember()

    /** 审核模式（IS_RD） */
    @JvmStatic
    fun isReviewMode(context: Context): Boolean = MMKV.defaultMMKV().getBoolean("IS_RD", false)

    /** Wi-Fi 下下载广告应用不再弹出确认框，移动网络下才确认 */
    @JvmStatic
    fun skipDownloadDialog(): Boolean {
        val manager = ScaffoldConfig.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val info = manager?.activeNetworkInfo
        @Suppress("DEPRECATION")
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** 本进程是否在前台 */
    @JvmStatic
    fun isForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val processes = manager?.runningAppProcesses ?: return false
        val pid = Process.myPid()
        return processes.any {
            it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** 热启动：进程仍在，界面曾退到后台后再回来 */
    @JvmStatic
    fun isHotStart(app: Application?): Boolean {
        if (app == null) return false
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.lastTrimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
    }
}
