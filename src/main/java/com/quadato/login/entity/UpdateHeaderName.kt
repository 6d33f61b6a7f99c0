/*
 * Avatar and username are both required at construction but can be reassigned afterwards.
 */
package com.quadato.login.entity

data class UpdateHeaderName(
    var avatar: String,
    var username: String
)
