/*
 * Keeps a JSON map of string keys to string lists in CacheManager under "CONFIGURATION_KEY".
 * saveConfig writes the map, and getConfigList parses it again on every read, so reads return
 * empty lists until a map has been saved. getBdvistaJsConf and getMapNo read fixed keys from that
 * map. loadPanoramaConfig treats the first "h5.bdvista.jsconf" value as an http URL or a content
 * URI. It returns the parsed result cached under that URL, or else fetches, parses and caches it.
 */
package com.welmero.tmap.utils

import android.content.ContextWrapper
import android.net.Uri
import util.AppLogger
import com.google.gson.reflect.TypeToken
import errors.ErrorHandler
import com.welmero.tmap.entity.PanoramaConfResult
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import top.lormeren.app.ScaffoldConfig

object ConfigRepository {
    fun getConfigJson(): String {
        // A missing entry is returned as an empty string rather than null.
        return CacheManager.getInstance().getString("CONFIGURATION_KEY") ?: ""
    }

    fun getConfigList(key: String): List<String> {
        return try {
            val map = ScaffoldConfig.getGson().fromJson<HashMap<String, List<String>>>(
                getConfigJson(),
                object : TypeToken<HashMap<String, List<String>>>() {}.type
            )
            // A null parse result or an absent key both give an empty list.
            map?.get(key) ?: emptyList()
        } catch (e: Throwable) {
            // Any failure, such as malformed JSON, is passed to ErrorHandler and turned into an
            // empty list instead of being thrown.
            ErrorHandler.handle(e)
            emptyList()
        }
    }

    /**
     * Only the first list element is used, and a missing key gives an empty string.
     */
    fun getBdvistaJsConf(): String = getConfigList("h5.bdvista.jsconf").firstOrNull() ?: ""

    /**
     * Index 0 falls back to the first fixed string and any other index to the second; for example,
     * a stored list of one value with index 1 throws out of range and returns the second fallback.
     */
    fun getMapNo(index: Int): String {
        val values = getConfigList("gaode.mapno")
        return if (values.isEmpty()) {
            if (index == 0) "GS京(2022)1061号" else "GS京(2023)0751号"
        } else {
            try {
                values[index]
            } catch (_: Exception) {
                if (index == 0) "GS京(2022)1061号" else "GS京(2023)0751号"
            }
        }
    }

    /**
     * Returns null when no URL is configured, when an http request does not return 200, or when
     * the content resolver gives no stream.
     */
    suspend fun loadPanoramaConfig(context: ContextWrapper): PanoramaConfResult? {
        val url = getBdvistaJsConf()
        if (url.isEmpty()) {
            return null
        }

        val cache = CacheManager.getInstance()
        // The cache key is the URL itself, so configuring a different URL forces a fresh load.
        val cachedJson = cache.getString(url, "")
        if (!cachedJson.isNullOrEmpty()) {
            AppLogger.d("bobobo4 无需重新加载配置")
            return ScaffoldConfig.getGson().fromJson(cachedJson, PanoramaConfResult::class.java)
        }

        AppLogger.d("bobobo4 需重新加载配置 url$url")
        // Any URL starting with "http", which includes https, is fetched with 5-second timeouts;
        // everything else is parsed as a Uri for the content resolver.
        val stream: InputStream? = if (url.startsWith("http")) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.readTimeout = 5000
            connection.connectTimeout = 5000
            connection.requestMethod = "GET"
            if (connection.responseCode == 200) {
                connection.inputStream
            } else {
                connection.disconnect()
                null
            }
        } else {
            context.contentResolver.openInputStream(Uri.parse(url))
        }

        if (stream == null) {
            return null
        }

        // use closes the reader afterwards, and the lines are joined without separators.
        val result2 = stream.bufferedReader().use { input ->
            val result = StringBuilder()
            input.lineSequence().forEach {
                result.append(it)
            }
            result.toString()
        }

        var config: PanoramaConfResult? = null
        try {
            config = ScaffoldConfig.getGson().fromJson(
                result2,
                PanoramaConfResult::class.java
            )
            // The response is cached only after parsing succeeds, so a failed parse returns null
            // and is fetched again on the next call.
            cache.put(url, result2)
        } catch (_: Exception) {
        }
        return config
    }

    /**
     * Replaces the whole stored map and does not merge it with earlier entries.
     */
    fun saveConfig(map: Map<String, List<String>>) {
        val json = ScaffoldConfig.getGson().toJson(map)
        CacheManager.getInstance().put("CONFIGURATION_KEY", json)
    }
}
