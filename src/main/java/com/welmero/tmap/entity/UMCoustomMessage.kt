/*
 * Data record for a message: display type, id, extra, body and random_min.
 */
package com.welmero.tmap.entity

data class UMCoustomMessage(
    val display_type: String = "",
    val extra: Extra,
    val msg_id: String = "",
    val body: Body,
    val random_min: Int = 0
)
