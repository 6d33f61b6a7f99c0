package app.util

import android.util.Base64

/**
 * Base64
 */
object Base64Utils {
    /** 解码 Base64 数据（如网页传来的图片） */
    @JvmStatic
    fun base64Decode(input: ByteArray): ByteArray = Base64.decode(input, Base64.DEFAULT)
}
