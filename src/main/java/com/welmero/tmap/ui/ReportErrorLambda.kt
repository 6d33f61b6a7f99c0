/*
 * Passes every error it receives to the shared checkThrowable handler.
 */
package com.welmero.tmap.ui

import com.welmero.tmap.utils.checkThrowable

object ReportErrorLambda : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.checkThrowable()
    }
}
