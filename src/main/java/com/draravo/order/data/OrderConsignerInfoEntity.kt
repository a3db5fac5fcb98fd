/*
 * Holds a consigner company's name, verification status and id, and writes them to and reads them
 * from a Parcel in a fixed field order.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 托运人公司信息
 * */
data class OrderConsignerInfoEntity(
    val name: String?,
    val verifyStatus: Int,
    val id: String?
) : Parcelable {

    /**
     * Reads String, Int, String, matching writeToParcel; a mismatch would misread verifyStatus.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(verifyStatus)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderConsignerInfoEntity> {
        override fun createFromParcel(parcel: Parcel): OrderConsignerInfoEntity {
            return OrderConsignerInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderConsignerInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
