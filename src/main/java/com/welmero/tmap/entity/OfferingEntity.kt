/*
 * Holds fixed offer data with current and old prices, plus mutable isSelect and isBestCostly
 * flags.
 */
package com.welmero.tmap.entity

data class OfferingEntity(
        val appId: Long,
        val id: Long,
        val name: String,
        val oldPrice: Double,
        val period: String,
        val price: Double,
        val type: String,
        var isSelect: Boolean = false, var isBestCostly: Boolean = false
)
