package com.dordezo.pay.data

/**
 * One row of the purchase record (OrderRecordActivity); time is the order time in ms.
 */
data class OrderInfoEntity(
    val name: String,
    val orderNo: String,
    val orderPay: String,
    val orderState: String,
    val period: String,
    val price: Double,
    val time: Long,
    val remark: String
)
