/*
 * Immutable pair of integer codes, action and error, compared by value.
 */
package com.welmero.tmap.entity

data class Result(
    val action: Int,
    val error: Int
)
