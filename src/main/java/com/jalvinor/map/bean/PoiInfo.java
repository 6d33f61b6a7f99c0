package com.jalvinor.map.bean;

/**
 * A place as the search, favourites and history screens keep it.
 */
public class PoiInfo {
    private String name;
    private String address;
    private String uid;
    private LatLng location;
    private int distance;
    /** Kind of entry, for example 21 for home/company rows and 22 for special rows. */
    private int detail;
    private PoiDetailInfo poiDetailInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDetail() {
        return detail;
    }

    public void setDetail(int detail) {
        this.detail = detail;
    }

    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    /** Extra detail of a place: its category tag. */
    public static class PoiDetailInfo {
        private String tag;

        public String getTag() {
            return tag;
        }
    }
}
