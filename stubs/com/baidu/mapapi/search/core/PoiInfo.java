package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PoiInfo: one POI of a POI search result. The code only
 * converts it (com.jalvinor.map.data.Poi); no stand-in search hands one out, since the code issues
 * no Baidu POI search.
 */
public class PoiInfo {
    private String uid;
    private String name;
    private LatLng location;
    private String address;
    private String province;
    private String city;
    private String area;
    private String postCode;
    private String phoneNum;
    private int distance;
    private String direction;
    private int detail;
    private boolean hasCaterDetails;
    private boolean pano;
    private String streetId;
    private String tag;
    private POITYPE type;
    private ParentPoiInfo parentPoi;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getDistance() {
        return distance;
    }

    public String getDirection() {
        return direction;
    }

    public int getDetail() {
        return detail;
    }

    public boolean isHasCaterDetails() {
        return hasCaterDetails;
    }

    public boolean isPano() {
        return pano;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getTag() {
        return tag;
    }

    public POITYPE getType() {
        return type;
    }

    public ParentPoiInfo getParentPoi() {
        return parentPoi;
    }

    public enum POITYPE {
        POINT(0), BUS_STATION(1), BUS_LINE(2), SUBWAY_STATION(3), SUBWAY_LINE(4);

        private final int value;

        POITYPE(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    public static class ParentPoiInfo {
        private String parentPoiAddress;
        private String parentPoiDirection;
        private int parentPoiDistance;
        private String parentPoiName;
        private String parentPoiTag;
        private String parentPoiUid;
        private LatLng parentPoiLocation;

        public String getParentPoiAddress() {
            return parentPoiAddress;
        }

        public String getParentPoiDirection() {
            return parentPoiDirection;
        }

        public int getParentPoiDistance() {
            return parentPoiDistance;
        }

        public String getParentPoiName() {
            return parentPoiName;
        }

        public String getParentPoiTag() {
            return parentPoiTag;
        }

        public String getParentPoiUid() {
            return parentPoiUid;
        }

        public LatLng getParentPoiLocation() {
            return parentPoiLocation;
        }
    }
}
