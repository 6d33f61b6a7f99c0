package com.jalvinor.map.bean;

/**
 * A point as the app's own beans store it (Baidu BD-09 unless the caller says otherwise).
 */
public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
