package com.baidu.navisdk.adapter;

import android.content.Context;
import android.location.LocationManager;

/**
 * Stand-in for the Baidu navigation SDK's navi manager: whether the device's GPS is on (Android's
 * LocationManager), and whether guidance follows outside fixes.
 */
public final class BaiduNaviManager {

    BaiduNaviManager() {
    }

    public boolean isGPSServiceOpen() {
        if (NaviSession.context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) NaviSession.context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void externalLocation(boolean external) {
        NaviSession.externalLocation = external;
    }
}
