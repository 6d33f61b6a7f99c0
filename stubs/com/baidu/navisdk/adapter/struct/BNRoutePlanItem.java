package com.baidu.navisdk.adapter.struct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Baidu navigation SDK's BNRoutePlanItem: one planned car route as shown on a
 * route card: label, travel time (s), length (m), traffic lights and toll (yuan).
 */
public class BNRoutePlanItem implements Parcelable {
    private final String pusLabelName;
    private final double passTime;
    private final double length;
    private final int lights;
    private final int toll;

    public BNRoutePlanItem(String pusLabelName, double passTime, double length, int lights, int toll) {
        this.pusLabelName = pusLabelName;
        this.passTime = passTime;
        this.length = length;
        this.lights = lights;
        this.toll = toll;
    }

    public String getPusLabelName() {
        return pusLabelName;
    }

    public double getPassTime() {
        return passTime;
    }

    public double getLength() {
        return length;
    }

    public int getLights() {
        return lights;
    }

    public int getToll() {
        return toll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pusLabelName);
        dest.writeDouble(passTime);
        dest.writeDouble(length);
        dest.writeInt(lights);
        dest.writeInt(toll);
    }

    public static final Creator<BNRoutePlanItem> CREATOR = new Creator<BNRoutePlanItem>() {
        @Override
        public BNRoutePlanItem createFromParcel(Parcel in) {
            return new BNRoutePlanItem(in.readString(), in.readDouble(), in.readDouble(), in.readInt(), in.readInt());
        }

        @Override
        public BNRoutePlanItem[] newArray(int size) {
            return new BNRoutePlanItem[size];
        }
    };
}
