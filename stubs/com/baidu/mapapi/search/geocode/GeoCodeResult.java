package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu search SDK's GeoCodeResult (address to point). The code issues no forward
 * geocoding, so none is ever handed out and it has no members.
 */
public class GeoCodeResult {
    private GeoCodeResult() {
    }
}
