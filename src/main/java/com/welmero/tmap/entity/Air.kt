/*
 * Holds one air-quality reading, with an index and a description for each pollutant, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order and
 * with the same types, since a Parcel carries no field names. CREATOR is what Android uses to
 * rebuild instances and arrays.
 */
package com.welmero.tmap.entity

import android.os.Parcel
import android.os.Parcelable

data class Air(
    /**
     * AQI指数
     */
    val aqi: Int,

    /**
     * AQI描述
     */
    val aqi_desc: String,

    /**
     * CO浓度指数
     */
    val co: Int,

    /**
     * CO浓度描述
     */
    val co_desc: String,

    val code: String,

    /**
     * NO2浓度指数
     */
    val no2: Int,

    /**
     * NO2浓度描述
     */
    val no2_desc: String,

    /**
     * O3浓度指数
     */
    val o3: Int,

    /**
     * O3浓度描述
     */
    val o3_desc: String,

    /**
     * PM10浓度指数
     */
    val pm10: Int,

    /**
     * PM10浓度描述
     */
    val pm10_desc: String,

    /**
     * PM2.5浓度指数
     */
    val pm25: Int,

    /**
     * PM2.5浓度描述
     */
    val pm25_desc: String,

    /**
     * SO2浓度指数
     */
    val so2: Int,

    /**
     * SO2浓度描述
     */
    val so2_desc: String,

    /**
     * 更新时间
     */
    val update_time: String
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: aqi, aqi_desc, co, co_desc, code, then
     * int/string pairs, ending with update_time. toString() turns a null string into the text
     * "null" rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aqi)
        parcel.writeString(aqi_desc)
        parcel.writeInt(co)
        parcel.writeString(co_desc)
        // code is a lone string between the co and no2 pairs; moving it here means moving the
        // matching read too.
        parcel.writeString(code)
        parcel.writeInt(no2)
        parcel.writeString(no2_desc)
        parcel.writeInt(o3)
        parcel.writeString(o3_desc)
        parcel.writeInt(pm10)
        parcel.writeString(pm10_desc)
        parcel.writeInt(pm25)
        parcel.writeString(pm25_desc)
        parcel.writeInt(so2)
        parcel.writeString(so2_desc)
        parcel.writeString(update_time)
    }

    override fun describeContents(): Int {
        // 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Air> {
        override fun createFromParcel(parcel: Parcel): Air {
            return Air(parcel)
        }

        override fun newArray(size: Int): Array<Air?> {
            return arrayOfNulls(size)
        }
    }
}
