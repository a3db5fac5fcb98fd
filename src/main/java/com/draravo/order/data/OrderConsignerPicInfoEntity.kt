/*
 * Wraps one nullable name so it can be written to and read back from a Parcel.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 托运人
 * */
data class OrderConsignerPicInfoEntity(
    val name: String?
) : Parcelable {
    /**
     * Reads the single string written by writeToParcel; a null name stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android recreate single objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderConsignerPicInfoEntity> {
        override fun createFromParcel(parcel: Parcel): OrderConsignerPicInfoEntity {
            return OrderConsignerPicInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderConsignerPicInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
