/*
 * Holds logout request fields; all are mutable with defaults, so it can be built without arguments
 * and filled later.
 */
package com.quadato.login.entity

data class LogoutEntity(
    var deviceId: String = "", //设备id
    var loginType: LoginType = LoginType.QQ, //登录类型
    var pkg: String = ""//登录的包名，一般是本应用包名
)
