/*
 * Mutable data class holding four strings and one Boolean, with generated equality and copy.
 */
package com.welmero.tmap.entity

data class HumanBean (var vname:String,var name:String,var type:String,var isMb: Boolean, var detail:String)
