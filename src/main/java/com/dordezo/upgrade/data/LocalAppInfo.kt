/*
 * Describes the installed app: package, version, channel, version name and Android ID, plus an abi
 * code taken from the CPU_* constants.
 */
package com.dordezo.upgrade.data

data class LocalAppInfo(
    val pkg: String, //当前包名
    val version: String, //当前版本
    val channel: String, //当前渠道
    val versionName: String, //当前版本名
    val androidId: String, //当前androidId
    val abi: Int //cpu位数

) {
    companion object {
        const val CPU_32 = 1
        const val CPU_64 = 2
        const val CPU_32_64 = 3
        const val CPU_UNKNOWN = -1
    }
}
