package com.quadato.login.entity

/**
 * Outcome carried by BindPhoneNumCallback.
 */
enum class ObserverStatus {
    SUCCESS
}
