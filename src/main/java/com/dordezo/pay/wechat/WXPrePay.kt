/*
 * Gson-mapped WeChat prepay data; JSON key prepay_id maps to prePayId, others by name.
 */
package com.dordezo.pay.wechat

import com.google.gson.annotations.SerializedName

data class WXPrePay(
    val appId: String,
    val partnerId: String,
    val nonceStr: String,
    val sign: String,
    val orderNo: String,
    @SerializedName("prepay_id")
    val prePayId: String
)
