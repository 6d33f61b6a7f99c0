package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's input Tip (closed SDK): one suggestion for a typed keyword.
 */
public class Tip {
    private final String poiID;
    private String name;
    private final String district;
    private final String address;
    private LatLonPoint point;
    private final String typeCode;
    private final String adcode;

    public Tip(String poiID, String name, String district, String address, LatLonPoint point, String typeCode, String adcode) {
        this.poiID = poiID;
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
        this.typeCode = typeCode;
        this.adcode = adcode;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPostion(LatLonPoint point) {
        this.point = point;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getAdcode() {
        return adcode;
    }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " adcode:" + adcode;
    }
}
