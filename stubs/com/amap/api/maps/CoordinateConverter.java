package com.amap.api.maps;

import android.content.Context;

import com.amap.api.local.Geo;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's CoordinateConverter (closed SDK): other coordinate systems to GCJ-02.
 */
public class CoordinateConverter {
    public enum CoordType {
        BAIDU,
        GPS
    }

    private CoordType from = CoordType.GPS;
    private LatLng point;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng point) {
        this.point = point;
        return this;
    }

    public LatLng convert() {
        if (point == null) {
            return null;
        }
        double[] gcj = from == CoordType.BAIDU
                ? Geo.bdToGcj(point.latitude, point.longitude)
                : Geo.wgsToGcj(point.latitude, point.longitude);
        return new LatLng(gcj[0], gcj[1]);
    }
}
