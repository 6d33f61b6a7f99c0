package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle (closed SDK): how the map shows the device's position.
 */
public class MyLocationStyle {
    /** Locate once and centre the map on the position. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    long interval = 2000;
    int myLocationType = LOCATION_TYPE_LOCATE;
    int strokeColor;
    int radiusFillColor;
    BitmapDescriptor myLocationIcon;
    boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
