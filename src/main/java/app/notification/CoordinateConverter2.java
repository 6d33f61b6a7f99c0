package app.notification;

import com.jalvinor.map.GPSConverterUtils;
import com.jalvinor.map.Location;

/**
 * Baidu BD-09 to GCJ-02.
 */
public final class CoordinateConverter2 {
    private CoordinateConverter2() {
    }

    /** @return {longitude, latitude} in GCJ-02 */
    public static double[] bdDecrypt(double lng, double lat) {
        // GPSConverterUtils hands the GCJ-02 pair back in a Location's latitude/longitude.
        Location gcj = GPSConverterUtils.bd09_To_Gcj02(lat, lng);
        return new double[]{gcj.getLongitude(), gcj.getLatitude()};
    }
}
