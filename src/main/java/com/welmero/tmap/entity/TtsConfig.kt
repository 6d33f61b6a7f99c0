/*
 * Holds speech settings; speed and tone default to 50, engineIndex to 0, with no EngineConfig
 * entries.
 */
package com.welmero.tmap.entity

data class TtsConfig(
    var speed: Int = 50,
    var tone: Int = 50,
    var engineIndex: Int = 0,
    var engineConfigs: ArrayList<EngineConfig> = ArrayList()
)
