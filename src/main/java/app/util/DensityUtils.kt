package app.util

import android.content.Context

/**
 * dp and px by the screen density. dp2px, dpToPx and dipToPx are one conversion under the names the
 * callers use; the px value is rounded to the nearest pixel. dipToPx gives it as a Float, for line
 * widths.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dipToPx(context: Context, dp: Int): Float = dp2px(context, dp.toFloat()).toFloat()

    @JvmStatic
    fun pxToDp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
}
