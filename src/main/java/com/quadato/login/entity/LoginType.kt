package com.quadato.login.entity

/**
 * How a user signs in (or which sign-in is bound to the account). Sent to the user server by name.
 */
enum class LoginType {
    QQ,
    WeChat,
    Phone,
    DEVICE
}
