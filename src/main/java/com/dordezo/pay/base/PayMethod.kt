package com.dordezo.pay.base

/**
 * The ways PayLib.pay can pay; payName is the PayType constant the order is placed with.
 */
enum class PayMethod(val payName: String) {
    PAY_METHOD_ALI("ALI_PAY"),
    PAY_METHOD_ALI_AUTO("ALI_PAY_AUTO"),
    PAY_METHOD_WX("WECHAT_PAY"),
    PAY_METHOD_WX_AUTO("WECHAT_PAY_AUTO"),
}
