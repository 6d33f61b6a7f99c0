package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's TaxiItem (closed SDK): a taxi leg of a transit plan.
 */
public class TaxiItem {
    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final String sname;

    public TaxiItem(LatLonPoint origin, LatLonPoint destination, String sname) {
        this.origin = origin;
        this.destination = destination;
        this.sname = sname;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public String getmSname() {
        return sname;
    }
}
