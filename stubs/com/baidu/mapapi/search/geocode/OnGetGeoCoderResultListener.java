package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu search SDK's OnGetGeoCoderResultListener. Both callbacks have empty
 * defaults, since some implementers take neither.
 */
public interface OnGetGeoCoderResultListener {
    default void onGetGeoCodeResult(GeoCodeResult result) {
    }

    default void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }
}
