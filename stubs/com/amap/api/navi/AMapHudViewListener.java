package com.amap.api.navi;

/**
 * Stand-in for AMap's head-up display listener (closed SDK).
 */
public interface AMapHudViewListener {
    void onHudViewCancel();
}
