/*
 * Holds what a dialog shows. Gson reads msg, btn and isForced from the keys content, btnTxt and
 * forced, and the object passes between Android components as a Parcelable.
 */
package com.dordezo.upgrade.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DialogInfo(
    val id: Int = 0,
    val title: String = "",
    @SerializedName("content")
    val msg: String = "",
    @SerializedName("btnTxt")
    val btn: String = "知道啦",
    val ui: Int = 0,
    @SerializedName("forced")
    val isForced: Boolean = false
):Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, because the Parcel holds no field
     * names; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeString(btn)
        parcel.writeInt(ui)
        // The flag goes out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isForced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogInfo> {
        override fun createFromParcel(parcel: Parcel): DialogInfo {
            return DialogInfo(parcel)
        }

        override fun newArray(size: Int): Array<DialogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
