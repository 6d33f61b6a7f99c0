package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.Closeable

/**
 * 流的关闭、Uri 转文件路径
 */
object IoUtils {
    /** 关闭流，忽略 null 和关闭时的异常 */
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    /** Uri 对应的本地文件路径（file 或媒体库 content Uri），uri 为 null 或取不到时为空串 */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                @Suppress("DEPRECATION")
                val column = MediaStore.MediaColumns.DATA
                context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(column)
                        if (index >= 0) return cursor.getString(index) ?: ""
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return ""
    }
}
