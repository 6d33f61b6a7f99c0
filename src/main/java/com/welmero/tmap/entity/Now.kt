/*
 * Holds one current-conditions weather record as sixteen fields, fifteen strings that default to
 * empty and one integer sky code. It can be passed between Android components through Parcelable.
 * writeToParcel writes the fields in a fixed order, and the parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.welmero.tmap.entity

import android.os.Parcel
import android.os.Parcelable

class Now() : Parcelable {
    var data_source = ""
    var feel_temp = ""
    var humidity = ""
    var pressure = ""
    var sky_code = 0
    var sunrise = ""
    var sunset = ""
    var temperature = ""
    var update_time = ""
    var uv_index = ""
    var visibility = ""
    var weather = ""
    var wind_direction = ""
    var wind_power = ""
    var time = ""
    var adcode = ""

    /**
     * Reads the fields in exactly the order that writeToParcel writes them. Reordering either side
     * would shift every later value into the wrong field. A null string read from the parcel
     * becomes the text "null" through toString.
     */
    constructor(parcel: Parcel) : this() {
        data_source = parcel.readString().toString()
        feel_temp = parcel.readString().toString()
        humidity = parcel.readString().toString()
        pressure = parcel.readString().toString()
        // The only integer field, read with readInt in fifth position to match writeInt in
        // writeToParcel.
        sky_code = parcel.readInt()
        sunrise = parcel.readString().toString()
        sunset = parcel.readString().toString()
        temperature = parcel.readString().toString()
        update_time = parcel.readString().toString()
        uv_index = parcel.readString().toString()
        visibility = parcel.readString().toString()
        weather = parcel.readString().toString()
        wind_direction = parcel.readString().toString()
        wind_power = parcel.readString().toString()
        time = parcel.readString().toString()
        adcode = parcel.readString().toString()
    }

    override fun toString(): String {
        return "Now(data_source='$data_source', feel_temp='$feel_temp', humidity='$humidity', pressure='$pressure', sky_code=$sky_code, sunrise='$sunrise', sunset='$sunset', temperature='$temperature', update_time='$update_time', uv_index='$uv_index', visibility='$visibility', weather='$weather', wind_direction='$wind_direction', wind_power='$wind_power', time='$time', adcode='$adcode')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data_source)
        parcel.writeString(feel_temp)
        parcel.writeString(humidity)
        parcel.writeString(pressure)
        parcel.writeInt(sky_code)
        parcel.writeString(sunrise)
        parcel.writeString(sunset)
        parcel.writeString(temperature)
        parcel.writeString(update_time)
        parcel.writeString(uv_index)
        parcel.writeString(visibility)
        parcel.writeString(weather)
        parcel.writeString(wind_direction)
        parcel.writeString(wind_power)
        parcel.writeString(time)
        parcel.writeString(adcode)
    }

    /**
     * Naming the companion CREATOR makes it compile to the static CREATOR field that Android looks
     * up when it rebuilds a Now from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Now> {
        override fun createFromParcel(parcel: Parcel): Now {
            return Now(parcel)
        }

        override fun newArray(size: Int): Array<Now?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
