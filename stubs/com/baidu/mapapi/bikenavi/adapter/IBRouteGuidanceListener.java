package com.baidu.mapapi.bikenavi.adapter;

import android.os.Bundle;

/**
 * Stand-in for the Baidu bike navigation SDK's IBRouteGuidanceListener.
 */
public interface IBRouteGuidanceListener {
    void onSpeedChange(double speed);

    void onRouteRemainInfo(Bundle info);

    void onCurrentRoadInfo(Bundle info);
}
