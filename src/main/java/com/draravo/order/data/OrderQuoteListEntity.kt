/*
 * Holds a quote list row's id, order number, status code and optional consignee, and converts it
 * to and from a Parcel. The consignee is written inline after an int flag, where 0 means null. It
 * is read back through OrderConsigneeEntity's CREATOR, so its own write and read order must also
 * match.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderQuoteListEntity(
    val id: String?,
    val orderNumber: String?,
    val quoteStatus: Int,
    val consignee: OrderConsigneeEntity?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else OrderConsigneeEntity.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderNumber)
        parcel.writeInt(quoteStatus)
        // The flag must come before the consignee's fields, in the same order the constructor
        // reads them.
        if (consignee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            consignee.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderQuoteListEntity> {
        override fun createFromParcel(parcel: Parcel): OrderQuoteListEntity {
            return OrderQuoteListEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderQuoteListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
