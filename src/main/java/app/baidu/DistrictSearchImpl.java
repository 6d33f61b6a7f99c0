/*
 * Connects the SDK's DistrictSearch to the app's IDistrictSearch. searchDistrict sends a city-name
 * query, and listeners added through setOnDistrictSearchListener are collected in a list. The
 * constructor creates a DistrictSearch and a GeoCoder and registers this object as the result
 * listener of both.
 */
package app.baidu;

import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.jalvinor.map.IDistrictSearch;

import java.util.ArrayList;

public class DistrictSearchImpl implements IDistrictSearch, OnGetDistricSearchResultListener, OnGetGeoCoderResultListener {

    public DistrictSearch districtSearch;
    public ArrayList listeners;
    public GeoCoder geoCoder;

    public DistrictSearchImpl() {
        districtSearch = DistrictSearch.newInstance();
        listeners = new ArrayList();
        districtSearch.setOnDistrictSearchListener(this);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void searchDistrict(String CityName) {
        districtSearch.searchDistrict((new DistrictSearchOption()).cityName(CityName));
    }

    @Override
    public void setOnDistrictSearchListener(IOnGetDistrictSearchResultListener listener) {
        // Adds rather than replaces, so a listener added twice is kept twice.
        listeners.add(listener);
    }
}
