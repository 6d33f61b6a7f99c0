package com.amap.api.services.core;

import com.amap.api.services.poisearch.IndoorData;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PoiItem (closed SDK): a named place found by a search.
 */
public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName = "";
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String adName = "";
    private String adCode = "";
    private String postcode = "";
    private String tel = "";
    private String typeCode = "";
    private String typeDes = "";
    private String businessArea = "";
    private int distance = -1;
    private final List<Photo> photos = new ArrayList<>();
    private final List<SubPoiItem> subPois = new ArrayList<>();

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    /** Metres from the search centre, or -1 when the search had no centre. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDirection() {
        return "";
    }

    public String getEmail() {
        return "";
    }

    public String getWebsite() {
        return "";
    }

    public String getParkingType() {
        return "";
    }

    public String getShopID() {
        return "";
    }

    /** The entrance; the stand-in's places have none. */
    public LatLonPoint getEnter() {
        return null;
    }

    /** The exit; the stand-in's places have none. */
    public LatLonPoint getExit() {
        return null;
    }

    public boolean isIndoorMap() {
        return false;
    }

    /** Indoor data; the stand-in's places are not indoor maps, so it is empty. */
    public IndoorData getIndoorData() {
        return new IndoorData(poiId, 0, "");
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<SubPoiItem> getSubPois() {
        return subPois;
    }
}
