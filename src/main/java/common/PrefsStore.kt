package common

import android.content.Context
import com.welmero.tmap.ui.BeidouMmkvProvider

/**
 * 多进程共享的配置存储（MMKV "beidou"），在线配置的 FANS 等值写在这里
 */
object PrefsStore {
    @JvmStatic
    fun getString(key: String): String? = BeidouMmkvProvider().decodeString(key)

    @JvmStatic
    fun getInstance(context: Context): PrefsStore = this

    fun getBoolean(key: String, defValue: Boolean): Boolean = BeidouMmkvProvider().decodeBool(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        BeidouMmkvProvider().encode(key, value)
    }
}
