package com.welmero.tmap.entity

/**
 * 收藏的地点
 */

data class CollectBean(
    /**
     * 地址名称
     */
    var title: String,
    /**
     * 纬度
     */
    val latitude: Double,
    /**
     * 经度
     */
    val longitude: Double,
    val isHistory: Boolean = false
)
