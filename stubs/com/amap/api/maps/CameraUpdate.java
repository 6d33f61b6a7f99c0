package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for AMap's CameraUpdate (closed SDK): a change of the camera, worked out against the
 * current camera and the map view's size when it is applied.
 */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
