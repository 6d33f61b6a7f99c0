/*
 * Mutable POI record whose uid, address, type, name and coordinates are all kept as strings.
 */
package com.welmero.tmap.entity

data class SharePoiInfo(var uid: String,  //poi的id
    var address: String,  //poi的地址
    var latitude: String,  // 纬度
    var longitude: String,  // 经度
    var type: String,  //类型
    var name: String,  //poi的名称
) {
    /**
     * Prints all six fields, wrapping each value in single quotes.
     */
    override fun toString(): String {
        return "SharePoiInfo(uid='$uid', address='$address', latitude='$latitude', longitude='$longitude', type='$type', name='$name')"
    }

}
