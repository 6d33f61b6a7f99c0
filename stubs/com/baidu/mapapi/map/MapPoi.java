package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapPoi (a base-map POI that was tapped). The stand-in map draws
 * no base-map POIs, so none is ever handed out.
 */
public final class MapPoi {
    private MapPoi() {
    }
}
