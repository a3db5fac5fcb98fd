/*
 * Carries four optional strings through a Parcel by writing them in a fixed order and reading them
 * back in that order. writeString accepts null, so no presence markers are needed here.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderSegmentOtherEntity(
    val otherType: String?,
    val otherId: String?,
    val otherName: String?,
    val otherShortName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(otherType)
        dest.writeString(otherId)
        dest.writeString(otherName)
        dest.writeString(otherShortName)
    }

    companion object CREATOR : Parcelable.Creator<OrderSegmentOtherEntity> {
        override fun createFromParcel(parcel: Parcel): OrderSegmentOtherEntity {
            // All four values are strings, so swapping two reads would not fail and would silently
            // exchange the values.
            return OrderSegmentOtherEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderSegmentOtherEntity?> {
            return arrayOfNulls(size)
        }
    }
}
