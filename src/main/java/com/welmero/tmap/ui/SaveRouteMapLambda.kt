/*
 * Forwards each map of string keys to string lists to ConfigRepository.saveConfig for storage.
 */
package com.welmero.tmap.ui

import com.welmero.tmap.utils.ConfigRepository

object SaveRouteMapLambda : (HashMap<String, MutableList<String>>) -> Unit {
    override fun invoke(map: HashMap<String, MutableList<String>>) {
        ConfigRepository.saveConfig(map)
    }
}
