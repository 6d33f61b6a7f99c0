/*
 * Mutable group entry holder; every field defaults to an empty string.
 */
package com.th.supplement.entity

data class GroupModel (
    var qq: String = "",
    var qq_key: String = "",
    var tip: String = "",
    var mail: String? = ""
)
