package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of a place that only Baidu supplies.
 */
public class PoiB implements Parcelable {
    private String bDirection;
    private int detail;
    private boolean hasCaterDetails;
    private boolean pano;
    private String street_id;
    private String tag;
    private POI_TYPE bType;
    private SupPoi parentPoiInfo;

    public PoiB() {
    }

    public void setBDirection(String bDirection) {
        this.bDirection = bDirection;
    }

    public void setDetail(int detail) {
        this.detail = detail;
    }

    public void setHasCaterDetails(boolean hasCaterDetails) {
        this.hasCaterDetails = hasCaterDetails;
    }

    public void setPano(boolean pano) {
        this.pano = pano;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBType(POI_TYPE bType) {
        this.bType = bType;
    }

    public void setParentPoiInfo(SupPoi parentPoiInfo) {
        this.parentPoiInfo = parentPoiInfo;
    }

    /** Kind of place, numbered as Baidu numbers them. */
    public enum POI_TYPE {
        POINT(0),
        BUS_STATION(1),
        BUS_LINE(2),
        SUBWAY_STATION(3),
        SUBWAY_LINE(4);

        private final int value;

        POI_TYPE(int value) {
            this.value = value;
        }

        /** The kind numbered {@code value}, or null for an unknown number. */
        public static POI_TYPE fromInt(int value) {
            for (POI_TYPE type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    protected PoiB(Parcel in) {
        bDirection = in.readString();
        detail = in.readInt();
        hasCaterDetails = in.readByte() != 0;
        pano = in.readByte() != 0;
        street_id = in.readString();
        tag = in.readString();
        int type = in.readInt();
        bType = type < 0 ? null : POI_TYPE.values()[type];
        parentPoiInfo = in.readParcelable(SupPoi.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bDirection);
        dest.writeInt(detail);
        dest.writeByte((byte) (hasCaterDetails ? 1 : 0));
        dest.writeByte((byte) (pano ? 1 : 0));
        dest.writeString(street_id);
        dest.writeString(tag);
        dest.writeInt(bType == null ? -1 : bType.ordinal());
        dest.writeParcelable(parentPoiInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiB> CREATOR = new Creator<PoiB>() {
        @Override
        public PoiB createFromParcel(Parcel in) {
            return new PoiB(in);
        }

        @Override
        public PoiB[] newArray(int size) {
            return new PoiB[size];
        }
    };
}
