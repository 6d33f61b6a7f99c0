package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMapNaviPath (closed SDK): one calculated route, its points, length and
 * time.
 */
public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final String labels;
    private final int allLength;
    private final int allTime;
    private final int trafficLightCount;
    private final int tollCost;

    public AMapNaviPath(List<NaviLatLng> coordList, String labels, int allLength, int allTime, int trafficLightCount, int tollCost) {
        this.coordList = new ArrayList<>(coordList);
        this.labels = labels;
        this.allLength = allLength;
        this.allTime = allTime;
        this.trafficLightCount = trafficLightCount;
        this.tollCost = tollCost;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public String getLabels() {
        return labels;
    }

    /** Metres. */
    public int getAllLength() {
        return allLength;
    }

    /** Seconds. */
    public int getAllTime() {
        return allTime;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    /** Yuan. */
    public int getTollCost() {
        return tollCost;
    }

    public NaviLatLng getStartPoint() {
        return coordList.get(0);
    }

    public NaviLatLng getEndPoint() {
        return coordList.get(coordList.size() - 1);
    }

    public LatLngBounds getBoundsForPath() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (NaviLatLng p : coordList) {
            builder.include(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        return builder.build();
    }
}
