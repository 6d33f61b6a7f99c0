/*
 * Plain mutable class pairing a name with a LatLng, compared by reference.
 */
package com.welmero.tmap.entity

import com.amap.api.maps.model.LatLng

class NameStation(var name: String, var point: LatLng)
