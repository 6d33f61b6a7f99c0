/*
 * Open, mutable holder of a map coordinate plus an integer type that defaults to 0.
 */
package com.welmero.tmap.entity

import com.amap.api.maps.model.LatLng

open class RoutePoint(//输入点
    var point: LatLng, var type: Int = 0,
)
