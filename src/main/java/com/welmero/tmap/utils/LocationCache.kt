/*
 * Persists the last known location as Gson JSON in the default MMKV store, and hands back a fixed
 * default location when nothing is stored.
 */
package com.welmero.tmap.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.jalvinor.map.Location

object LocationCache {
    val mmkv by lazy { MMKV.mmkvWithID("quick", 2) }
    private val LOCATION_KEY = "my_location"
    fun saveLocation(location: Location) {
        val city = location.city
        // A location that lacks a city, cityCode or addrStr is not saved, so the previously stored
        // one stays.
        if (city.isNullOrEmpty()) return
        val cityName = location.cityCode
        if (cityName.isNullOrEmpty()) return
        val addrStr = location.addrStr
        if (addrStr.isNullOrEmpty()) return
        MMKV.defaultMMKV().encode(LOCATION_KEY, Gson().toJson(location))
    }

    fun loadLocation(): Location {
        var locationStr = MMKV.defaultMMKV().decodeString(LOCATION_KEY, "")
        if (locationStr == null || locationStr.isEmpty()) {
            var ll = Location(39.915119294616716 , 116.40396406554547)
            ll.city = "北京"
            ll.addrStr = "默认地址"
            return ll
        }
        // A stored JSON null makes !! throw here.
        return Gson().fromJson(locationStr, Location::class.java)!!
    }
}
