package auth

import android.content.Intent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/**
 * Hands an activity result to the QQ SDK, which reports a QQ login or share result to [listener].
 */
object ActivityResultHelper {
    @JvmStatic
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }

    /** Hands a QQ result carried in [data] alone (no request code) to the QQ SDK. */
    @JvmStatic
    fun handleQqResult(data: Intent?, listener: IUiListener) {
        Tencent.handleResultData(data, listener)
    }
}
