/*
 * Holds one product with its prices, period, selection flag and member name, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.dordezo.pay.data

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: String,
    val appId: String,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val period: String,
    var isSelected: Boolean = false,
    var memberName: String = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string becomes
     * empty, and any nonzero byte means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(appId)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeDouble(oldPrice)
        parcel.writeString(period)
        // The flag is stored as one byte, 1 or 0, which the constructor turns back into a Boolean.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(memberName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
