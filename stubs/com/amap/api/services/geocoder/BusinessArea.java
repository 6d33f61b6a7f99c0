package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's BusinessArea (closed SDK): a named area around an address.
 */
public class BusinessArea {
    private final String name;
    private final LatLonPoint centerPoint;

    public BusinessArea(String name, LatLonPoint centerPoint) {
        this.name = name;
        this.centerPoint = centerPoint;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }
}
