package com.baidu.mapapi.map.offline;

/**
 * Stand-in for the Baidu map SDK's MKOfflineMapListener. type 0 reports a download update, and
 * state is then the city id.
 */
public interface MKOfflineMapListener {
    void onGetOfflineMapState(int type, int state);
}
