/*
 * Pairs a type string with a Location; create passes its message argument in as the location.
 */
package com.welmero.tmap.utils

import com.jalvinor.map.Location

class TypedLocation private constructor(val type:String, val location:Location){
    companion object Factory{
        fun create(type: String,message: Location):TypedLocation{
            return TypedLocation(type, message)
        }
    }
}
