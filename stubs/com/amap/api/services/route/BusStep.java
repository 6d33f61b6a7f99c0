package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's BusStep (closed SDK): a walk, then at most one ride. The stand-in's data
 * set has no railway or taxi legs, so those are always null.
 */
public class BusStep {
    private final RouteBusWalkItem walk;
    private final List<RouteBusLineItem> busLines;

    public BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> busLines) {
        this.walk = walk;
        this.busLines = busLines;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    /** The line taken, or null for a walk-only step. */
    public RouteBusLineItem getBusLine() {
        return busLines == null || busLines.isEmpty() ? null : busLines.get(0);
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    public RouteRailwayItem getRailway() {
        return null;
    }

    public TaxiItem getTaxi() {
        return null;
    }
}
