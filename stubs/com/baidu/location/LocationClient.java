package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.utils.CoordTransform;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient. Fixes come from Android's LocationManager
 * (the GPS provider when the option opens GPS, and the network provider), converted from WGS-84 to
 * the option's coordinate type; with an address asked for, the city is the nearest one of the
 * stand-ins' data set within 100 km (none farther out). start() reports the last known fix at once,
 * then each new one, on the main thread; a scan span under 1000 ms stops after the first fix.
 * Location in the foreground shows its notification under the given id until it is disabled.
 */
public class LocationClient {
    private static final double CITY_RADIUS_METRES = 100_000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private int foregroundId = -1;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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

    /** The SDK asks for privacy consent first; the stand-in collects nothing, so consent is only taken note of. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
        if (started) {
            stop();
            start();
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        List<String> providers = new ArrayList<>();
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        Location last = null;
        for (String provider : providers) {
            try {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0f, systemListener, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No location permission or no such provider on this device: that source gives no fix.
            }
        }
        if (last != null) {
            final Location first = last;
            handler.post(() -> deliver(first));
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        handler.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(systemListener);
        }
    }

    public void enableLocInForeground(int id, Notification notification) {
        if (notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
            foregroundId = id;
        }
    }

    public void disableLocInForeground(boolean removeNotification) {
        if (foregroundId < 0) {
            return;
        }
        if (removeNotification) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(foregroundId);
            }
        }
        foregroundId = -1;
    }

    private void deliver(Location fix) {
        if (!started) {
            return;
        }
        double[] point;
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            point = CoordTransform.wgs84ToBd09(fix.getLatitude(), fix.getLongitude());
        } else if ("gcj02".equalsIgnoreCase(option.coorType)) {
            point = CoordTransform.wgs84ToGcj02(fix.getLatitude(), fix.getLongitude());
        } else {
            point = new double[]{fix.getLatitude(), fix.getLongitude()};
        }
        String city = null;
        String cityCode = null;
        if (option.needAddress) {
            double[] bd = CoordTransform.wgs84ToBd09(fix.getLatitude(), fix.getLongitude());
            LatLng here = new LatLng(bd[0], bd[1]);
            LocalPlaces.City nearest = LocalPlaces.nearestCity(here);
            if (nearest != null && DistanceUtil.getDistance(here, nearest.center) <= CITY_RADIUS_METRES) {
                city = nearest.name;
                cityCode = String.valueOf(nearest.cityId);
            }
        }
        BDLocation location = new BDLocation(point[0], point[1], city, cityCode);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (option.scanSpan < 1000) {
            stop();
        }
    }
}
