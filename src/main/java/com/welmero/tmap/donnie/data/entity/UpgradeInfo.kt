package com.welmero.tmap.donnie.data.entity

/**
 * def holds the upgrade flag, which is cached under D_FLAG.
 */
data class UpgradeInfo(
    var def: Int
)
