/*
 * Two nullable mutable strings, both null unless set, so callers must handle absence.
 */
package com.quadato.login.entity

data class ThirdAppId(
    var wxAppId: String? = null,
    var wxPayId: String? = null
)
