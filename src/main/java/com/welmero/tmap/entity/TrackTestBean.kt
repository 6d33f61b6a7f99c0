/*
 * Pairs a vname with an index and a deletion flag that defaults to false.
 */
package com.welmero.tmap.entity

data class TrackTestBean(var vname: String, var index: Int, var isDelete: Boolean = false)
