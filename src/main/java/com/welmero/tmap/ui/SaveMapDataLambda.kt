/*
 * Hands a map of string keys to string lists straight to ConfigRepository.saveConfig.
 */
package com.welmero.tmap.ui

import com.welmero.tmap.utils.ConfigRepository

object SaveMapDataLambda : (HashMap<String, MutableList<String>>) -> Unit {
    override fun invoke(map: HashMap<String, MutableList<String>>) {
        ConfigRepository.saveConfig(map)
    }
}
