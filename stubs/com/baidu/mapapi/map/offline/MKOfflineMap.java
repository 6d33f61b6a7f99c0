package com.baidu.mapapi.map.offline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu map SDK's MKOfflineMap. The offline city list comes from the stand-ins'
 * local data set: each province with its cities as children, and cities that are provinces of
 * their own at the top level. The stand-in map draws no tiles, so there is nothing to fetch:
 * start(cityId) takes a listed city as downloaded at once and reports that to the listener (type 0,
 * the city id) on the main thread.
 */
public class MKOfflineMap {
    private static final int TYPE_DOWNLOAD_UPDATE = 0;

    private MKOfflineMapListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean init(MKOfflineMapListener listener) {
        this.listener = listener;
        return true;
    }

    public ArrayList<MKOLSearchRecord> getOfflineCityList() {
        ArrayList<MKOLSearchRecord> records = new ArrayList<>();
        Map<String, MKOLSearchRecord> provinces = new LinkedHashMap<>();
        int provinceId = 1;
        for (LocalPlaces.City city : LocalPlaces.cities()) {
            MKOLSearchRecord record = new MKOLSearchRecord();
            record.cityID = city.cityId;
            record.cityName = city.name;
            if (city.province == null) {
                records.add(record);
                continue;
            }
            MKOLSearchRecord province = provinces.get(city.province);
            if (province == null) {
                province = new MKOLSearchRecord();
                // Provinces get ids of their own below every city id of the data set.
                province.cityID = provinceId++;
                province.cityName = city.province;
                province.childCities = new ArrayList<>();
                provinces.put(city.province, province);
                records.add(province);
            }
            province.childCities.add(record);
        }
        return records;
    }

    public boolean start(final int cityId) {
        if (LocalPlaces.cities().stream().noneMatch(c -> c.cityId == cityId)) {
            return false;
        }
        final MKOfflineMapListener l = listener;
        if (l != null) {
            handler.post(() -> l.onGetOfflineMapState(TYPE_DOWNLOAD_UPDATE, cityId));
        }
        return true;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
