/*
 * Wraps a Kotlin function as a LiveData Observer that passes every changed value to it. Equality
 * and the hash code follow the wrapped function, so two wrappers of the same function count as one
 * observer.
 */
package com.welmero.tmap.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another observer that is also a FunctionAdapter can match, and only when its
        // delegate equals this one's.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
