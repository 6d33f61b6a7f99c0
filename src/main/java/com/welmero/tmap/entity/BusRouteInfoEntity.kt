package com.welmero.tmap.entity

/**
 * @Description: 公交线路信息实体类
 */
class BusRouteInfoEntity(
    var allDuration: Int, // 总时间
    var allDistance: Int, // 总路程
    var allPassStationNum: Int,//总途径站数
    var getInStation: String, // 上车站名
    // 获得所有线路数据
    var busNodeDatas: MutableList<StepItemData>, // 公交车信息集合
    var allMoney: Float = 0f // 总金额
) {
    /** The real-time bus entry that BusRouteInfoAdapter.updateRoutes adds last: 9999 m and no steps. */
    val isRealTimeBusRow: Boolean
        get() = allDistance == 9999 && busNodeDatas.isEmpty()
}
