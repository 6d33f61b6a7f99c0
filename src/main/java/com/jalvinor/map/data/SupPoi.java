package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvinor.map.Location;

/**
 * The parent place of a place (for example the mall a shop is in).
 */
public class SupPoi implements Parcelable {
    private String address;
    private String direction;
    private int distance;
    private String name;
    private String tag;
    private String uid;
    private Location location;

    public SupPoi() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    protected SupPoi(Parcel in) {
        address = in.readString();
        direction = in.readString();
        distance = in.readInt();
        name = in.readString();
        tag = in.readString();
        uid = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(direction);
        dest.writeInt(distance);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeString(uid);
        dest.writeParcelable(location, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupPoi> CREATOR = new Creator<SupPoi>() {
        @Override
        public SupPoi createFromParcel(Parcel in) {
            return new SupPoi(in);
        }

        @Override
        public SupPoi[] newArray(int size) {
            return new SupPoi[size];
        }
    };
}
