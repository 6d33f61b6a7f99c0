package com.dordezo.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The order a payment was started for (its number, its PayType name and when the payment started,
 * in ms), handed to PollingService in its start intent.
 */
data class OrderInfo(
    val orderNo: String,
    val payType: String,
    val orderTime: Long = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(payType)
        parcel.writeLong(orderTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo = OrderInfo(parcel)

        override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
    }
}
