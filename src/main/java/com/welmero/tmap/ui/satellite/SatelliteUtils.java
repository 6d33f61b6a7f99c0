package com.welmero.tmap.ui.satellite;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Build;

/**
 * Platform checks and satellite classification for the satellite screen.
 */
public final class SatelliteUtils {
    private SatelliteUtils() {
    }

    /** GnssStatus callbacks and OnNmeaMessageListener exist from Android N (API 24). */
    public static boolean isGnssStatusListenerSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** The constellation of a GnssStatus CONSTELLATION_* value. */
    public static GnssType getGnssConstellationType(int constellationType) {
        switch (constellationType) {
            case GnssStatus.CONSTELLATION_GPS:
                return GnssType.NAVSTAR;
            case GnssStatus.CONSTELLATION_GLONASS:
                return GnssType.GLONASS;
            case GnssStatus.CONSTELLATION_BEIDOU:
                return GnssType.BEIDOU;
            case GnssStatus.CONSTELLATION_QZSS:
                return GnssType.QZSS;
            case GnssStatus.CONSTELLATION_GALILEO:
                return GnssType.GALILEO;
            case GnssStatus.CONSTELLATION_IRNSS:
                return GnssType.IRNSS;
            case GnssStatus.CONSTELLATION_SBAS:
                return GnssType.SBAS;
            default:
                return GnssType.UNKNOWN;
        }
    }

    /** The augmentation system of an SBAS satellite by its PRN (120 to 158), as GnssStatus gives it. */
    public static SbasType getSbasConstellationType(int svid) {
        switch (svid) {
            case 131:
            case 133:
            case 135:
            case 138:
                return SbasType.WAAS;
            case 120:
            case 123:
            case 124:
            case 126:
            case 136:
                return SbasType.EGNOS;
            case 127:
            case 128:
            case 132:
                return SbasType.GAGAN;
            case 129:
            case 137:
                return SbasType.MSAS;
            case 125:
            case 140:
            case 141:
                return SbasType.SDCM;
            default:
                return SbasType.UNKNOWN;
        }
    }

    /** The same for the legacy GpsStatus numbering, where SBAS PRN n is reported as n - 87. */
    public static SbasType getSbasConstellationTypeLegacy(int prn) {
        return getSbasConstellationType(prn + 87);
    }

    /** The constellation of a satellite in the legacy GpsStatus numbering. */
    public static GnssType getGnssType(int prn) {
        if (prn >= 1 && prn <= 32) {
            return GnssType.NAVSTAR;
        } else if (prn >= 33 && prn <= 64) {
            return GnssType.SBAS;
        } else if (prn >= 65 && prn <= 96) {
            return GnssType.GLONASS;
        } else if (prn >= 193 && prn <= 200) {
            return GnssType.QZSS;
        } else if (prn >= 201 && prn <= 235) {
            return GnssType.BEIDOU;
        } else if (prn >= 301 && prn <= 336) {
            return GnssType.GALILEO;
        }
        return GnssType.UNKNOWN;
    }

    /** True when the device has a rotation vector sensor. */
    public static boolean isRotationVectorSensorSupported(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }

    /** True when the location carries a vertical accuracy (API 26 and up). */
    public static boolean isVerticalAccuracySupported(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy();
    }
}
