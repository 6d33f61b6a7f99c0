package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap (a Marker or a Polyline)
 * until it is removed.
 */
public abstract class Overlay {
    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    void changed() {
        if (map != null) {
            map.redraw();
        }
    }
}
