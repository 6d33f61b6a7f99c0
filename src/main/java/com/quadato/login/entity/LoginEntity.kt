package com.quadato.login.entity

/**
 * loginType is a plain String here, and model and userName default to empty.
 */
data class LoginEntity(
    val loginType: String, //登录类型
    val authCode: String, //授权登录的临时票据
    val deviceId: String, //设备id
    val pkg: String = "", //登录的包名，一般是本应用包名
    val expiresTime: Long,//票据有限期,毫秒时间戳
    val model: String = "", //手机型号
    val userName: String = ""
)
