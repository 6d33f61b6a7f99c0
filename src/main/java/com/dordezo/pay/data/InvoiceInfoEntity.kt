package com.dordezo.pay.data

/**
 * Full invoice detail for one order. Times are Long values and the amount is kept as a String.
 * invoiceTitleType 1 marks a VAT special invoice, 0 an ordinary one.
 */
data class InvoiceInfoEntity
    (
    val createTime: Long, //下单时间
    val invoiceContent: String, //发票内容
    val invoiceMoney: String, //发票金额
    val invoiceRemarks: String, //发票备注
    val invoiceTitle: String, //发票抬头
    val invoiceTitleType: Int, //是否增值税专用发票（0否 1是）
    val openAccount: String, //开户账号
    val openBank: String, //开户银行
    val orderContent: String, //订单内容
    val orderNumber: String, //订单编号
    val payTime: Long, //支付时间
    val recipientContactInfo: String, //联系电话(接收票据)
    val recipientEmail: String, //电子邮箱(接收票据)
    val recipientRemarks: String, //收件人备注
    val registerAddress: String, //注册地址
    val registerTelephone: String, //注册固定电话
    val taxpayerRegistrationNumber: String //纳税人识别号
)
