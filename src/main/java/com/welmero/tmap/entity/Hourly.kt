/*
 * Immutable record of fourteen fields; only hour (Int) and wind_speed (Double) are numeric types,
 * so arithmetic on any other field needs parsing first.
 */
package com.welmero.tmap.entity

data class Hourly(
    val cloud_cover: String,
    val dew_point: String,
    val format_hour: String,
    val hour: Int,
    val humidity: String,
    val rain_probability: String,
    val sky_code: String,
    val temperature: String,
    val update_time: String,
    val visibility: String,
    val weather: String,
    val wind_direction: String,
    val wind_power: String,
    val wind_speed: Double,
)
