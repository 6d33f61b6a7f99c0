/*
 * Request body for a configuration call; Gson sends adCode as "adcode" and brand as "phoneCode",
 * and every other field under its own name.
 */
package com.dordezo.upgrade.data

import com.google.gson.annotations.SerializedName

data class ConfigurationRequestBody(
    @SerializedName("adcode")
    val adCode: String, //地区编码
    val channel: String, //厂商
    val isVip: Int, //是否是vip
    @SerializedName("phoneCode")
    val brand: String, //品牌
    val pkg: String, //包名
    val userCode: String, // 推广码
    val version: Int //版本号
)
