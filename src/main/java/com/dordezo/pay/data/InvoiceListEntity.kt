package com.dordezo.pay.data

/**
 * Summary row for an invoice list, using a subset of InvoiceInfoEntity's fields.
 */
data class InvoiceListEntity(
    val createTime: Long, //下单时间
    val invoiceMoney: String, //发票金额
    val orderContent: String, //订单内容
    val orderNumber: String, //订单编号
    val payTime: Long //支付时间
)
