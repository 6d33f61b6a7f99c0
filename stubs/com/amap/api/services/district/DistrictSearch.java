package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.local.LocalData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

/**
 * Stand-in for AMap's DistrictSearch (closed SDK): looks a province, city or district up by name
 * or code in the stand-in's local data set. Answers arrive on the main thread.
 */
public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void searchDistrictAnsy() {
        final DistrictSearchQuery q = query;
        final OnDistrictSearchListener l = listener;
        LocalData.post(() -> {
            if (l == null) {
                return;
            }
            ArrayList<DistrictItem> items = new ArrayList<>();
            if (q == null || q.getKeywords() == null || q.getKeywords().trim().isEmpty()) {
                l.onDistrictSearched(new DistrictResult(q, items,
                        new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER)));
                return;
            }
            LocalData data = LocalData.get();
            String key = q.getKeywords().trim();
            LocalData.City city = data.findCity(key);
            LocalData.District district = data.findDistrict(key);
            if (city != null) {
                items.add(new DistrictItem(city.name, city.citycode, city.adcode, new LatLonPoint(city.lat, city.lng), "city"));
            } else if (district != null) {
                items.add(new DistrictItem(district.name, district.city.citycode, district.adcode,
                        new LatLonPoint(district.lat, district.lng), "district"));
            } else {
                LocalData.Province province = data.province(key);
                if (province != null && !province.cities.isEmpty()) {
                    LocalData.City capital = province.cities.get(0);
                    items.add(new DistrictItem(province.name, "", province.adcode,
                            new LatLonPoint(capital.lat, capital.lng), "province"));
                }
            }
            l.onDistrictSearched(new DistrictResult(q, items, new AMapException()));
        });
    }
}
