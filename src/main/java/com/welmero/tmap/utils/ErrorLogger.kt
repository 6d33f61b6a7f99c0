package com.welmero.tmap.utils

// Intentionally does nothing; the throwable is swallowed.
fun Throwable.checkThrowable() {
}
