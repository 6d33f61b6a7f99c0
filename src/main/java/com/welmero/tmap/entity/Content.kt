/*
 * Describes one road camera: road id and name, camera id, integer x/y position.
 */
package com.welmero.tmap.entity

data class Content(
    /**
     * 路线id
     */
    val RoadId: String,
    /**
     * 路线名称
     */
    val RoadName: String,
    /**
     * 监控摄像头id
     */
    val id: String,
    /**
     * 监控摄像头的×坐标
     */
    val x: Int,
    /**
     * 监控摄像头的y坐标
     */
    val y: Int
)
