/*
 * Holds one subway city as its adcode, cityname and spell strings.
 */
package com.welmero.tmap.entity

data class SubwayCityModel(val adcode: String, val cityname: String, val spell: String)
