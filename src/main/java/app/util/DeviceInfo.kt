/*
 * Reads device identifiers and screen size through Android system services. Each reader degrades
 * instead of failing: empty string, null or a zero Point.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.core.content.ContextCompat

/** 获取 ANDROID_ID */
fun getAndroidId(context: Context): String =
    Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""



@Suppress("DEPRECATION", "RedundantSuppression")
@SuppressLint("HardwareIds")
fun getDeviceImei(context: Context): String? =
    runCatching {
        // Without READ_PHONE_STATE it returns null before touching TelephonyManager; runCatching
        // also maps any thrown exception to null.
        if(!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) return@runCatching null
        val manager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        // From O onward the imei property is read, on older versions deviceId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager?.imei else manager?.deviceId
    }.getOrDefault(null)





/** 获取屏幕高度 */
fun getScreenHeight(context: Context): Int = getScreenSize(context).y

/** 获取屏幕尺寸 */
@Suppress("DEPRECATION")
fun getScreenSize(context: Context): Point {
    // No WindowManager yields Point(0, 0), so width and height both read 0.
    val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java) ?: return Point()
    // Above R the current window bounds supply the size; R and below fill the point from the
    // default display's real size.
    val point: Point = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        val bounds: Rect = metrics.bounds
        val width: Int = bounds.width()
        val height: Int = bounds.height()
        Point(width, height)
    } else { //R 及以下版本
        val display = windowManager.defaultDisplay
        Point().apply {
            display.getRealSize(this)
        }
    }
    return point
}
/** 获取屏幕宽度 */
fun getScreenWidth(context: Context): Int = getScreenSize(context).x
