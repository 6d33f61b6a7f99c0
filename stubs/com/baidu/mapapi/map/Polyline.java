package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's Polyline: a line through points, solid or dotted. The stand-in
 * draws it in its colour (a texture is drawn as the colour).
 */
public final class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;
    boolean dotted;

    Polyline() {
    }
}
