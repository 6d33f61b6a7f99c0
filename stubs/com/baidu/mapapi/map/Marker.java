package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Marker: an icon at a point, turned by a rotation, anchored at a
 * fraction of its size.
 */
public final class Marker extends Overlay {
    LatLng position;
    float rotate;
    BitmapDescriptor icon;
    float anchorX;
    float anchorY;
    Bundle extraInfo;

    Marker() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    /** Draws this marker above every other overlay of its map. */
    public void setToTop() {
        if (map != null) {
            map.moveToTop(this);
        }
    }
}
