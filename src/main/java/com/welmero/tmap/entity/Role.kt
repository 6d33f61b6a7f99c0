/*
 * Immutable pair of a string and a long, compared by value.
 */
package com.welmero.tmap.entity

data class Role(val first: String,
                val second: Long)
