/*
 * Describes an available upgrade as Gson parses it, mapping url, size, md5, type and forced onto
 * apkUrl, apkSize, apkMd5, upgradeChannel and isForced. It passes between Android components as a
 * Parcelable, written and read field by field in one fixed order.
 */
package com.dordezo.upgrade.data

import android.os.Parcel
import android.os.Parcelable
import app.upgrade.HttpManager
import com.google.gson.annotations.SerializedName

data class UpgradeInfo(
    val versionCode: Int = 1,  //服务器定义apk版本号，用作升级依据
    val versionName: String = "",  //显示用
    @SerializedName("url")
    val apkUrl: String = "",
    @SerializedName("size")
    val apkSize: String = "",
    @SerializedName("md5")
    val apkMd5: String = "",
    val desc: String = "",
    val title: String = "",
    val ui: Int = 1,
    @SerializedName("type")
    val upgradeChannel: UpgradeChannel = UpgradeChannel.INSIDE, //升级方式，
    @SerializedName("forced")
    val isForced: Boolean = false,
    val isDelta: Boolean = false, // 是不是增量更新
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; null strings become empty and a
     * null channel becomes INSIDE.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readParcelable<UpgradeChannel>(UpgradeChannel::class.java.classLoader)
            ?: UpgradeChannel.INSIDE,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(apkUrl)
        parcel.writeString(apkSize)
        parcel.writeString(apkMd5)
        parcel.writeString(desc)
        parcel.writeString(title)
        parcel.writeInt(ui)
        // The channel is written as a nested Parcelable that stores its ordinal, and the reader
        // rebuilds it with UpgradeChannel's class loader.
        parcel.writeParcelable(upgradeChannel, flags)
        parcel.writeByte(if (isForced) 1 else 0)
        parcel.writeByte(if (isDelta) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeInfo> {
        override fun createFromParcel(parcel: Parcel): UpgradeInfo {
            return UpgradeInfo(parcel)
        }

        override fun newArray(size: Int): Array<UpgradeInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * 设置 Http 请求的实现类
         */
        var httpManager: HttpManager? = null  //静态变量
    }
}
