package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's BusStationItem (closed SDK): a stop of a line.
 */
public class BusStationItem {
    private final String busStationId;
    private final String busStationName;
    private final LatLonPoint latLonPoint;

    public BusStationItem(String busStationId, String busStationName, LatLonPoint latLonPoint) {
        this.busStationId = busStationId;
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationId() {
        return busStationId;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
