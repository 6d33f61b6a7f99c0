/*
 * Wraps a single FavSync value under the property Fav_Sync.
 */
package com.welmero.tmap.entity

data class FavBean (
    val Fav_Sync: FavSync
)
