package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's RouteRailwayItem (closed SDK): a train leg of a transit plan.
 */
public class RouteRailwayItem {
    private final String name;
    private final RailwayStationItem departurestop;
    private final RailwayStationItem arrivalstop;
    private final List<RailwayStationItem> viastops;

    public RouteRailwayItem(String name, RailwayStationItem departurestop, RailwayStationItem arrivalstop, List<RailwayStationItem> viastops) {
        this.name = name;
        this.departurestop = departurestop;
        this.arrivalstop = arrivalstop;
        this.viastops = viastops;
    }

    public String getName() {
        return name;
    }

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }

    public List<RailwayStationItem> getViastops() {
        return viastops;
    }
}
