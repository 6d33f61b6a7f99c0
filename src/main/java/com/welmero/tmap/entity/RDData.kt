/*
 * Immutable data class grouping device, network, app and location values; latitude and longitude
 * are kept as strings, while api and version are integers.
 */
package com.welmero.tmap.entity

data class RDData(
    val aid: String,
    val api: Int,
    val bssid: String,
    val channel: String,
    val city: String,
    val imei: String,
    val latitude: String,
    val longitude: String,
    val mac: String,
    val model: String,
    val pkg: String,
    val sim: Boolean,
    val ssid: String,
    val version: Int,
    val desc: String
)
