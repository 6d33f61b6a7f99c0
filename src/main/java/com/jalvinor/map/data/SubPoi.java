/*
 * A Parcelable holder for one child point of interest, built either from a Baidu PoiChildrenInfo
 * or by reading back a Parcel. A Parcel is read strictly in sequence, so writeToParcel and the
 * Parcel constructor must handle the seven fields in the same order: poiId, name, subName,
 * address, subTypeDes, location, distance. CREATOR is the entry the framework calls to rebuild
 * instances.
 */
package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.jalvinor.map.Location;

public class SubPoi implements Parcelable {
    /**
     * Poi 的uid*
     */
    private String poiId;
    /**
     * Poi 的Name*
     */
    private String name;
    /**
     * Poi的短名称*
     */
    private String subName;
    /**
     * Poi 的address*
     */
    private String address;
    /**
     * Poi的类型描述*
     */
    private String subTypeDes;
    /**
     * Poi 的经纬度*
     */
    private Location location;
    /**
     * 距离*
     */
    private int distance;

    /**
     * createFromParcel delegates to the Parcel constructor, so any added field must be written and
     * read there in the matching position.
     */
    public static final Parcelable.Creator<SubPoi> CREATOR = new Parcelable.Creator<SubPoi>() {
        @Override
        public SubPoi createFromParcel(Parcel source) {
            return new SubPoi(source);
        }

        @Override
        public SubPoi[] newArray(int size) {
            return new SubPoi[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getDistance() {
        return distance;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubTypeDes() {
        return subTypeDes;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubTypeDes(String subTypeDes) {
        this.subTypeDes = subTypeDes;
    }

    /**
     * Zero, because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(name);
        dest.writeString(subName);
        dest.writeString(address);
        dest.writeString(subTypeDes);
        dest.writeParcelable(location, flags);
        dest.writeInt(distance);
    }

    public SubPoi() {
    }

    /**
     * Coordinates are copied into a new Location from the source's latitude and longitude. The
     * source supplies no distance, so it stays 0 until setDistance is called.
     */
    public SubPoi(@NonNull PoiChildrenInfo poiChildrenInfo) {
        poiId = poiChildrenInfo.getUid();
        name = poiChildrenInfo.getName();
        subName = poiChildrenInfo.getShowName();
        address = poiChildrenInfo.getAddress();
        subTypeDes = poiChildrenInfo.getTag();
        double latitude = poiChildrenInfo.getLocation().latitude;
        double longitude = poiChildrenInfo.getLocation().longitude;
        location = new Location(latitude, longitude);
    }

    public SubPoi(Parcel in) {
        poiId = in.readString();
        name = in.readString();
        subName = in.readString();
        address = in.readString();
        subTypeDes = in.readString();
        // Location is written as a nested Parcelable, so its class loader is passed to resolve its
        // class while reading.
        location = in.readParcelable(Location.class.getClassLoader());
        distance = in.readInt();
    }
}
