/*
 * Holds one gotourl string, empty by default, with data-class equality and copy.
 */
package com.welmero.tmap.entity

data class Extra (
    val gotourl:String=""
)
