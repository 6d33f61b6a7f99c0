package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's RouteNode: a point of a route line (start, end, step entrance
 * or exit).
 */
public class RouteNode {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
