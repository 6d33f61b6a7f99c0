package top.lormeren.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Hides the soft keyboard. */
fun Activity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus ?: window.decorView
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Focuses [editText] and shows the soft keyboard for it (once the view is laid out). */
fun Activity.showSoftKeyboard(editText: EditText) {
    editText.requestFocus()
    editText.post {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** [hideSoftKeyboard] with the activity as argument: hides the soft keyboard before leaving a screen. */
object SoftKeyboard {
    fun hide(activity: Activity) = activity.hideSoftKeyboard()
}

/** Called when a text field is done with (the plate number is saved): hides the soft keyboard. */
object AdShownChecker {
    fun check(activity: Activity) = activity.hideSoftKeyboard()
}
