package com.amap.api.navi.model;

/**
 * Stand-in for AMap's AimLessModeStat (closed SDK): time and distance driven in cruise mode.
 */
public class AimLessModeStat {
    private final int aimlessModeTime;
    private final int aimlessModeDistance;

    public AimLessModeStat(int aimlessModeTime, int aimlessModeDistance) {
        this.aimlessModeTime = aimlessModeTime;
        this.aimlessModeDistance = aimlessModeDistance;
    }

    /** Seconds. */
    public int getAimlessModeTime() {
        return aimlessModeTime;
    }

    /** Metres. */
    public int getAimlessModeDistance() {
        return aimlessModeDistance;
    }
}
