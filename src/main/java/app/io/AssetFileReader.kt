package app.io

import android.content.Context

/**
 * 读取 assets 中的文本文件
 */
object AssetFileReader {
    /** 以 UTF-8 读出 assets/name 的全部内容，文件不存在或读取失败时为 null */
    @JvmStatic
    fun read(context: Context, name: String): String? =
        try {
            context.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            null
        }
}
