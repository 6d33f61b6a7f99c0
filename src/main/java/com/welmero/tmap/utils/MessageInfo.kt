/*
 * Holds a type, a message and an integer code that cannot change, built only through create, where
 * code defaults to 0.
 */
package com.welmero.tmap.utils

class MessageInfo private constructor(
    val type: String,
    val message: String,
    val code: Int,
) {
    companion object {
        fun create(type: String, message: String, code: Int = 0): MessageInfo =
            MessageInfo(type, message, code)
    }
}
