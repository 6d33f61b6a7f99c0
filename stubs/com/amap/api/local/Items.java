package com.amap.api.local;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Tip;

/**
 * Stand-in helper (not part of the AMap SDK): the stand-in's places as the SDK's result types.
 */
public final class Items {
    private Items() {
    }

    /** A place as a PoiItem; with a centre, its distance from there is filled in. */
    public static PoiItem poiItem(LocalData.Place place, LatLonPoint centre) {
        PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), place.name, place.address);
        item.setProvinceName(place.city.province.name);
        item.setProvinceCode(place.city.province.adcode);
        item.setCityName(place.city.name);
        item.setCityCode(place.city.citycode);
        if (place.district != null) {
            item.setAdName(place.district.name);
            item.setAdCode(place.district.adcode);
        }
        item.setTel(place.tel);
        item.setTypeCode(place.typecode);
        item.setTypeDes(place.type);
        item.setBusinessArea(place.township);
        if (centre != null) {
            item.setDistance((int) Math.round(Geo.distance(centre.getLatitude(), centre.getLongitude(), place.lat, place.lng)));
        }
        return item;
    }

    public static PoiItemV2 poiItemV2(LocalData.Place place) {
        return new PoiItemV2(place.id, new LatLonPoint(place.lat, place.lng), place.name, place.address);
    }

    public static Tip tip(LocalData.Place place) {
        String district = place.city.province.name
                + (place.city.name.equals(place.city.province.name) ? "" : place.city.name)
                + (place.district != null ? place.district.name : "");
        return new Tip(place.id, place.name, district, place.address, new LatLonPoint(place.lat, place.lng),
                place.typecode, place.district != null ? place.district.adcode : place.city.adcode);
    }
}
