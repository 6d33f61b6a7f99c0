/*
 * Fetches the online config list for this app's package, version and channel and decodes it. The
 * response data is Base64-decoded, XORed byte by byte with a key built from package name, channel,
 * version code and a fixed suffix, then parsed as JSON with the app's Gson. Any failure, empty
 * data or non-200 status yields null, while coroutine cancellation is rethrown.
 */
@file:JvmName("OnlineConfigLoader")

package com.th.supplement.utils

import android.content.Context
import app.common.ApkFileProvider
import app.util.AppVersion
import app.util.Base64Utils
import com.google.gson.reflect.TypeToken
import com.th.supplement.net.ApiService
import com.thread.oc.entity.OnlineConfigModel
import top.lormeren.app.ScaffoldConfig
import kotlin.coroutines.cancellation.CancellationException

/**
 * 拉取在线配置列表，返回数据用包名、渠道和版本号组成的密钥异或解密
 */
@Suppress("SameParameterValue")
suspend fun fetchOnlineConfig(
    context: Context, baseUrl: String = "https://api.example:8091"
): ArrayList<OnlineConfigModel>? {
    try {
        val packageName = context.packageName
        val versionCode = AppVersion.getVersionCode(context)
        val channel = ApkFileProvider.getChannel()
        val apiService = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(ApiService::class.java)
        val url = """${baseUrl}/other/getFans2/?packageName=${packageName}&versionCode=${versionCode}&channel=${channel}"""
        val apiResult = apiService.fetchData(url)
        if (apiResult.status == 200) {
            val data = apiResult.data
            if (!data.isNullOrEmpty()) {
                val key = packageName + "_" + channel + "_" + versionCode + "_20230324"
                val base64Md5Key =key
                val bytes: ByteArray = data.toByteArray()
                val digest: ByteArray = Base64Utils.base64Decode(bytes)
                // The key repeats over the data: with a 10-character key, byte 12 is XORed with
                // key character 2.
                for (index in digest.indices) {
                    digest[index] =
                        digest[index].toInt().xor(base64Md5Key[index % base64Md5Key.length].code)
                            .toByte()
                }
                val type = object : TypeToken<ArrayList<OnlineConfigModel>>() {}.type
                val string = String(digest)
                val list = ScaffoldConfig.getGson().fromJson<ArrayList<OnlineConfigModel>>(string, type)
                return list
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the calling coroutine isn't swallowed by the catch-all below.
        throw e
    } catch (ignored: Throwable) {
    }
    return null
}
