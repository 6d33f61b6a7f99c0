package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts from a text or a string resource (showLong: a long one). A null context shows nothing.
 */
object ToastUtils {
    fun show(context: Context?, message: CharSequence?) {
        if (context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, @StringRes resId: Int) {
        if (context == null) return
        show(context, context.getString(resId))
    }

    fun showToast(context: Context?, message: CharSequence?) = show(context, message)

    fun showToast(context: Context?, @StringRes resId: Int) = show(context, resId)

    fun showTextToast(context: Context?, message: CharSequence?) = show(context, message)

    fun showResToast(context: Context?, @StringRes resId: Int) = show(context, resId)

    fun showMessage(context: Context?, message: CharSequence?) = show(context, message)

    fun showLong(context: Context?, message: CharSequence?) {
        if (context == null) return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
