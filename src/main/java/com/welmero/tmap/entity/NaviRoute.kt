/*
 * Pairs a start and an end DetailPoint, both reassignable.
 */
package com.welmero.tmap.entity

data class NaviRoute(var startPoint: DetailPoint, var endPoint: DetailPoint)
