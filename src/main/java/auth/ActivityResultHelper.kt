package auth

import android.content.Intent
import t2.c_2
import t2.d_2

/**
 * Hands an activity result to the QQ SDK, which reports a QQ login or share result to [listener].
 */
object ActivityResultHelper {
    @JvmStatic
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, listener: c_2) {
        d_2.onActivityResultData(requestCode, resultCode, data, listener)
    }

    /** Hands a QQ result carried in [data] alone (no request code) to the QQ SDK. */
    @JvmStatic
    fun handleQqResult(data: Intent?, listener: c_2) {
        d_2.handleResultData(data, listener)
    }
}
