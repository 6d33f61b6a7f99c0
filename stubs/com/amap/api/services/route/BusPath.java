package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's BusPath (closed SDK): one transit plan (walks and rides).
 */
public class BusPath {
    private final List<BusStep> steps;
    private final float distance;
    private final long duration;
    private final float walkDistance;
    private final float busDistance;
    private final float cost;

    public BusPath(List<BusStep> steps, float distance, long duration, float walkDistance, float busDistance, float cost) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.busDistance = busDistance;
        this.cost = cost;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public float getBusDistance() {
        return busDistance;
    }

    /** Fare in yuan. */
    public float getCost() {
        return cost;
    }
}
