/*
 * Holds an immutable type and message pair; other classes must create it through create because
 * the constructor is private.
 */
package com.welmero.tmap.utils

class TypedMessage private constructor(
    val type: String,
    val message: String
) {
    companion object {
        fun create(type: String, message: String): TypedMessage {
            return TypedMessage(type, message);
        }
    }
}
