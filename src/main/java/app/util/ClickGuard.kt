/*
 * Wraps a click handler so the view turns non-clickable while handling a click and becomes
 * clickable again after delay milliseconds, e.g. 500 ms by default.
 */
package app.util

import android.view.View
import util.AppLogger

/** 点击后在 delay 毫秒内禁止再次点击 */
fun View.setClickGuard(delay: Long = 500, onClick: (View) -> Unit) {
    val action = onClick

    setOnClickListener { onGuardedClick(this, action, delay, it) }
}
private fun onGuardedClick(viewId: View, onClick: (View) -> Unit, delay: Long, it: View) {
    AppLogger.d("锁定点击-$viewId")
    viewId.isClickable = false
    onClick(it)
    // Re-enabling is posted after onClick returns, so the delay counts from the end of the
    // handler.
    viewId.postDelayed({ enableClick(viewId) }, delay)
}
private fun enableClick(viewId: View) {
    viewId.isClickable = true
    AppLogger.d("释放点击-$viewId")
}
