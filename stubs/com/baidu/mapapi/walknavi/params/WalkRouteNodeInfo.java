package com.baidu.mapapi.walknavi.params;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu walk navigation SDK's WalkRouteNodeInfo: a start or end point (BD-09).
 */
public class WalkRouteNodeInfo {
    LatLng location;

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
