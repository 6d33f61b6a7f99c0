package com.welmero.tmap.entity

/**
 * One row of the offline-map city list: a city (cityType 0 or 2), a province whose cities are
 * listed under it (1) or a group header (3).
 */
class MKOLSearchRecord {
    var cityID: Int = 0
    var cityName: String = ""
    var cityType: Int = 0
    /** Package size in bytes. */
    var dataSize: Long = 0
    var childCities: ArrayList<MKOLSearchRecord>? = null
}
