/*
 * Builds a keyword POI query for one city and starts an asynchronous AMap search on a PoiSearch
 * supplied by the caller. Callers set the keyword and page through the setters, then call search.
 * Results arrive through whatever listener that PoiSearch already carries. The most recent
 * PoiSearch and city are kept on the instance.
 */
package com.welmero.tmap.ui.search

import util.AppLogger
import com.amap.api.services.poisearch.PoiSearch

/**
 * POI搜索器
 * 封装高德地图POI搜索
 */
class PoiCitySearcher{
    protected val tag = "PoiSearcherForCity"
    private var keyword: String = ""
    private var pageNum: Int = 1
    var city = ""
    var poiSearch: PoiSearch? = null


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
     * 执行搜索
     */
    fun search(poiSearch: PoiSearch?, city: String) {
        AppLogger.log("$tag 搜索词：$keyword" + "," + "city=$city" + "，页数$pageNum")

        this.city =  city
        this.poiSearch = poiSearch;
        // The passed city is the default, but a keyword starting with 香港, 澳门 or 台湾 overrides it.
        // For example, keyword "香港机场" with city "北京" queries "香港", and a keyword starting with 台湾
        // queries "台中".
        var cityCode = city
        if (keyword != null) {
            if (keyword!!.startsWith("香港")) {
                cityCode = "香港"
            } else if (keyword!!.startsWith("澳门")) {
                cityCode = "澳门"
            } else if (keyword!!.startsWith("台湾")) {
                cityCode = "台中"
            }
        }

        // 构造查询条件
        val query = PoiSearch.Query(
            keyword,           // 查询关键字
            "",                      // 查询类型，空字符串表示搜索所有类型
            cityCode                       // 查询城市
        )

        // Results come in pages of 10. pageNum is sent exactly as set and defaults to 1 here.
        query.pageSize = 10
        query.pageNum = pageNum
        // With cityLimit false the results are not restricted to cityCode.
        query.cityLimit = false

        poiSearch?.query = query
        poiSearch?.searchPOIAsyn()
    }
}
