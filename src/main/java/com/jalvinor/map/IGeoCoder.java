package com.jalvinor.map;

import java.util.List;

/**
 * Reverse geocoding: the address of a point, answered through OnGetGeoCoderResultListener.
 */
public interface IGeoCoder {
    void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener);

    void reverseGeoCode(Location location);

    void destroy();

    interface OnGetGeoCoderResultListener {
        /**
         * @param result the address of the point, or null when there is none
         * @param nearby nearby places, or null when there are none
         */
        void onGetReverseGeoCodeResult(IGeoCoderResult result, List<Location> nearby);
    }

    interface IGeoCoderResult {
        String getAddress();

        String getPostalCode();

        String getCity();

        String getCityCode();

        Location getLocation();
    }
}
