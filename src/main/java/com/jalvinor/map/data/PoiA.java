/*
 * Holds the attributes that come only from a PoiItem: codes, type text, entrance and exit
 * locations, contact details, indoor data, photos and sub-POIs. Poi fills it field by field
 * through the setters. It travels in a Parcel, with writeToParcel and the Parcel constructor using
 * one matching order.
 */
package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

public class PoiA implements Parcelable {

    private String adCode;

    private String provinceCode;

    private String cityCode;

    private String typeCode;

    /**
     * Starts as an empty string rather than null, but setTypeDes or a Parcel holding null can
     * still make it null.
     */
    private String typeDes = "";

    /**
     * Entrance and exit stay null when the source has none.
     */
    private Location enter;

    private Location exit;

    private String website;

    private String email;

    private String aDirection;

    private boolean hasIndoorMap;

    private IndoorData indoorData;

    private String businessArea;

    private String parkingType;

    private String shopID;

    /**
     * Both lists start empty, so a freshly built PoiA returns lists rather than null. setPhotos
     * and setSubPoiList store the caller's list itself, so later changes to that list show up
     * here.
     */
    private List<Photo> photos = new ArrayList<>();

    private List<SubPoi> subPoiList = new ArrayList<>();

    public PoiA() {

    }

    public String getADirection() {
        return aDirection;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEmail() {
        return email;
    }

    public Location getEnter() {
        return enter;
    }

    public Location getExit() {
        return exit;
    }

    public IndoorData getIndoorData() {
        return indoorData;
    }

    public String getParkingType() {
        return parkingType;
    }

    /**
     * Returns the stored list itself, not a copy; a caller that modifies it changes this PoiA.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getShopID() {
        return shopID;
    }

    public List<SubPoi> getSubPoiList() {
        return subPoiList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isHasIndoorMap() {
        return hasIndoorMap;
    }

    public void setADirection(String aDirection) {
        this.aDirection = aDirection;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnter(Location enter) {
        this.enter = enter;
    }

    public void setExit(Location exit) {
        this.exit = exit;
    }

    public void setHasIndoorMap(boolean hasIndoorMap) {
        this.hasIndoorMap = hasIndoorMap;
    }

    public void setIndoorData(IndoorData indoorData) {
        this.indoorData = indoorData;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public void setSubPoiList(List<SubPoi> subPoiList) {
        this.subPoiList = subPoiList;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Lets Parcel readers create a PoiA or a typed array of them through the Parcel constructor.
     */
    public static final Creator<PoiA> CREATOR = new Creator<PoiA>() {
        @Override
        public PoiA createFromParcel(Parcel source) {
            return new PoiA(source);
        }

        @Override
        public PoiA[] newArray(int size) {
            return new PoiA[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adCode);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(typeCode);
        dest.writeString(typeDes);
        dest.writeParcelable(enter, flags);
        dest.writeParcelable(exit, flags);
        dest.writeString(website);
        dest.writeString(email);
        dest.writeString(aDirection);
        // The boolean travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (hasIndoorMap ? 1 : 0));
        dest.writeParcelable(indoorData, flags);
        dest.writeString(businessArea);
        dest.writeString(parkingType);
        // Photos use the typed-list form, matched on the read side by createTypedArrayList with
        // Photo.CREATOR.
        dest.writeTypedList(photos);
        dest.writeString(shopID);
        // Sub-POIs use the generic list form, which stores each element's type with it and is
        // matched by readList.
        dest.writeList(subPoiList);
    }

    /**
     * Reads in the same order writeToParcel writes; changing either side shifts every later field.
     */
    public PoiA(Parcel source) {
        this.adCode = source.readString();
        this.provinceCode = source.readString();
        this.cityCode = source.readString();
        this.typeCode = source.readString();
        this.typeDes = source.readString();
        this.enter = source.readParcelable(Location.class.getClassLoader());
        this.exit = source.readParcelable(Location.class.getClassLoader());
        this.website = source.readString();
        this.email = source.readString();
        this.aDirection = source.readString();
        this.hasIndoorMap = source.readByte() != 0;
        this.indoorData = source.readParcelable(IndoorData.class.getClassLoader());
        this.businessArea = source.readString();
        this.parkingType = source.readString();
        this.photos = source.createTypedArrayList(Photo.CREATOR);
        this.shopID = source.readString();
        // readList appends to subPoiList. That field already holds an empty list, because field
        // initializers run before this constructor body.
        source.readList(this.subPoiList, SubPoi.class.getClassLoader());
    }
}
