/*
 * Carries a city's transit details as five strings and implements Parcelable so instances can
 * travel between Android components.
 */
package com.welmero.tmap.entity

import android.os.Parcel
import android.os.Parcelable

data class CityTransportInfo(
    val adCode: String,
    val cityId: String,
    val cityName: String,
    val cityVersion: String,
    val supportSubway: String) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them and maps a null string to empty, so no
     * field is null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    /**
     * This write order must match the constructor's read order, or fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adCode)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(cityVersion)
        parcel.writeString(supportSubway)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityTransportInfo> {
        override fun createFromParcel(parcel: Parcel): CityTransportInfo {
            return CityTransportInfo(parcel)
        }

        override fun newArray(size: Int): Array<CityTransportInfo?> {
            return arrayOfNulls(size)
        }
    }
}
