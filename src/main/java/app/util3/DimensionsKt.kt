/*
 * Truncates toward zero, so 10 dip at density 1.5 gives 15 px.
 */
package app.util3

import android.content.Context

fun Context.dipToPx(dip: Int): Int {
    val scale = resources.displayMetrics.density
    return (dip * scale).toInt()
}
