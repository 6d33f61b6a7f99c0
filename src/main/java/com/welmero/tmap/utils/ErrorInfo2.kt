/*
 * Holds an immutable error type and message; create defaults the message to empty.
 */
package com.welmero.tmap.utils

class ErrorInfo2 private constructor(val type:String, val message:String){

    companion object Factory{
        fun create(type: String,message: String=""):ErrorInfo2{
            return ErrorInfo2(type, message)
        }
    }
}
