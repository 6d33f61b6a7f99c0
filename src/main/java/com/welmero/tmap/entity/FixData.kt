/*
 * Immutable value; fold may be null, which differs from an empty list.
 */
package com.welmero.tmap.entity

data class FixData(
    val name: String,
    val pkg: String,
    val fold: List<String>?,
)
