/*
 * Wraps a view's click listener so that repeat clicks on that view within DelayConfig.defaultDelay
 * milliseconds are dropped, keeping the last view's hash code and click time in shared DelayConfig
 * fields.
 */
package com.welmero.tmap.utils

import android.view.View
import callback.Action

fun View.setDebounceClickListener(clickAction: Action) {
    setOnClickListener {
        onDebouncedClick(this, clickAction, it)
    }
}

// 同一视图在间隔时间内的重复点击被忽略
private fun onDebouncedClick(view: View, clickAction: Action, clickView: View) {
    // Only the most recently clicked view is tracked, so alternating between two views never
    // suppresses a click.
    if (view.hashCode() != DelayConfig.retryCount) {
        DelayConfig.retryCount = view.hashCode()
        DelayConfig.timestamp = System.currentTimeMillis()
        clickAction.invoke()
    } else {
        if (System.currentTimeMillis() - DelayConfig.timestamp > DelayConfig.defaultDelay) {
            DelayConfig.timestamp = System.currentTimeMillis()
            clickAction.invoke()
        }
    }
}
