/*
 * Immutable set of twelve strings, six short values and six matching detail texts, that can pass
 * through a Parcel. writeToParcel and the Parcel constructor must move the fields in one shared
 * order, and CREATOR lets Android rebuild instances.
 */
package com.welmero.tmap.entity

import android.os.Parcel
import android.os.Parcelable

data class LifeIndex(
        val car_wash: String,
        val cold: String,
        val dress: String,
        val exercise: String,
        val umbrella: String,
        val uv: String,

        val dress_detail: String,
        val cold_detail: String,
        val cw_detail: String,
        val ex_detail: String,
        val uv_detail: String,
        val air_detail: String
) : Parcelable {
    /**
     * Reads the twelve strings back in declaration order; a null read turns into the text "null"
     * through toString() rather than a null field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString()) {
    }

    /**
     * Writes in the same order the Parcel constructor reads, so adding or reordering a field needs
     * both sides changed together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(car_wash)
        parcel.writeString(cold)
        parcel.writeString(dress)
        parcel.writeString(exercise)
        parcel.writeString(umbrella)
        parcel.writeString(uv)
        parcel.writeString(dress_detail)
        parcel.writeString(cold_detail)
        parcel.writeString(cw_detail)
        parcel.writeString(ex_detail)
        parcel.writeString(uv_detail)
        parcel.writeString(air_detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; newArray returns null slots for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<LifeIndex> {
        override fun createFromParcel(parcel: Parcel): LifeIndex {
            return LifeIndex(parcel)
        }

        override fun newArray(size: Int): Array<LifeIndex?> {
            return arrayOfNulls(size)
        }
    }

}
