/*
 * Mutable title, integer resource and selected flag for one preference entry.
 */
package com.welmero.tmap.entity

data class RoutePreferenceEntity(var title: String, var resources: Int, var select: Boolean)
