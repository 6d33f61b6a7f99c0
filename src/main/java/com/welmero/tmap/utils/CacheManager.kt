package com.welmero.tmap.utils

import com.tencent.mmkv.MMKV

/**
 * The cache of text the app fetched (ConfigRepository: the remote configuration map under
 * CONFIGURATION_KEY, a panorama configuration under its URL), kept in the app's key-value store.
 */
class CacheManager private constructor() {

    fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key)

    fun getString(key: String, defaultValue: String?): String? = MMKV.defaultMMKV().decodeString(key, defaultValue)

    fun put(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    companion object {
        private val INSTANCE = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = INSTANCE
    }
}
