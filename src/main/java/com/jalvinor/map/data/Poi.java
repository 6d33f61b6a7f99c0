/*
 * Turns a point of interest from a com.amap PoiItem, a Baidu PoiInfo, or both into one Parcelable
 * record. The main constructor checks that the sources its flag needs are present and stores the
 * flag. It then calls one converter, which runs getCommonDataFromABPoi and then
 * getUniqueDataFromABPoi. Both of those branch on the stored flag, so the flag must be set before
 * conversion. Shared fields such as name, address and location come from one source chosen by the
 * flag, while source-specific fields go into PoiA and PoiB. writeToParcel and the Parcel
 * constructor keep one fixed field order.
 */
package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.baidu.mapapi.search.core.PoiInfo;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

public class Poi implements Parcelable {

    /**
     * Selects a PoiItem as the only source; it is also the initial value of flag.
     */
    public static final int POI_A = 0b1;

    /**
     * Selects a PoiInfo as the only source.
     */
    public static final int POI_B = 0b10;

    /**
     * Value -1: needs both sources, takes the shared fields from the PoiItem, and fills both PoiA
     * and PoiB.
     */
    public static final int POI_ALL_A = -0b1;

    /**
     * Value -2: needs both sources, takes the shared fields from the PoiInfo, and fills both PoiA
     * and PoiB.
     */
    public static final int POI_ALL_B = -0b10;

    private String uid;

    private String name;

    /**
     * Built differently per source. For a PoiItem, a Location made with zeros is then given the
     * setGaoDe setters; for a PoiInfo, the coordinates go straight into the Location constructor.
     */
    private Location location;

    private String address;

    private String province;

    private String city;

    private String area;

    private String postCode;

    private String phoneNum;

    /**
     * Copied as an int from whichever source supplied the shared fields.
     */
    private int distance;

    /**
     * The converting constructors never fill this, so it stays null unless setExtension or a
     * Parcel supplies one.
     */
    private PoiExtension extension;

    /**
     * Filled from the PoiInfo when flag is POI_B or either ALL value; a POI_A conversion leaves it
     * null.
     */
    private PoiB poiB;

    /**
     * Filled from the PoiItem when flag is POI_A or either ALL value; a POI_B conversion leaves it
     * null.
     */
    private PoiA poiA;

    /**
     * The main constructor and the Parcel constructor overwrite this default. Both converters read
     * it to decide which source to copy from.
     */
    private int flag = POI_A;

    /**
     * Checks that the sources the flag needs are non-null, records the flag, then converts.
     * Example: POI_ALL_B with both objects gives shared fields from info and builds both PoiA and
     * PoiB. A flag of 3 matches no case and throws "Need a POI Flag" before any field is set.
     */
    public Poi(PoiItem poi, PoiInfo info, int flag) throws Exception {
        new StringBuilder().append("Poi ").append(flag);
        switch (flag) {
            case POI_B:
                if (info == null) {
                    throw new Exception("Need a POI from Baidu");
                }
                // Stored before converting because the converters branch on this field, not on the
                // argument.
                this.flag = POI_B;
                convertBPoi(info);
                break;
            case POI_A:
                if (poi == null) {
                    throw new Exception("Need a POI from Gaode");
                }
                this.flag = POI_A;
                convertAPoi(poi);
                break;
            case POI_ALL_A:
                // Both sources are required in the combined modes, even though only one of them
                // supplies the shared fields.
                if (poi == null || info == null) {
                    throw new Exception("Need a POI from Baidu or Gaode");
                }
                this.flag = POI_ALL_A;
                convertDoublePoi(poi, info);
                break;
            case POI_ALL_B:
                if (poi == null || info == null) {
                    throw new Exception("Need a POI from Baidu or Gaode");
                }
                this.flag = POI_ALL_B;
                convertDoublePoi(poi, info);
                break;
            default:
                throw new Exception("Need a POI Flag");
        }
    }

    /**
     * Shortcut for a PoiItem-only record; it delegates with POI_A, so it throws when poi is null.
     */
    public Poi(@NonNull PoiItem poi) throws Exception {
        this(poi, null, POI_A);
    }

