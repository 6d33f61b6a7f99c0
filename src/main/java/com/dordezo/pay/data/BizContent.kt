/*
 * Holds the platform-side order number, which Gson reads and writes under the JSON key
 * out_trade_no.
 */
package com.dordezo.pay.data

import com.google.gson.annotations.SerializedName

data class BizContent(
    /** 平台侧订单号 */
    @SerializedName("out_trade_no")
    val outTradeNo: String
)
