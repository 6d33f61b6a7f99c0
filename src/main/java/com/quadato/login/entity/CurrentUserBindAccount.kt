/*
 * Holds the number of bound accounts, plus whether QQ and WX are bound and their names.
 */
package com.quadato.login.entity

data class CurrentUserBindAccount(
    var bindSize: Int,
    var bindTypeQQ: Boolean,
    var bindQQName: String,
    var bindTypeWX: Boolean,
    var bindWXName: String
)
