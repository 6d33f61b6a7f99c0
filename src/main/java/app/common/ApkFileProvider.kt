package app.common

import android.content.Context
import android.content.pm.PackageManager
import top.lormeren.app.ScaffoldConfig

/**
 * 渠道信息：渠道名取自清单 meta-data UMENG_CHANNEL，并给出该渠道对应的应用市场包名
 */
object ApkFileProvider {
    private var channel: String? = null

    /** 各渠道的应用市场包名；未列出的渠道为空串，由系统选择市场 */
    private val marketPackages = mapOf(
        "xiaomi" to "com.xiaomi.market",
        "huawei" to "com.huawei.appmarket",
        "vivo" to "com.bbk.appstore",
        "oppo" to "com.heytap.market",
    )

    @JvmStatic
    fun init(context: Context) {
        channel = readChannel(context)
    }

    /** 当前渠道名；清单中没有时为空串 */
    @JvmStatic
    fun getChannel(): String {
        return channel ?: readChannel(ScaffoldConfig.getApplication()).also { channel = it }
    }

    /** 渠道对应的应用市场包名 */
    @JvmStatic
    fun getMarketPackage(channel: String?): String {
        return marketPackages[channel] ?: ""
    }

    private fun readChannel(context: Context): String {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
