package com.amap.api.location;

/**
 * Stand-in for AMap's location listener (closed SDK).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
