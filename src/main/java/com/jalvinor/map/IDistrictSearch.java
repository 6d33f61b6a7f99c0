package com.jalvinor.map;

import java.util.List;

/**
 * Looks up a district (a city by name) and reports its centre and codes.
 */
public interface IDistrictSearch {
    void searchDistrict(String city);

    void setOnDistrictSearchListener(IOnGetDistrictSearchResultListener listener);

    interface IOnGetDistrictSearchResultListener {
        /** result is null when nothing was found. */
        void onGetDistrictResult(IDistrictResult result);
    }

    interface IDistrictResult {
        Location getCenterPt();

        List getPolylines();

        String getCityCode();

        String getAdCode();

        String getCityName();
    }
}
