package com.quadato.login.entity

/**
 * The signed-in user, as LoginExecutor builds it from the login answer. It is kept as Gson JSON in
 * MMKV under "MMKV_SAVE_USER_ENTITY" (see session.UserSession). roles[0].second is the membership
 * expiry in ms, -1 meaning permanent.
 */
data class UserEntity(
    val userCode: String?,
    var username: String?,
    var phone: String?,
    val mail: String?,
    var avatar: String?,
    var token: String?,
    var roles: List<UserStatus>?,
    val loginType: String,
)
