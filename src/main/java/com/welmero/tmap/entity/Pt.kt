package com.welmero.tmap.entity

/**
 * A point of the old favourites database: x is longitude and y latitude, both scaled by 1e6.
 */
data class Pt(
    val x: Int,
    val y: Int
)
