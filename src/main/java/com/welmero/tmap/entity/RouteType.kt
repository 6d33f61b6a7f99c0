/*
 * Three route modes, each paired with its lowercase string value.
 */
package com.welmero.tmap.entity

enum class RouteType(var value: String) {
    BUS("bus"), SUBWAY("subway"), WALK("walk")
}
