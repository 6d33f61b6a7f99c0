/*
 * Gson model pairing an app-pay response object with its signature and signature type.
 */
package com.dordezo.pay.ali

import com.google.gson.annotations.SerializedName

data class AliPayDetailResult(
    @SerializedName("alipay_trade_app_pay_response")
    val alipayTradeAppPayResponse: AliPayResponse,
    val sign: String,
    @SerializedName("sign_type")
    val signType: String
)
