package com.welmero.tmap.entity

/**
 * One step of a route; type tells whether it is bus, subway or walk.
 */
open class StepItemData(
    var introduce: String,//指令文本
    var distance: Int,//本路段距离
    var duration: Int,//本路段耗时
    var startPt: NameStation,//开始位置名称站
    var endPt: NameStation,//结束位置名称站
    var type: RouteType
)
