package com.baidu.mapapi.search.poi;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's PoiIndoorResult: one page of an indoor POI search. The code
 * only converts it and issues no indoor search, so none is ever handed out.
 */
public class PoiIndoorResult {
    private List<PoiIndoorInfo> arrayPoiInfo;
    private int poiNum;
    private int pageNum;

    public List<PoiIndoorInfo> getArrayPoiInfo() {
        return arrayPoiInfo;
    }

    public int getPoiNum() {
        return poiNum;
    }

    public int getPageNum() {
        return pageNum;
    }
}
