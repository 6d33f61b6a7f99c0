/*
 * Runs a keyword POI search inside a circle around a given point, using an AMap PoiSearch passed
 * in. It starts the asynchronous call and leaves result handling to that PoiSearch's listener.
 * Keyword, page and radius are set through the setters before search. The latest PoiSearch and
 * centre are stored on the instance.
 */
package com.welmero.tmap.ui.search

import util.AppLogger
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.jalvinor.map.bean.LatLng

/**
 * POI搜索器
 * 封装高德地图POI搜索
 */
class PoiNearbySearcher{
    protected val tag = "PoiSearcherForNear"
    private var keyword: String = ""
    /**
     * pageNum defaults to 0 here, unlike the city searcher's 1, and is sent unchanged.
     */
    private var pageNum: Int = 0
    private var radius: Int = 1000 // 默认搜索半径1000米
    var poiSearch: PoiSearch? = null
    var maxRetry = 3

    // 搜索中心点
    private var location: LatLng? = null

    /**
     * 设置搜索关键字
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * 设置页码
     */
    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    /**
     * 设置搜索半径
     */
    fun setRadius(radius: Int) {
        this.radius = radius
        AppLogger.log(tag,"设置搜索范围：$radius")
    }

    /**
     * 执行搜索
     */
    fun search(poiSearch: PoiSearch?, location: LatLng?) {
        AppLogger.log(tag,"搜索词：${keyword}，页数${pageNum}")

        this.poiSearch = poiSearch;
        this.location = location
        // Without both a PoiSearch and a centre, no query is sent, although both values are still
        // stored above.
        if (poiSearch != null && location != null){
            // 构造查询条件
            val query = PoiSearch.Query(
                keyword,           // 查询关键字
                "",                      // 查询类型，空字符串表示搜索所有类型
                ""                       // 查询城市
            )

            query.pageSize = 10
            query.pageNum = pageNum

            // 搜索半径，单位：米
            // 使用SearchBound设置搜索范围为圆形区域
            val bound = PoiSearch.SearchBound(LatLonPoint(location.latitude, location.longitude), radius)
            poiSearch?.bound = bound

            poiSearch?.query = query
            poiSearch?.searchPOIAsyn()
        }
    }
}
