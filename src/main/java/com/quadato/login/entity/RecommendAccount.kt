/*
 * Four mutable string fields, all defaulting to empty, so it can be built with no arguments.
 */
package com.quadato.login.entity

data class RecommendAccount(
    var accountIcon: String="",
    var accountName: String="",
    var accountType: String="",
    var accountLastLoginTime: String=""
)
