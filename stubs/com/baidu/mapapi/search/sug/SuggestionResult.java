package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiChildrenInfo;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's SuggestionResult: the places suggested for a keyword.
 */
public class SuggestionResult {
    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    /** The suggestions, best first; empty when nothing matched. */
    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        private final String key;
        private final String city;
        private final String district;
        private final LatLng pt;
        private final String uid;
        private final String tag;
        private final String address;

        SuggestionInfo(String key, String city, String district, LatLng pt, String uid, String tag, String address) {
            this.key = key;
            this.city = city;
            this.district = district;
            this.pt = pt;
            this.uid = uid;
            this.tag = tag;
            this.address = address;
        }

        public String getKey() {
            return key;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LatLng getPt() {
            return pt;
        }

        public String getUid() {
            return uid;
        }

        public String getTag() {
            return tag;
        }

        public String getAddress() {
            return address;
        }

        /** The data set has no sub-POIs: always null. */
        public List<PoiChildrenInfo> getPoiChildrenInfoList() {
            return null;
        }
    }
}
