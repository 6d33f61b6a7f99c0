package app.common.codec

import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import top.lormeren.app.ScaffoldConfig

/**
 * 签名相关：请求头取值的编码、本应用签名及其摘要
 */
object SignatureUtils {
    /** 把文字编成可放进请求头的 Base64（UTF-8，不换行） */
    @JvmStatic
    fun encode(text: String): String? =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** 本应用第一个签名证书的字节，取不到时为 null */
    @JvmStatic
    fun getSignature(): ByteArray? =
        try {
            val context = ScaffoldConfig.getApplication()
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            info.signatures?.firstOrNull()?.toByteArray()
        } catch (e: Exception) {
            null
        }

    /** bytes 按 algorithm（如 "SHA256"）求摘要，返回小写十六进制 */
    @JvmStatic
    fun digest(bytes: ByteArray, algorithm: String): String =
        MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it.toInt() and 0xFF) }
}
