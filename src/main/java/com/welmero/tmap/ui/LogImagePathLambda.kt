/*
 * Writes the given image path to AppLogger after a fixed label.
 */
package com.welmero.tmap.ui

import util.AppLogger

object LogImagePathLambda : (String) -> Unit {
    override fun invoke(path: String) {
        AppLogger.log("图片的地址--it==>" + path)
    }
}
