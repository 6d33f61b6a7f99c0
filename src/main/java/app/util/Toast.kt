package app.util

import android.content.Context

/**
 * Passes this context and message to ToastUtils.show.
 */
fun Context.showToast(message: CharSequence) {
    ToastUtils.show(this, message)
}
