/*
 * Reports location as on when either the GPS or the network provider is enabled.
 */
package com.th.supplement.utils;

import android.content.Context;
import android.location.LocationManager;

public abstract class LocationUtils {

    /**
     * 判断是否打开定位开关
     *
     * @param context 上下文
     * @return 已打开
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
