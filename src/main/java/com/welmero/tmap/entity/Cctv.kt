/*
 * Holds one camera snapshot record as four strings: date, time and links.
 */
package com.welmero.tmap.entity

data class Cctv(
    val date:String,
    val image_link:String,
    val page_link:String,
    val time:String
)
