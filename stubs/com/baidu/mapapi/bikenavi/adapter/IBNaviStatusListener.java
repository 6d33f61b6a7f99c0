package com.baidu.mapapi.bikenavi.adapter;

/**
 * Stand-in for the Baidu bike navigation SDK's IBNaviStatusListener.
 */
public interface IBNaviStatusListener {
    void onNaviRoutePlanSucc();

    void onNaviRoutePlanFailed(int errorCode);

    void onNaviReady();

    void onNaviExit();
}
