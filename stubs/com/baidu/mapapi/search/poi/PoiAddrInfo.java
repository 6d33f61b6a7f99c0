package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PoiAddrInfo: an address hit of a POI search.
 */
public class PoiAddrInfo {
    public String address;
    public LatLng location;
    public String name;
}
