/*
 * Mutable pair of WeChat app and pay ids; both nullable.
 */
package com.dordezo.pay.wechat

data class ThirdAppId(
    var wxAppId: String?,
    var wxPayId: String?
)