    /**
     * Shortcut for a PoiInfo-only record; it delegates with POI_B, so it throws when info is null.
     */
    public Poi(@NonNull PoiInfo info) throws Exception {
        this(null, info, POI_B);
    }
    /**
     * Passes null for the unused source; the flag already recorded keeps both steps from reading
     * it.
     */
    private void convertAPoi(PoiItem poi){
        getCommonDataFromABPoi(poi, null);
        getUniqueDataFromABPoi(poi, null);
    }
    private void convertBPoi(PoiInfo info){
        getCommonDataFromABPoi(null, info);
        getUniqueDataFromABPoi(null, info);
    }
    /**
     * Passes both sources. getCommonDataFromABPoi still reads only one of them, picked by flag,
     * while getUniqueDataFromABPoi uses both.
     */
    private void convertDoublePoi(PoiItem poi, PoiInfo info){
        getCommonDataFromABPoi(poi, info);
        getUniqueDataFromABPoi(poi, info);
    }
    /**
     * Copies the fields every POI shares. POI_A and POI_ALL_A read the PoiItem; POI_B and
     * POI_ALL_B read the PoiInfo. If the selected source is null, all these fields keep their
     * defaults (null strings, zero distance, no location).
     */
    private void getCommonDataFromABPoi(PoiItem poi, PoiInfo info) {
        if (POI_ALL_A == flag || POI_A == flag) {
            if (poi != null) {
                this.uid = poi.getPoiId();
                this.name = poi.getTitle();
                double lat = poi.getLatLonPoint().getLatitude();
                double lon = poi.getLatLonPoint().getLongitude();
                // PoiItem coordinates are not passed to the constructor, which gets zeros; they
                // are set through setGaoDeLatitude and setGaoDeLongitude instead.
                this.location = new Location(0, 0);
                this.location.setGaoDeLatitude(lat);
                this.location.setGaoDeLongitude(lon);
                this.address = poi.getSnippet();
                this.province = poi.getProvinceName();
                this.city = poi.getCityName();
                this.area = poi.getAdName();
                this.postCode = poi.getPostcode();
                this.phoneNum = poi.getTel();
                this.distance = poi.getDistance();
            }
        } else if (POI_ALL_B == flag || POI_B == flag) {
            if (info != null) {
                this.uid = info.getUid();
                this.name = info.getName();
                double lat = info.getLocation().latitude;
                double lon = info.getLocation().longitude;
                // PoiInfo coordinates go straight into the Location constructor, unlike the
                // PoiItem path above.
                this.location = new Location(lat, lon);
                this.address = info.getAddress();
                this.province = info.getProvince();
                this.city = info.getCity();
                this.area = info.getArea();
                this.postCode = info.getPostCode();
                this.phoneNum = info.getPhoneNum();
                this.distance = info.getDistance();
            }
        }
    }
    /**
     * Fills the source-specific holders. POI_A builds only poiA and POI_B builds only poiB. Either
     * ALL value builds both, poiA from the PoiItem and poiB from the PoiInfo, copying the same
     * fields as the single-source branches.
     */
    private void getUniqueDataFromABPoi(PoiItem poi, PoiInfo info){
        if(POI_A == flag && poi != null){
            this.poiA = new PoiA();
            this.poiA.setAdCode(poi.getAdCode());
            this.poiA.setADirection(poi.getDirection());
            this.poiA.setBusinessArea(poi.getBusinessArea());
            this.poiA.setCityCode(poi.getCityCode());
            this.poiA.setEmail(poi.getEmail());
            this.poiA.setParkingType(poi.getParkingType());
            this.poiA.setShopID(poi.getShopID());
            this.poiA.setProvinceCode(poi.getProvinceCode());

            this.poiA.setTypeCode(poi.getTypeCode());
            this.poiA.setTypeDes(poi.getTypeDes());
            this.poiA.setWebsite(poi.getWebsite());
            // The entrance is optional in the source and is copied only when present; otherwise
            // poiA keeps a null entrance.
            if (poi.getEnter() != null) {
                double eLat = poi.getEnter().getLatitude();
                double eLon = poi.getEnter().getLongitude();
                Location enter = new Location(0, 0);
                enter.setGaoDeLongitude(eLon);
                enter.setGaoDeLatitude(eLat);
                this.poiA.setEnter(enter);
            }

            // The exit is handled the same way as the entrance and stays null when the source has
            // none.
            if (poi.getExit() != null) {
                double exLat = poi.getExit().getLatitude();
                double exLon = poi.getExit().getLongitude();
                Location exit = new Location(exLat, exLon);
                exit.setGaoDeLatitude(exLat);
                exit.setGaoDeLongitude(exLon);
                this.poiA.setExit(exit);
            }

            this.poiA.setHasIndoorMap(poi.isIndoorMap());

            // Set IndoorData
            com.amap.api.services.poisearch.IndoorData iData = poi.getIndoorData();
            // Copies the library's indoor record into this package's Parcelable IndoorData,
            // keeping its poi id, floor and floor name.
            IndoorData indoorData = new IndoorData(iData.getPoiId(), iData.getFloor(), iData.getFloorName());
            this.poiA.setIndoorData(indoorData);
            // Set Photos
            List<com.amap.api.services.poisearch.Photo> pPhotos = poi.getPhotos();
            // Each library photo becomes a Photo whose name is the photo title and whose url is
            // the photo URL. The list keeps source order and is empty when the source has no
            // photos.
            List<Photo> cPhotos = new ArrayList<>();
            for (com.amap.api.services.poisearch.Photo phItem : pPhotos){
                Photo tmpPhoto = new Photo();
                tmpPhoto.setName(phItem.getTitle());
                tmpPhoto.setUrl(phItem.getUrl());
                cPhotos.add(tmpPhoto);
            }
            this.poiA.setPhotos(cPhotos);
            // Set SubPoiList
            List<SubPoiItem> pSubPois = poi.getSubPois();
            // Each sub-POI keeps its snippet as the address, plus its distance, id, title, sub
            // name and type description. Its location is built through the setGaoDe setters, like
            // the main PoiItem location.
            List<SubPoi> cSubPoiItems = new ArrayList<>();
            for(SubPoiItem subPItem: pSubPois){
                SubPoi tmpSubPoi = new SubPoi();
                tmpSubPoi.setAddress(subPItem.getSnippet());
                tmpSubPoi.setDistance(subPItem.getDistance());
                double lat = subPItem.getLatLonPoint().getLatitude();
                double lon = subPItem.getLatLonPoint().getLongitude();
                Location subPoiLocation = new Location(0, 0);
                subPoiLocation.setGaoDeLongitude(lon);
                subPoiLocation.setGaoDeLatitude(lat);
                tmpSubPoi.setLocation(subPoiLocation);
                tmpSubPoi.setName(subPItem.getTitle());
                tmpSubPoi.setPoiId(subPItem.getPoiId());
                tmpSubPoi.setSubName(subPItem.getSubName());
                tmpSubPoi.setSubTypeDes(subPItem.getSubTypeDes());
                cSubPoiItems.add(tmpSubPoi);
            }
            this.poiA.setSubPoiList(cSubPoiItems);
        } else if (POI_B == flag && info != null) {
            this.poiB = new PoiB();
            this.poiB.setBDirection(info.getDirection());
            this.poiB.setDetail(info.getDetail());
            this.poiB.setHasCaterDetails(info.isHasCaterDetails());
            this.poiB.setPano(info.isPano());
            this.poiB.setStreet_id(info.getStreetId());
            this.poiB.setTag(info.getTag());
            // The type is optional. When present, its int code is mapped through
            // PoiB.POI_TYPE.fromInt; otherwise poiB keeps no type.
            if (info.getType() != null) {
                PoiB.POI_TYPE type = PoiB.POI_TYPE.fromInt(info.getType().getInt());
                this.poiB.setBType(type);
            }
            PoiInfo.ParentPoiInfo parentPoiInfo = info.getParentPoi();
            // The parent POI is optional. When present, it is copied into a SupPoi with address,
            // direction, distance, name, tag, uid and a Location built from its coordinates.
            if (parentPoiInfo != null) {
                SupPoi supPoi = new SupPoi();
                supPoi.setAddress(parentPoiInfo.getParentPoiAddress());
                supPoi.setDirection(parentPoiInfo.getParentPoiDirection());
                supPoi.setDistance(parentPoiInfo.getParentPoiDistance());
                supPoi.setName(parentPoiInfo.getParentPoiName());
                supPoi.setTag(parentPoiInfo.getParentPoiTag());
                supPoi.setUid(parentPoiInfo.getParentPoiUid());
                double lat = parentPoiInfo.getParentPoiLocation().latitude;
                double lon = parentPoiInfo.getParentPoiLocation().longitude;
                Location location = new Location(lat, lon);
                supPoi.setLocation(location);
                this.poiB.setParentPoiInfo(supPoi);
            }
        } else if (POI_ALL_A == flag || POI_ALL_B == flag) {
            if (poi != null) {
                this.poiA = new PoiA();
                this.poiA.setAdCode(poi.getAdCode());
                this.poiA.setADirection(poi.getDirection());
                this.poiA.setBusinessArea(poi.getBusinessArea());
                this.poiA.setCityCode(poi.getCityCode());
                this.poiA.setEmail(poi.getEmail());
                this.poiA.setParkingType(poi.getParkingType());
                this.poiA.setShopID(poi.getShopID());
                this.poiA.setProvinceCode(poi.getProvinceCode());

                this.poiA.setTypeCode(poi.getTypeCode());
                this.poiA.setTypeDes(poi.getTypeDes());
                this.poiA.setWebsite(poi.getWebsite());
                if (poi.getEnter() != null) {
                    double eLat = poi.getEnter().getLatitude();
                    double eLon = poi.getEnter().getLongitude();
                    Location enter = new Location(0, 0);
                    enter.setGaoDeLatitude(eLat);
                    enter.setGaoDeLongitude(eLon);
                    this.poiA.setEnter(enter);
                }

                if (poi.getExit() != null) {
                    double exLat = poi.getExit().getLatitude();
                    double exLon = poi.getExit().getLongitude();
                    Location exit = new Location(0, 0);
                    exit.setGaoDeLatitude(exLat);
                    exit.setGaoDeLongitude(exLon);
                    this.poiA.setExit(exit);
                }

                this.poiA.setHasIndoorMap(poi.isIndoorMap());

                // Same indoor conversion as the single-source branch: the library record becomes
                // this package's IndoorData.
                com.amap.api.services.poisearch.IndoorData iData = poi.getIndoorData();
                IndoorData indoorData = new IndoorData(iData.getPoiId(),
                        iData.getFloor(),
                        iData.getFloorName());

                this.poiA.setIndoorData(indoorData);

                // Photos and sub-POIs below are converted in the same way and order as in the
                // POI_A branch.
                List<com.amap.api.services.poisearch.Photo> photos = poi.getPhotos();
                List<Photo> tmpPhotos = new ArrayList<>();
                for (com.amap.api.services.poisearch.Photo photo : photos) {
                    Photo tmpPhoto = new Photo();
                    tmpPhoto.setName(photo.getTitle());
                    tmpPhoto.setUrl(photo.getUrl());
                    tmpPhotos.add(tmpPhoto);
                }
                this.poiA.setPhotos(tmpPhotos);

                List<SubPoiItem> subPoiItems = poi.getSubPois();
                List<SubPoi> tmpSubPoiItems = new ArrayList<>();
                for (SubPoiItem item : subPoiItems) {
                    SubPoi tmpSubPoiItem = new SubPoi();
                    tmpSubPoiItem.setAddress(item.getSnippet());
                    tmpSubPoiItem.setDistance(item.getDistance());
                    double lat = item.getLatLonPoint().getLatitude();
                    double lon = item.getLatLonPoint().getLongitude();
                    Location subPoiLocation = new Location(0, 0);
                    subPoiLocation.setGaoDeLatitude(lat);
                    subPoiLocation.setGaoDeLongitude(lon);
                    tmpSubPoiItem.setLocation(subPoiLocation);
                    tmpSubPoiItem.setName(item.getTitle());
                    tmpSubPoiItem.setPoiId(item.getPoiId());
                    tmpSubPoiItem.setSubName(item.getSubName());
                    tmpSubPoiItem.setSubTypeDes(item.getSubTypeDes());
                    tmpSubPoiItems.add(tmpSubPoiItem);
                }

                this.poiA.setSubPoiList(tmpSubPoiItems);
            }
            if (info != null) {
                this.poiB = new PoiB();
                this.poiB.setBDirection(info.getDirection());
                this.poiB.setDetail(info.getDetail());
                this.poiB.setHasCaterDetails(info.isHasCaterDetails());
                this.poiB.setPano(info.isPano());
                this.poiB.setStreet_id(info.getStreetId());
                this.poiB.setTag(info.getTag());
                if (info.getType() != null) {
                    PoiB.POI_TYPE type = PoiB.POI_TYPE.fromInt(info.getType().getInt());
                    this.poiB.setBType(type);
                }

                PoiInfo.ParentPoiInfo parentPoiInfo = info.getParentPoi();
                if (parentPoiInfo != null) {
                    SupPoi supPoi = new SupPoi();
                    supPoi.setAddress(parentPoiInfo.getParentPoiAddress());
                    supPoi.setDirection(parentPoiInfo.getParentPoiDirection());
                    supPoi.setDistance(parentPoiInfo.getParentPoiDistance());
                    supPoi.setName(parentPoiInfo.getParentPoiName());
                    supPoi.setTag(parentPoiInfo.getParentPoiTag());
                    supPoi.setUid(parentPoiInfo.getParentPoiUid());
                    double lat = parentPoiInfo.getParentPoiLocation().latitude;
                    double lon = parentPoiInfo.getParentPoiLocation().longitude;
                    Location location = new Location(lat, lon);
                    supPoi.setLocation(location);
                    this.poiB.setParentPoiInfo(supPoi);
                }
            }
        }
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Returns null unless setExtension or a Parcel supplied one.
     */
    public PoiExtension getExtension() {
        return extension;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Null after a POI_B conversion unless set later through setPoiA.
     */
    public PoiA getPoiA() {
        return poiA;
    }

    /**
     * Null after a POI_A conversion unless set later through setPoiB.
     */
    public PoiB getPoiB() {
        return poiB;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvince() {
        return province;
    }

    public String getUid() {
        return uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setExtension(PoiExtension extension) {
        this.extension = extension;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPoiA(PoiA poiA) {
        this.poiA = poiA;
    }

    public void setPoiB(PoiB poiB) {
        this.poiB = poiB;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Debug text listing every field, including flag, so the source mode is visible in logs.
        return "Poi{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", location=" + location +
                ", address='" + address + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", postCode='" + postCode + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", distance=" + distance +
                ", extension=" + extension +
                ", poiB=" + poiB +
                ", poiA=" + poiA +
                ", flag=" + flag +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order that the Parcel constructor mirrors; any new field must go at the
     * same position on both sides. Nested objects use writeParcelable, which stores the class name
     * before the contents and also accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeParcelable(location, flags);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(postCode);
        dest.writeString(phoneNum);
        dest.writeInt(distance);
        dest.writeParcelable(extension, flags);
        dest.writeParcelable(poiB, flags);
        dest.writeParcelable(poiA, flags);
        // The flag is written last and read last, so a rebuilt Poi keeps its source mode.
        dest.writeInt(flag);
    }

    /**
     * Lets Parcel readers create a Poi or a typed array of them; createFromParcel goes through the
     * Parcel constructor.
     */
    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel source) {
            return new Poi(source);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };

    /**
     * Rebuilds a Poi with no conversion and no flag check. Each nested object is read with its own
     * class's loader so readParcelable can find that class and its CREATOR.
     */
    public Poi(Parcel source) {
        this.uid = source.readString();
        this.name = source.readString();
        this.location = source.readParcelable(Location.class.getClassLoader());
        this.address = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.area = source.readString();
        this.postCode = source.readString();
        this.phoneNum = source.readString();
        this.distance = source.readInt();
        this.extension = source.readParcelable(PoiExtension.class.getClassLoader());
        this.poiB = source.readParcelable(PoiB.class.getClassLoader());
        this.poiA = source.readParcelable(PoiA.class.getClassLoader());
        this.flag = source.readInt();

    }
}
