package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's SubPoiItem (closed SDK): a part of a place (an entrance, a hall).
 */
public class SubPoiItem {
    private final String poiId;
    private final String title;
    private final String subName;
    private final LatLonPoint latLonPoint;
    private final String snippet;
    private final String subTypeDes;
    private final int distance;

    public SubPoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet, String subName, String subTypeDes, int distance) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.subName = subName;
        this.subTypeDes = subTypeDes;
        this.distance = distance;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubName() {
        return subName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getSubTypeDes() {
        return subTypeDes;
    }

    public int getDistance() {
        return distance;
    }
}
