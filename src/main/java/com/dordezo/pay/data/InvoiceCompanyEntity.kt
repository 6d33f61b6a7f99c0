/*
 * Pairs a company name with its tax number, both kept as plain strings.
 */
package com.dordezo.pay.data

data class InvoiceCompanyEntity (
    val name:String, //公司名称
    val taxNum:String //公司税号
)
