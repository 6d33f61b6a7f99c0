package com.baidu.mapapi.walknavi.adapter;

/**
 * Stand-in for the Baidu walk navigation SDK's IWNaviStatusListener.
 */
public interface IWNaviStatusListener {
    void onWalkNaviStatus(int status, String message);
}
