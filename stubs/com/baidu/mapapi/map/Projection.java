package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Projection: BD-09 point to view pixel and back, for the map's
 * current centre and zoom (Web Mercator, a world 256 * 2^zoom pixels wide).
 */
public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        double worldSize = 256.0 * Math.pow(2, map.zoom);
        double x = (mercatorX(point.longitude) - mercatorX(map.target.longitude)) * worldSize + map.view.getWidth() / 2.0;
        double y = (mercatorY(point.latitude) - mercatorY(map.target.latitude)) * worldSize + map.view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256.0 * Math.pow(2, map.zoom);
        double x = mercatorX(map.target.longitude) + (point.x - map.view.getWidth() / 2.0) / worldSize;
        double y = mercatorY(map.target.latitude) + (point.y - map.view.getHeight() / 2.0) / worldSize;
        return new LatLng(latitude(y), longitude(x));
    }

    /** Longitude to the world's x in 0..1. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to the world's y in 0..1, north at 0. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
