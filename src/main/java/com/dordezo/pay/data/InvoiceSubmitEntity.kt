package com.dordezo.pay.data

/**
 * Every field is required and non-null with no defaults, so each caller must supply all of them,
 * including ext and pkg.
 */
data class InvoiceSubmitEntity(
    val ext: Map<String, String>,
    val invoiceContent: String,// 发票内容
    val invoiceMoney: String, // 发票金额
    val invoiceRemarks: String, // 发票备注
    val invoiceTitle: String, // 发票抬头
    val invoiceTitleType: Int, // 发票类型
    val openAccount: String, // 开户账号
    val openBank: String, // 开户银行
    val orderContent: String, // 订单内容
    val orderNumber: String, // 订单编号
    val payTime: Long, // 交费时间
    val pkg: String,
    val recipientContactInfo: String, // 收票人联系方式
    val recipientEmail: String, // 收票人邮箱
    val recipientRemarks: String, // 收票备注
    val registerAddress: String, // 注册地址
    val registerTelephone: String, // 注册电话
    val taxpayerRegistrationNumber: String, // 纳税人码
    val userCode: String, // 用户识别码
    val userPhone: String // 用户联系方式
)
