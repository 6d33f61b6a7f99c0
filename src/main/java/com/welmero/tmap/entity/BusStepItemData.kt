/*
 * Holds one bus leg of a route, passing the generic step fields to StepItemData and adding the
 * line's id, name, direction, color, stops passed and first and last service times.
 */
package com.welmero.tmap.entity

import java.util.Date

/**
 * busLineNames and rightItemData default to null and may stay unset, while rightItemData can point
 * to another BusStepItemData to link items in a chain.
 */
class BusStepItemData(
        introduce: String,
        startIndex: Int,
        endIndex: Int,
        startPt: NameStation,
        endPt: NameStation,
        type: RouteType,
        /**
         * 途经站点
         */
        var passStations: MutableList<NameStation>,
        /**
         * 公交路线名称
         */
        var busLineName: String,
        /**
         * 公交路线的方向
         */
        var orientation: String,
        /**
         * 公交路线的id
         */
        var busLineId: String,
        /**
         * 公交路线走线的颜色
         */
        var color: Int,
        /**
         * 首班车日期
         */
        var firstDate: Date?,
        /**
         * 末班车日期
         */
        var endDate: Date?,
        /**
         * 该段公交路线的所有公交路线名称
         */
        var busLineNames: MutableList<String>? = null,
        /**
         * 用来记录该节点的右侧数据
         */
        var rightItemData: BusStepItemData? = null) : StepItemData(introduce, startIndex, endIndex, startPt, endPt, type)
