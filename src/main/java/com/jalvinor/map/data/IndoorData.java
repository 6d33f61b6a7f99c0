/*
 * Holds a POI id, a numeric floor and a floor name, and carries them across a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IndoorData implements Parcelable {

    private String poiId;

    private int floor;

    private String floorName;

    public IndoorData(String poiId, int floor, String floorName) {
        this.poiId = poiId;
        this.floor = floor;
        this.floorName = floorName;
    }

    public int getFloor() {
        return floor;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    @Override
    public int describeContents() {
        // Always 0, as no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeInt(floor);
        dest.writeString(floorName);
    }

    /**
     * Used by Parcel readers to rebuild instances and typed arrays; createFromParcel delegates to
     * the Parcel constructor below.
     */
    public static final Creator<IndoorData> CREATOR = new Creator<IndoorData>() {
        @Override
        public IndoorData createFromParcel(Parcel source) {
            return new IndoorData(source);
        }

        @Override
        public IndoorData[] newArray(int size) {
            return new IndoorData[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: string, int, string. Swapping either side
     * would mix up poiId and floorName.
     */
    public IndoorData(Parcel source) {
        this.poiId = source.readString();
        this.floor = source.readInt();
        this.floorName = source.readString();
    }
}
