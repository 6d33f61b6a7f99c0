/*
 * Immutable value type with string, boolean, integer and Pt fields, compared field by field.
 */
package com.welmero.tmap.entity

data class FavSync(
    val addr: String,
    val addtimesec: String,
    val bdetail: Boolean,
    val npoitype: Int,
    val pt: Pt,
    val uspoiname: String,
    val uspoiuid: String
)
