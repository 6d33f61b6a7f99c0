package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PoiChildrenInfo: a sub-POI (gate, hall, ...) of a POI or a
 * suggestion. The stand-ins' data set has no sub-POIs, so none is ever handed out.
 */
public class PoiChildrenInfo {
    private String uid;
    private String name;
    private String showName;
    private String address;
    private String tag;
    private LatLng location;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getAddress() {
        return address;
    }

    public String getTag() {
        return tag;
    }

    public LatLng getLocation() {
        return location;
    }
}
