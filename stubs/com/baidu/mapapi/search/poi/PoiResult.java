package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's PoiResult: one page of a POI search. The code only converts
 * it (com.jalvinor.map.data.PoiResult) and issues no Baidu POI search, so none is ever handed out.
 */
public class PoiResult {
    private int totalPageNum;
    private int currentPageNum;
    private int currentPageCapacity;
    private int totalPoiNum;
    private boolean hasAddrInfo;
    private List<PoiInfo> allPoi;
    private List<CityInfo> suggestCityList;
    private List<PoiAddrInfo> allAddr;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getCurrentPageCapacity() {
        return currentPageCapacity;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public boolean isHasAddrInfo() {
        return hasAddrInfo;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }

    public List<PoiAddrInfo> getAllAddr() {
        return allAddr;
    }
}
