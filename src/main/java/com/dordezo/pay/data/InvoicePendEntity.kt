/*
 * Holds one pending invoice order and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the six fields in declaration order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.dordezo.pay.data

import android.os.Parcel
import android.os.Parcelable

data class InvoicePendEntity(
    val orderNumber: String, // 订单编号
    val orderPay: String, // 订单支付金额
    val orderState: String, // 订单状态
    val payTime: Long, //交费时间
    val period: String, // 期数
    val price: Double // 订单费用
): Parcelable {
    /**
     * Null strings read back become empty strings. The reads must keep writeToParcel's order, or
     * fields get each other's values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(orderPay)
        parcel.writeString(orderState)
        parcel.writeLong(payTime)
        parcel.writeString(period)
        parcel.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion as CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InvoicePendEntity> {
        override fun createFromParcel(parcel: Parcel): InvoicePendEntity {
            return InvoicePendEntity(parcel)
        }

        override fun newArray(size: Int): Array<InvoicePendEntity?> {
            return arrayOfNulls(size)
        }
    }
}
