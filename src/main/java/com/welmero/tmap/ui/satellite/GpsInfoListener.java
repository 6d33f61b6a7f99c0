/*
 * Callbacks that deliver location fixes, per-satellite SateLiteBean lists, timestamped NMEA
 * messages, GPS status events and the time to first fix.
 */
package com.welmero.tmap.ui.satellite;

import android.location.GpsStatus;
import android.location.Location;

import java.util.List;

public interface GpsInfoListener {

    void onLocationChanged(Location location);

    void onSateListChanged(List<SateLiteBean> sateLiteBeans);

    void onNmeaMessage(String nmeaMessage, long timestamp);

    void onGpsStatusChanged(int event, GpsStatus status);

    void onGnssFirstFix(int ttffMillis);

}
