package com.amap.api.navi.model;

/**
 * Stand-in for AMap's AMapCalcRouteResult (closed SDK): the ids of the routes worked out, or the
 * error code of a failed calculation.
 */
public class AMapCalcRouteResult {
    private final int[] routeid;
    private final int errorCode;
    private final String errorDescription;

    public AMapCalcRouteResult(int[] routeid, int errorCode, String errorDescription) {
        this.routeid = routeid;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int[] getRouteid() {
        return routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
