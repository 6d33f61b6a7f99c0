package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.local.Geo;
import com.amap.api.local.Items;
import com.amap.api.local.LocalData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's GeocodeSearch (closed SDK): reverse geocoding over the stand-in's local data
 * set. The address is the province, city and district the point lies in (none outside every city of
 * the data set), then the street of the nearest place within 3 km; the places within the query's
 * radius come with it. Answers arrive on the main thread with code 1000.
 */
public class GeocodeSearch {
    /** The GCJ-02 coordinate system. */
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        LocalData.post(() -> {
            if (l != null) {
                l.onRegeocodeSearched(new RegeocodeResult(query, address(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress address(RegeocodeQuery query) {
        RegeocodeAddress address = new RegeocodeAddress();
        LatLonPoint point = query.getPoint();
        double lat = point.getLatitude();
        double lng = point.getLongitude();
        if (GPS.equals(query.getLatLonType())) {
            double[] gcj = Geo.wgsToGcj(lat, lng);
            lat = gcj[0];
            lng = gcj[1];
        }
        if (Geo.outOfChina(lat, lng)) {
            return address;
        }
        LocalData data = LocalData.get();
        LocalData.District district = data.nearestDistrict(lat, lng);
        if (district == null) {
            return address;
        }
        LocalData.City city = district.city;
        address.province = city.province.name;
        address.city = city.name;
        address.cityCode = city.citycode;
        address.district = district.name;
        address.adCode = district.adcode;
        StringBuilder text = new StringBuilder(city.province.name);
        if (!city.name.equals(city.province.name)) {
            text.append(city.name);
        }
        text.append(district.name);
        LocalData.Place nearest = data.nearest(lat, lng);
        if (nearest != null && nearest.city == city && Geo.distance(lat, lng, nearest.lat, nearest.lng) < 3000) {
            address.township = nearest.township;
            text.append(nearest.township).append(nearest.address);
        }
        address.formatAddress = text.toString();
        for (LocalData.Place place : data.near(lat, lng, query.getRadius())) {
            address.pois.add(Items.poiItem(place, new LatLonPoint(lat, lng)));
            BusinessArea area = new BusinessArea(place.township, new LatLonPoint(place.lat, place.lng));
            boolean known = false;
            for (BusinessArea a : address.businessAreas) {
                known |= a.getName().equals(area.getName());
            }
            if (!known) {
                address.businessAreas.add(area);
            }
        }
        return address;
    }
}
