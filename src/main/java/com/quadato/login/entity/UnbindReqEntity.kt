/*
 * Nullable mutable strings, with pkg defaulting to empty and type defaulting to "QQ".
 */
package com.quadato.login.entity

data class UnbindReqEntity(
    var pkg: String? = "",
    var type: String? = "QQ"
)
