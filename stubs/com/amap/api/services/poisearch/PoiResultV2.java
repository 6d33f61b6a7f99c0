package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PoiResultV2 (closed SDK): one page of found places.
 */
public class PoiResultV2 {
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(List<PoiItemV2> pois) {
        this.pois = new ArrayList<>(pois);
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
