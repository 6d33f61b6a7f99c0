/*
 * Logs an image path after a fixed label through AppLogger.
 */
package com.welmero.tmap.ui

import util.AppLogger

object LogImagePathAltLambda : (String) -> Unit {
    override fun invoke(path: String) {
        AppLogger.log("图片的地址--it==>" + path)
    }
}
