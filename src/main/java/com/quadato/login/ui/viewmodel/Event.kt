/*
 * Holds a loosely typed state and message pair for passing between layers.
 */
package com.quadato.login.ui.viewmodel

data class Event(var state: Any?, var msg: Any?) {
    override fun toString(): String {
        return "Event(state=$state, msg=$msg)"
    }
}
