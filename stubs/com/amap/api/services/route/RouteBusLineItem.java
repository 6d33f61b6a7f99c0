package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for AMap's RouteBusLineItem (closed SDK): the ride on one line between two stops.
 */
public class RouteBusLineItem {
    private final String busLineId;
    private final String busLineName;
    private final String busLineType;
    private final String terminalStation;
    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final float duration;
    private final Date firstBusTime;
    private final Date lastBusTime;

    public RouteBusLineItem(String busLineId, String busLineName, String busLineType, String terminalStation,
                            BusStationItem departureBusStation, BusStationItem arrivalBusStation,
                            List<BusStationItem> passStations, List<LatLonPoint> polyline, float distance,
                            float duration, Date firstBusTime, Date lastBusTime) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.busLineType = busLineType;
        this.terminalStation = terminalStation;
        this.departureBusStation = departureBusStation;
        this.arrivalBusStation = arrivalBusStation;
        this.passStations = passStations;
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
        this.firstBusTime = firstBusTime;
        this.lastBusTime = lastBusTime;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    /** 普通公交 or 地铁线路. */
    public String getBusLineType() {
        return busLineType;
    }

    /** The last stop in the direction ridden. */
    public String getTerminalStation() {
        return terminalStation;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    /** The stops passed between boarding and alighting. */
    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }

    public Date getFirstBusTime() {
        return firstBusTime;
    }

    public Date getLastBusTime() {
        return lastBusTime;
    }
}
