/*
 * Gson model for the app-pay response body; annotated fields map snake_case JSON keys to camelCase
 * properties, the rest match by name, and every value stays a String.
 */
package com.dordezo.pay.ali

import com.google.gson.annotations.SerializedName

data class AliPayResponse(
    val code: String,
    val msg: String,
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("auth_app_id")
    val authAppId: String,
    val charset: String,
    val timestamp: String,
    @SerializedName("out_trade_no")
    val outTradeNo: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("trade_no")
    val tradeNo: String,
    @SerializedName("seller_id")
    val sellerId: String
)
