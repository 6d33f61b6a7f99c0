/*
 * Converts latitude/longitude pairs between BD09, GCJ-02 and the frame these methods call Gcj2000,
 * returning a new Location each time. transform and gcj2000_To_Gcj02 add the same offset.
 * transformLat and transformLon build that offset around the point lon 105, lat 35, and a, ee and
 * pi scale it to degrees. gcj_To_Gcj2000 undoes the offset approximately, and the BD09 pair adds
 * or removes a small polar shift. The chained methods pass one result's latitude and longitude
 * into the next step. Every method is static, and the only state is the three public numeric
 * fields.
 */
package com.jalvinor.map;

/**
 * Des:坐标转换工具
 */
public class GPSConverterUtils {

    /**
     * a and ee are read only by the degree scaling in transform and gcj2000_To_Gcj02. They are
     * public and not final, so reassigning either one changes every later result.
     */
    public static double a = 6378245.0;
    public static double ee = 6.6934216229659432922255902052936e-3;
    /**
     * Used in place of Math.PI by the degree scaling and by the sine terms of transformLat and
     * transformLon. It is also public and not final.
     */
    public static  double pi = 3.14159265358979323846264338327950288d;
    public static final String BAIDU_LBS_TYPE = "bd09ll";

    /**
     * 百度BD09坐标转国测局GCJ02坐标
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    public static Location bd09_To_Gcj02(double bd_lat, double bd_lon){
        // The fixed lon/lat shifts are removed first, so the point can be handled in polar form.
        // There the small radius and angle corrections are undone before converting back to x/y.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        // 52.35987755982988 = π * 3000.0 / 180.0
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gcj_lng = z * Math.cos(theta);
        double gcj_lat = z * Math.sin(theta);
        // A NaN coordinate, for example from NaN or infinite input, comes back as 0, so this
        // method never returns NaN.
        gcj_lat = Double.isNaN(gcj_lat)?0:gcj_lat;
        gcj_lng = Double.isNaN(gcj_lng)?0:gcj_lng;
        return new Location(gcj_lat,gcj_lng);
    }


    /**
     * 百度BD09坐标转国测局GCJ2000坐标
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    public static Location bd09_To_Gcj2000( double bd_lat, double bd_lon){
        Location loc=bd09_To_Gcj02(bd_lat, bd_lon);
        return gcj_To_Gcj2000(loc.getLatitude(),loc.getLongitude());
    }

    /**
     * 国测局GCJ02坐标转百度BD09
     * @param gps_lat
     * @param gps_lon
     * @return
     */
    public static Location gcj02_To_Bd09(double gps_lat, double gps_lon) {
        // Mirror of bd09_To_Gcj02: the corrections are added here and the shifts are applied last.
        // The corrections are evaluated at different points in each direction, so a round trip is
        // close but not exact.
        double x = gps_lon, y = gps_lat;
        double z =  Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);

        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        bd_lat = Double.isNaN(bd_lat)?0:bd_lat;
        bd_lng = Double.isNaN(bd_lng)?0:bd_lng;
        return new Location(bd_lat,bd_lng);
    }

    /**
     * GCJ-2000转换为GCJ-02，不在中国范围内时返回null
     * @param lat
     * @param lon
     * @return
     */
    public static Location gcj2000_To_Gcj02(double lat, double lon) {
        // Outside the box this returns null, while transform returns the input unchanged, so
        // callers must check for null.
        if (outOfChina(lat,lon)) {
            return null;
        }
        // Offsets are taken relative to lon 105, lat 35. For lat 39.9, lon 116.4 the helpers
        // receive x 11.4 and y 4.9.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat /180.0*pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee*magic*magic;
        double sqrtMagic = Math.sqrt(magic);
        // The raw offsets are divided by the local north-south and east-west lengths of one degree
        // at radLat, which turns them into degree shifts. Because of the cos(radLat) factor, the
        // longitude shift grows at higher latitudes.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        lat=lat + dLat;
        lon =lon + dLon;
        lat = Double.isNaN(lat)?0:lat;
        lon = Double.isNaN(lon)?0:lon;
        return new Location(lat,lon);
    }


    /**
     * GCJ-2000坐标转百度BD09坐标
     * @param lat
     * @param lon
     * @return
     */
    public static Location gcj2000_To_bd09(double lat,double lon) {
       Location loc= gcj2000_To_Gcj02( lat, lon);
       // Outside the box the input is used as is, so the BD09 shift is still applied.
       if (loc == null) {
           loc = new Location(lat, lon);
       }
       return  gcj02_To_Bd09(loc.getLatitude(),loc.getLongitude());
    }


    /**
     * GCJ-02 to WGS-84
     * @param gcjLat
     * @param gcjLon
     * @return
     */
    public static Location gcj_To_Gcj2000(double gcjLat, double gcjLon) {
        // Approximate inverse: transform(p) is about p + d, so 2p - transform(p) is about p - d.
        // The offset used is the one at p, not at the true source point. Outside the box transform
        // returns p, so the result equals the input.
        Location gps = transform(gcjLat, gcjLon);
        double lontitude = gcjLon * 2 - gps.getLongitude();
        double latitude = gcjLat * 2 - gps.getLatitude();
        latitude = Double.isNaN(latitude)?0:latitude;
        lontitude =Double.isNaN(lontitude)?0:lontitude;
        return new Location(latitude,lontitude);
    }

    //84 to 火星坐标系 (GCJ-02)
    public static Location transform(double lat, double lon) {
        if (outOfChina(lat,lon)) {
            return new Location(lat,lon);
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat /180.0*pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee*magic*magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new Location(lat + dLat,lon+dLon);
    }

    /**
     * Returns a raw offset, not degrees, and callers scale it. Math.abs keeps the square root
     * defined west of lon 105, where x is negative.
     */
    public static double transformLat(double x,double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0*Math.sin(x*6.0*pi) + 20.0 * Math.sin(2.0*x*pi)) * 2.0/3.0;
        ret += (20.0*Math.sin(y*pi) + 40.0*Math.sin(y/3.0*pi))*2.0/3.0;
        ret += (160.0 * Math.sin(y/12.0*pi) + 320*Math.sin(y*pi/30.0))*2.0/3.0;
        return ret;
    }

    public static double transformLon(double x, double y) {
        double ret = 300.0+x + 2.0*y + 0.1 * x * x+ 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0*x*pi) + 20.0 * Math.sin(2* x*pi))*2.0/3.0;
        ret += (20.0 * Math.sin(x*pi) + 40.0*Math.sin(x/3.0*pi))*2.0/3.0;
        ret += (150.0 * Math.sin(x/12.0*pi) + 300.0*Math.sin(x/30.0*pi))*2.0/3.0;
        return ret;
    }

    /**
     * Plain rectangle test. Edge values such as lon 72.004 count as inside.
     */
    public static boolean outOfChina(double lat,double lon) {
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }
}
