package com.amap.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.local.Geo;
import com.amap.api.local.LocalData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMapLocationClient (closed SDK). Fixes come from the device's
 * LocationManager (satellite and/or network provider by the option's mode), shifted to GCJ-02;
 * the address is looked up in the stand-in's local data set. Background location shows the
 * caller's notification.
 */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final List<String> providers = new ArrayList<>();
    private boolean started;
    private int notificationId = -1;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(android.location.Location location) {
            deliver(location, LocationManager.NETWORK_PROVIDER.equals(location.getProvider())
                    ? AMapLocation.LOCATION_TYPE_WIFI : AMapLocation.LOCATION_TYPE_GPS);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
        privacyShown = shown && contains;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option.copy() : new AMapLocationClientOption();
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts fixes every interval; the last known position comes first, as type 9. */
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        providers.clear();
        List<String> all = manager.getAllProviders();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving && all.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors && all.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        try {
            android.location.Location last = null;
            for (String provider : providers) {
                android.location.Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
            }
            if (last != null) {
                final android.location.Location cached = last;
                LocalData.post(() -> deliver(cached, AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE));
            }
        } catch (SecurityException e) {
            started = false;
            LocalData.post(() -> {
                AMapLocation failed = new AMapLocation("lbs");
                failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                failed.setErrorInfo("缺少定位权限");
                if (listener != null) {
                    listener.onLocationChanged(failed);
                }
            });
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(deviceListener);
    }

    public void onDestroy() {
        stopLocation();
        disableBackgroundLocation(true);
        listener = null;
    }

    /** Keeps locating in the background, showing the given notification meanwhile. */
    public void enableBackgroundLocation(int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && notification != null) {
            manager.notify(id, notification);
            notificationId = id;
        }
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (notificationId != -1 && removeNotification) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(notificationId);
            }
        }
        notificationId = -1;
    }

    private void deliver(android.location.Location device, int type) {
        if (listener == null) {
            return;
        }
        double[] gcj = Geo.wgsToGcj(device.getLatitude(), device.getLongitude());
        AMapLocation fix = new AMapLocation(device.getProvider());
        fix.setLatitude(gcj[0]);
        fix.setLongitude(gcj[1]);
        fix.setTime(device.getTime());
        if (device.hasAccuracy()) {
            fix.setAccuracy(device.getAccuracy());
        }
        if (device.hasSpeed()) {
            fix.setSpeed(device.getSpeed());
        }
        if (device.hasBearing()) {
            fix.setBearing(device.getBearing());
        }
        if (device.hasAltitude()) {
            fix.setAltitude(device.getAltitude());
        }
        fix.setLocationType(type);
        LocalData data = LocalData.get();
        LocalData.District district = option.isNeedAddress() ? data.nearestDistrict(gcj[0], gcj[1]) : null;
        if (district != null) {
            LocalData.City city = district.city;
            fix.setCountry("中国");
            fix.setProvince(city.province.name);
            fix.setCity(city.name);
            fix.setCityCode(city.citycode);
            fix.setDistrict(district.name);
            fix.setAdCode(district.adcode);
            StringBuilder address = new StringBuilder(city.province.name);
            if (!city.name.equals(city.province.name)) {
                address.append(city.name);
            }
            address.append(district.name);
            LocalData.Place place = data.nearest(gcj[0], gcj[1]);
            if (place != null && place.city == city && Geo.distance(gcj[0], gcj[1], place.lat, place.lng) < 1000) {
                address.append(place.address).append("靠近").append(place.name);
            }
            fix.setAddress(address.toString());
        }
        listener.onLocationChanged(fix);
    }
}
