/*
 * Carries the login type, a temporary authorization ticket, the package name and the ticket's
 * expiry as a millisecond timestamp.
 */
package com.quadato.login.entity

data class BindLoginEntity(
    val loginType: LoginType, //登录类型
    val authCode: String, //授权登录的临时票据
    val pkg: String = "", //登录的包名，一般是本应用包名
    val expiresTime: Long //票据有限期,毫秒时间戳

)
