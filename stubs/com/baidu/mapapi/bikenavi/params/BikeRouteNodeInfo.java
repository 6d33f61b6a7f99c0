package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu bike navigation SDK's BikeRouteNodeInfo: a start or end point (BD-09).
 */
public class BikeRouteNodeInfo {
    LatLng location;

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
