package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's RideStep (closed SDK): one straight stretch of a route.
 */
public class RideStep {
    private final List<LatLonPoint> polyline;
    private final String orientation;
    private final String road;
    private final float distance;
    private final float duration;

    public RideStep(List<LatLonPoint> polyline, String orientation, String road, float distance, float duration) {
        this.polyline = polyline;
        this.orientation = orientation;
        this.road = road;
        this.distance = distance;
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /** Compass heading of the stretch, for example 东南. */
    public String getOrientation() {
        return orientation;
    }

    public String getRoad() {
        return road;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}
