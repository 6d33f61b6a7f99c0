/*
 * Holds an immutable error type and message; create makes the message optional and empty.
 */
package com.welmero.tmap.utils

class ErrorResult private constructor(val type:String,val message:String){

    companion object Factory{
        fun create(type: String,message: String=""):ErrorResult{
            return ErrorResult(type, message)
        }
    }
}
