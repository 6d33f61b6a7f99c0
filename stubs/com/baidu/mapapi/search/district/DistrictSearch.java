package com.baidu.mapapi.search.district;

import com.baidu.mapapi.search.core.LocalPlaces;

/**
 * Stand-in for the Baidu search SDK's DistrictSearch. The city is looked up in the stand-ins'
 * local data set; the answer is whether it is there. The listener declares no callback (the code's
 * implementer takes no result), so nothing more is reported.
 */
public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        return option != null && LocalPlaces.city(option.cityName) != null;
    }
}
