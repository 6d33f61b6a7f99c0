/*
 * Holds a date as an Int and twenty-one text values (day and night variants, plus sunrise, sunset
 * and update time) and lets Android pass the object between components as a Parcelable.
 * writeToParcel writes the Int first and then every string in declaration order. The Parcel
 * constructor reads them back in exactly that order, and CREATOR calls that constructor when
 * Android rebuilds an instance.
 */
package com.welmero.tmap.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument constructor leaves date at 0 and every string empty, so an instance can be
 * created first and then filled field by field.
 */
class Daily() : Parcelable{
    var date = 0
    var date_zn: String = ""
    var day_cloud_cover: String = ""
    var day_feel_temp: String = ""
    var day_pre_probability: String = ""
    var day_sky_code: String = ""
    var day_temperature: String = ""
    var day_weather: String = ""
    var day_wind_direction: String = ""
    var day_wind_power: String = ""
    var format_date: String = ""
    var night_cloud_cover: String = ""
    var night_feel_temp: String = ""
    var night_pre_probability: String = ""
    var night_sky_code: String = ""
    var night_temperature: String = ""
    var night_weather: String = ""
    var night_wind_direction: String = ""
    var night_wind_power: String = ""
    var sunrise: String = ""
    var sunset: String = ""
    var update_time: String = ""

    /**
     * Each string is wrapped in single quotes, so an empty value shows as '' rather than vanishing
     * from the output.
     */
    override fun toString(): String {
        return "Daily(date=$date, date_zn='$date_zn', day_cloud_cover='$day_cloud_cover', day_feel_temp='$day_feel_temp', day_pre_probability='$day_pre_probability', day_sky_code='$day_sky_code', day_temperature='$day_temperature', day_weather='$day_weather', day_wind_direction='$day_wind_direction', day_wind_power='$day_wind_power', format_date='$format_date', night_cloud_cover='$night_cloud_cover', night_feel_temp='$night_feel_temp', night_pre_probability='$night_pre_probability', night_sky_code='$night_sky_code', night_temperature='$night_temperature', night_weather='$night_weather', night_wind_direction='$night_wind_direction', night_wind_power='$night_wind_power', sunrise='$sunrise', sunset='$sunset', update_time='$update_time')"
    }

    /**
     * Android locates the creator through a static member named CREATOR, which naming the
     * companion object this way supplies.
     */
    companion object CREATOR : Parcelable.Creator<Daily> {
        override fun createFromParcel(parcel: Parcel): Daily {
            return Daily(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; Android fills it when
         * unparcelling arrays of Daily.
         */
        override fun newArray(size: Int): Array<Daily?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read the same types in the same order that writeToParcel writes; adding, removing or
     * reordering a field on only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        date = parcel.readInt()
        // readString yields String?, and toString() turns a null into the four-letter text "null",
        // so the property stays non-null instead of throwing.
        date_zn = parcel.readString().toString()
        day_cloud_cover = parcel.readString().toString()
        day_feel_temp = parcel.readString().toString()
        day_pre_probability = parcel.readString().toString()
        day_sky_code = parcel.readString().toString()
        day_temperature = parcel.readString().toString()
        day_weather = parcel.readString().toString()
        day_wind_direction = parcel.readString().toString()
        day_wind_power = parcel.readString().toString()
        format_date = parcel.readString().toString()
        night_cloud_cover = parcel.readString().toString()
        night_feel_temp = parcel.readString().toString()
        night_pre_probability = parcel.readString().toString()
        night_sky_code = parcel.readString().toString()
        night_temperature = parcel.readString().toString()
        night_weather = parcel.readString().toString()
        night_wind_direction = parcel.readString().toString()
        night_wind_power = parcel.readString().toString()
        sunrise = parcel.readString().toString()
        sunset = parcel.readString().toString()
        update_time = parcel.readString().toString()
    }

    /**
     * flags is ignored; the layout is always one Int followed by twenty-one strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(date)
        parcel.writeString(date_zn)
        parcel.writeString(day_cloud_cover)
        parcel.writeString(day_feel_temp)
        parcel.writeString(day_pre_probability)
        parcel.writeString(day_sky_code)
        parcel.writeString(day_temperature)
        parcel.writeString(day_weather)
        parcel.writeString(day_wind_direction)
        parcel.writeString(day_wind_power)
        parcel.writeString(format_date)
        parcel.writeString(night_cloud_cover)
        parcel.writeString(night_feel_temp)
        parcel.writeString(night_pre_probability)
        parcel.writeString(night_sky_code)
        parcel.writeString(night_temperature)
        parcel.writeString(night_weather)
        parcel.writeString(night_wind_direction)
        parcel.writeString(night_wind_power)
        parcel.writeString(sunrise)
        parcel.writeString(sunset)
        parcel.writeString(update_time)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
