/*
 * A RoutePoint at the given LatLng, always created with 1, plus editable name and description.
 */
package com.welmero.tmap.entity

import com.amap.api.maps.model.LatLng

class DetailPoint(point: LatLng) : RoutePoint(point, 1) {
    var name: String = ""
    var description: String = ""
}
