/*
 * Holder of two Role lists and one token string.
 */
package com.welmero.tmap.entity

data class MemberInfo (
        val resource: List<Role>,
        val role: List<Role>,
        val token: String
)
