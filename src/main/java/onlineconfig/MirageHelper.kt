package onlineconfig

import android.content.Context
import app.common.ApkFileProvider
import com.tencent.mmkv.MMKV

/**
 * The online configuration's MIRAGE entry: the channels whose build is under review, comma-separated.
 * While this build's channel is listed, the app is in review mode (MMKV "IS_RD", read by the login,
 * member and splash screens); otherwise it is not.
 */
object MirageHelper {
    @JvmStatic
    fun apply(context: Context, value: String?) {
        val channel = ApkFileProvider.getChannel()
        val inReview = value?.split(",")?.any { it.isNotBlank() && it.trim() == channel } ?: false
        MMKV.defaultMMKV().encode("IS_RD", inReview)
    }
}
