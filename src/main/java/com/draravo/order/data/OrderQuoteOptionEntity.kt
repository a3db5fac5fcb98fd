/*
 * Holds five optional text fields for a quote and copies them into and out of a Parcel as strings.
 * No presence flags are needed because writeString and readString carry null themselves. The
 * constructor must read the fields in exactly the order writeToParcel writes them, or values land
 * in the wrong properties.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderQuoteOptionEntity(
    val operatingInstructions: String?,
    val riskPoint: String?,
    val serviceContent: String?,
    val serviceNode: String?,
    val paymentRemark: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operatingInstructions)
        parcel.writeString(riskPoint)
        parcel.writeString(serviceContent)
        parcel.writeString(serviceNode)
        parcel.writeString(paymentRemark)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderQuoteOptionEntity> {
        override fun createFromParcel(parcel: Parcel): OrderQuoteOptionEntity {
            return OrderQuoteOptionEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderQuoteOptionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
