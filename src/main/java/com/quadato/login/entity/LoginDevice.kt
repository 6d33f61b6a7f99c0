package com.quadato.login.entity

/**
 * Only check is mutable, so the current-device mark can change after creation.
 */
data class LoginDevice(
    val model: String, //手机型号
    val loginTime: String, //登录时间
    val deviceId: String, //设备id
    var check: Boolean //是否是当前登录设备
)
