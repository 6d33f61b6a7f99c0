/*
 * Holds an immutable status type and message; create requires both values.
 */
package com.welmero.tmap.utils

class StatusInfo private constructor(val type:String, val message:String){

    companion object Factory{
        fun create(type: String,message: String):StatusInfo{
            return StatusInfo(type, message)
        }
    }
}
