package com.dordezo.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A paid order as the server's trade status reports it (PaySuccessActivity reads it from the
 * extra ORDER_RESULT).
 */
data class OrderResult(
    val orderNo: String,
    val orderTime: String,
    val payType: String,
    val period: String,
    val price: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(orderTime)
        parcel.writeString(payType)
        parcel.writeString(period)
        parcel.writeDouble(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderResult> {
        override fun createFromParcel(parcel: Parcel): OrderResult = OrderResult(parcel)

        override fun newArray(size: Int): Array<OrderResult?> = arrayOfNulls(size)
    }
}
