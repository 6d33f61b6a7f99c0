package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * Stand-in for the Baidu search SDK's GeoCoder. Reverse geocoding works on the stand-ins' local
 * data set: a point within 1 km of a named place gets that place's full address (province, city,
 * district, street); a point farther from every place gets the province, city and district of the
 * nearest place. The result comes back on the main thread, as from a network request.
 */
public class GeoCoder {
    private static final double PLACE_RADIUS_METRES = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when nothing can be looked up: no point given, or this coder is destroyed. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        LocalPlaces.Place place = LocalPlaces.nearestPlace(option.location);
        String address;
        if (DistanceUtil.getDistance(option.location, place.location) <= PLACE_RADIUS_METRES) {
            address = place.fullAddress();
        } else {
            LocalPlaces.City city = LocalPlaces.city(place.city);
            address = (city != null && city.province != null ? city.province : "") + place.city + place.district;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(address, option.location);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
