/*
 * Aggregate of weather parts where only air may be null and notice is untyped.
 */
package com.welmero.tmap.entity

data class MainWeatherData(
    val air: Air?,
    val cctv: Cctv,
    val daily: List<Daily>,
    val hourly: List<Hourly>,
    val life_index: LifeIndex,
    val notice: Any,
    val now: Now
)
