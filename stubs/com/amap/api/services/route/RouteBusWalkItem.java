package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's RouteBusWalkItem (closed SDK): the walk of a transit step.
 */
public class RouteBusWalkItem {
    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final List<WalkStep> steps;
    private final float distance;
    private final long duration;

    public RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, List<WalkStep> steps, float distance, long duration) {
        this.origin = origin;
        this.destination = destination;
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
