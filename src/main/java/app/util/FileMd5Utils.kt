package app.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * MD5 摘要
 */
object FileMd5Utils {
    /** bytes 的 MD5 摘要（16 字节） */
    @JvmStatic
    fun digest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)

    /** 字符串（UTF-8）的 MD5，32 位小写十六进制 */
    @JvmStatic
    fun encryptMD5ToString(text: String): String = toHex(digest(text.toByteArray(Charsets.UTF_8)))

    /** 文件内容的 MD5，32 位小写十六进制；文件为 null 或读不了时为空串 */
    @JvmStatic
    fun encryptMD5File2String(file: File?): String {
        if (file == null || !file.isFile) return ""
        return try {
            val md = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    md.update(buffer, 0, read)
                }
            }
            toHex(md.digest())
        } catch (e: Exception) {
            ""
        }
    }

    private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
}
