package com.amap.api.maps;

import com.amap.api.local.Geo;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's AMapUtils (closed SDK).
 */
public class AMapUtils {
    /** Straight-line distance in metres between two points. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        return (float) Geo.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
