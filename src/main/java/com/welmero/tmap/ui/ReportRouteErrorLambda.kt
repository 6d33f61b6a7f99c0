/*
 * Hands each route error to the common checkThrowable extension.
 */
package com.welmero.tmap.ui

import com.welmero.tmap.utils.checkThrowable

object ReportRouteErrorLambda : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.checkThrowable()
    }
}
