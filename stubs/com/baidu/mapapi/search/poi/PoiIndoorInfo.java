package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PoiIndoorInfo: an indoor POI (shop in a mall and the like).
 */
public class PoiIndoorInfo {
    public String address;
    public String bid;
    public int cid;
    public int discount;
    public String floor;
    public String name;
    public String phone;
    public double price;
    public LatLng latLng;
    public int starLevel;
    public boolean isGroup;
    public boolean isTakeOut;
    public boolean isWaited;
    public String uid;
    public String tag;
    public int groupNum;
}
