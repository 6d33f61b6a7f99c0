package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

/**
 * Stand-in for AMap's OfflineMapProvince (closed SDK): a province and its cities' packages.
 */
public class OfflineMapProvince {
    private final String provinceName;
    private final ArrayList<OfflineMapCity> cityList = new ArrayList<>();

    OfflineMapProvince(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public ArrayList<OfflineMapCity> getCityList() {
        return cityList;
    }
}
