/*
 * Turns distances in metres and durations in seconds into short display strings, and moves
 * coordinates between the GCJ-02 and BD-09 systems. The formatters work only on their arguments.
 * gcjToBaidu applies a fixed formula by itself, while convertFromBaidu hands the point to the AMap
 * CoordinateConverter, which needs an Android Context. No state is kept between calls.
 */
package com.welmero.tmap.utils;

import android.content.Context;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

/**
 * 地图工具类
 */
public abstract class MapUtils {
    /**
     * 格式化距离数值（带单位转换）
     * <p>
     * 根据距离大小动态显示不同单位：
     * 1. 米：小于1000米显示整数（如："500米"）
     * 2. 千米：1000-9999米显示1位小数（如："1.5公里"）
     * 3. 千米：大于等于10000米显示整数（如："12公里"）
     */
    public static String formatDistance(float meters) {
        // The thresholds 1000 and 10000 pick the unit, and the int cast truncates, so 999.9 gives
        // "999米". In the middle band DecimalFormat rounds rather than truncates: 1540 gives
        // "1.5公里", but 9960 gives "10.0公里". Negative input falls into the first branch.
        if (meters < 1000) {
            // 米 - 显示整数
            return (int) meters + "米";
        } else if (meters < 10000) {
            // 千米 - 保留1位小数
            return new DecimalFormat(".0").format(meters / 1000) + "公里";
        } else {
            // 千米 - 显示整数
            return (int) (meters / 1000) + "公里";
        }
    }

    /**
     * 格式化距离数值（带单位转换）- 支持多语言
     * <p>
     * 根据距离大小动态显示不同单位：
     * 1. 米：小于1000米显示整数（如："500米"）
     * 2. 千米：1000-9999米显示1位小数（如："1.5公里"）
     * 3. 千米：大于等于10000米显示整数（如："12公里"）
     */
    public static String formatDistanceWithUnits(float meters, String meterUnit, String kilometerUnit) {
        // Uses the same bands as formatDistance with caller-supplied suffixes appended with no
        // space between, e.g. 25700 with "km" truncates to "25km".
        if (meters < 1000) {
            // 米 - 显示整数
            return (int) meters + meterUnit;
        } else if (meters < 10000) {
            // 千米 - 保留1位小数
            return new DecimalFormat(".0").format(meters / 1000) + kilometerUnit;
        } else {
            // 千米 - 显示整数
            return (int) (meters / 1000) + kilometerUnit;
        }
    }


    /**
     * 格式化持续时间（秒转时分格式）
     * <p>
     * 自动转换为更友好的时间格式：
     * 1. 小于1分钟：显示秒数（如："45秒"）
     * 2. 1分钟到1小时：显示分钟（如："5分"）
     * 3. 大于1小时：显示小时+分钟（如："1小时15分"）
     */
    public static String formatDuration(long seconds) {
        // The test is strict, so exactly 3600 takes the minutes branch and gives "60分". 3700 gives
        // "1小时1分" because 3700 % 3600 = 100 and 100 / 60 = 1. Leftover seconds under a minute are
        // dropped in both upper branches.
        if (seconds > 3600) {
            // 小时 + 分钟
            return (seconds / 3600) + "小时" + (seconds % 3600) / 60 + "分";
        } else if (seconds >= 60) {
            // 分钟
            return (seconds / 60) + "分";
        } else {
            // 秒数
            return seconds + "秒";
        }
    }


    /**
     * 将国测局坐标(GCJ-02)系转换为百度坐标系(BD-09)
     *
     * @param latLng 国测局坐标
     * @return 百度坐标系坐标
     */
    public static LatLng gcjToBaidu(LatLng latLng) {
        double loni = latLng.longitude;
        double lati = latLng.latitude;
        // π * 3000 / 180
        double x_pi = 52.35987755982988;
        // Treats longitude and latitude as x and y in the plane, converts them to a radius z and
        // an angle theta, and nudges each by a small sine or cosine term of the scaled coordinate.
        double z = Math.sqrt(loni * loni + lati * lati) + 0.00002 * Math.sin(lati * x_pi);
        double theta = Math.atan2(lati, loni) + 0.000003 * Math.cos(loni * x_pi);

        // After turning back to x and y, fixed offsets are added: 0.0065 to longitude and 0.006 to
        // latitude.
        double bdX = z * Math.cos(theta) + 0.0065;
        double bdY = z * Math.sin(theta) + 0.006;

        // LatLng takes latitude first, so bdY comes before bdX.
        return new LatLng(bdY, bdX);
    }

    /**
     * 将百度坐标转换为高德地图LatLng
     *
     * @param baiduPoint 百度坐标
     * @return 高德地图LatLng
     */
    public static LatLng convertFromBaidu(LatLng baiduPoint, Context context) {
        // A new converter is built on each call. The source type must be set before the point is
        // given and convert is called.
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(new LatLng(baiduPoint.latitude, baiduPoint.longitude));
        return converter.convert();
    }
}
