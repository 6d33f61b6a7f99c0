package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's RidePath (closed SDK): a whole route, its stretches, length and time.
 */
public class RidePath {
    private final List<RideStep> steps;
    private final float distance;
    private final long duration;

    public RidePath(List<RideStep> steps, float distance, long duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public List<RideStep> getSteps() {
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
}
