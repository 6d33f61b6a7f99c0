/*
 * Lists the three ways an upgrade can be delivered, and lets a value cross a Parcel as its
 * ordinal.
 */
package com.dordezo.upgrade.data

import android.os.Parcel
import android.os.Parcelable

enum class UpgradeChannel() : Parcelable {  //升级方式：

    INSIDE,  //app内升级

    MARKET,  //goolePlay升级 跳转google play

    BROWSER;   //浏览器升级 直接跳转系统浏览器打开 下载页面。

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeChannel> {
        override fun createFromParcel(parcel: Parcel): UpgradeChannel {
            // Looks up the ordinal that writeToParcel stored, so reordering the constants changes
            // which value an ordinal maps to; an out-of-range int throws.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<UpgradeChannel?> {
            return arrayOfNulls(size)
        }
    }
}
