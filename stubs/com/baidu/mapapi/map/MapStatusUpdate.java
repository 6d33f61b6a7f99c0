package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate: a change to apply to a map, either a (partial)
 * status or a box to fit, inside the view less padding or inside a given width and height.
 */
public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    final int padLeft, padTop, padRight, padBottom;
    final int fitWidth, fitHeight;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int padLeft, int padTop, int padRight, int padBottom,
                    int fitWidth, int fitHeight) {
        this.status = status;
        this.bounds = bounds;
        this.padLeft = padLeft;
        this.padTop = padTop;
        this.padRight = padRight;
        this.padBottom = padBottom;
        this.fitWidth = fitWidth;
        this.fitHeight = fitHeight;
    }
}
