package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.PoiDetailInfo;

/**
 * Baidu's detail record of a place, carried with a search result. The detail record itself does
 * not travel in a Parcel.
 */
public class PoiExtension implements Parcelable {
    private transient PoiDetailInfo detailInfo;

    public PoiExtension(PoiDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    protected PoiExtension(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiExtension> CREATOR = new Creator<PoiExtension>() {
        @Override
        public PoiExtension createFromParcel(Parcel in) {
            return new PoiExtension(in);
        }

        @Override
        public PoiExtension[] newArray(int size) {
            return new PoiExtension[size];
        }
    };
}
