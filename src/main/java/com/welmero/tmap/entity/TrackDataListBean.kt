/*
 * Groups a list of track points with integer time and distance values.
 */
package com.welmero.tmap.entity

data class TrackDataListBean(var time: Int, var distance: Int, var list: ArrayList<TrackDataBean>)
