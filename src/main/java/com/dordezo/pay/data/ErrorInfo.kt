/*
 * Groups an error's code, details and type with the order number and payment type it belongs to.
 */
package com.dordezo.pay.data

data class ErrorInfo(
    val errorCode: String,
    val errorDetails: String,
    val errorType: ErrorType,
    val orderNo: String,
    val payType: PayType
)
