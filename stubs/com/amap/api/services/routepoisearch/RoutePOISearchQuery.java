package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's RoutePOISearchQuery (closed SDK): what to look for along a route.
 */
public class RoutePOISearchQuery {
    public enum RoutePOISearchType {
        TypeGasStation,
        TypeMaintenanceStation,
        TypeATM,
        TypeToilet,
        TypeFillingStation,
        TypeServiceArea
    }

    private final LatLonPoint from;
    private final LatLonPoint to;
    private final int mode;
    private final RoutePOISearchType searchType;
    private final int range;
    private final List<LatLonPoint> polylines;

    public RoutePOISearchQuery(LatLonPoint from, LatLonPoint to, int mode, RoutePOISearchType searchType, int range) {
        this.from = from;
        this.to = to;
        this.mode = mode;
        this.searchType = searchType;
        this.range = range;
        this.polylines = null;
    }

    public LatLonPoint getFrom() {
        return from;
    }

    public LatLonPoint getTo() {
        return to;
    }

    public int getMode() {
        return mode;
    }

    public RoutePOISearchType getSearchType() {
        return searchType;
    }

    public int getRange() {
        return range;
    }

    public List<LatLonPoint> getPolylines() {
        return polylines;
    }
}
