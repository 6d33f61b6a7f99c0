/*
 * Every field has a default, so GroupModel() needs no arguments; only mail may be null.
 */
package com.welmero.tmap.entity

data class GroupModel(
    val qq: String = "",
    val qq_key: String = "",
    val tip: String = "",
    val mail: String? = ""
)
