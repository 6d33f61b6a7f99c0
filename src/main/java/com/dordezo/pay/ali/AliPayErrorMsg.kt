package com.dordezo.pay.ali

/**
 * The messages for the resultStatus codes the Alipay SDK's payV2 answers with.
 */
object AliPayErrorMsg {
    private val messages = mapOf(
        "9000" to "支付成功",
        "8000" to "正在处理中，支付结果未知，请查询订单状态",
        "4000" to "订单支付失败",
        "5000" to "重复请求",
        "6001" to "用户中途取消",
        "6002" to "网络连接出错",
        "6004" to "支付结果未知，请查询订单状态",
    )

    /** An unknown code gives the message for an unknown result. */
    fun getMessage(resultStatus: String): String = messages[resultStatus] ?: "其它支付错误"
}
