package com.welmero.tmap.utils

/**
 * An immutable type and message pair, built only through create.
 */
class MessageEvent private constructor(val type: String, val message: String) {

    companion object {
        fun create(type: String, message: String): MessageEvent {
            return MessageEvent(type, message)
        }
    }
}
