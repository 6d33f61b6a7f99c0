package top.lormeren.web.nokernel

import android.os.Build

/**
 * Settings of the web kernel: whether the X5 (TBS) kernel is used for the web views that the builder
 * creates. `disableTbs` and `resetTbsStatus` are called by name through reflection.
 */
object WebConfig {

    @JvmField
    val IS_KITKAT_OR_BELOW_KITKAT: Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT

    /** True unless disableTbs was called: the builder then creates the X5 web view, else the system one. */
    @JvmStatic
    @Volatile
    var isTbsEnabled: Boolean = true
        private set

    /** From now on the builder creates the system web view. */
    fun disableTbs() {
        isTbsEnabled = false
    }

    /** Back to the X5 web view. */
    fun resetTbsStatus() {
        isTbsEnabled = true
    }
}
