package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Status bar colour and icon colour of a screen. The callers use several names for the same three
 * things: set a colour, switch to dark icons (a light bar), and draw the screen under a transparent
 * bar. The names without a colour make the icons readable on the bar's current colour.
 */
object StatusBarUtils {

    /** Sets the bar colour; the icons turn dark on a light colour and light on a dark one. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        setup(activity)
    }

    @JvmStatic
    fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    @JvmStatic
    fun configStatusBar(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    /** Dark icons, for a light bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) = setDarkIcons(activity, true)

    @JvmStatic
    fun setLightMode(activity: Activity) = setLightStatusBar(activity)

    @JvmStatic
    fun enableLightStatusBar(activity: Activity) = setLightStatusBar(activity)

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) = setLightStatusBar(activity)

    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity) = setLightStatusBar(activity)

    /** Icons that read on the bar's current colour. */
    @JvmStatic
    fun setup(activity: Activity) =
        setDarkIcons(activity, ColorUtils.calculateLuminance(activity.window.statusBarColor) > 0.5)

    @JvmStatic
    fun init(activity: Activity) = setup(activity)

    @JvmStatic
    fun apply(activity: Activity) = setup(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity) = setup(activity)

    @JvmStatic
    fun switchColorStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun setupSystemBars(activity: Activity) = setup(activity)

    /** The content is laid out under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setTransparentStatus(activity: Activity) = setTransparent(activity)

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    private fun setDarkIcons(activity: Activity, dark: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
    }
}
