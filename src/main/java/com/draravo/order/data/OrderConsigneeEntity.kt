/*
 * Holds a consignee's identity, contact and organization fields and makes them Parcelable. The
 * Parcel constructor reads eight strings and then one Int, in the same order that writeToParcel
 * writes them. CREATOR lets Android rebuild single instances and arrays from a Parcel.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 收货人
 * */
data class OrderConsigneeEntity(
    val adminLoginName: String?,
    val bizEmail: String?,
    val id: String?,
    val name: String?,
    val organizationId: String?,
    val phone: String?,
    val role: String?,
    val type: String?,
    val verifyStatus: Int
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * Nullable strings are written as-is, so a null id or name reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adminLoginName)
        parcel.writeString(bizEmail)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(organizationId)
        parcel.writeString(phone)
        parcel.writeString(role)
        parcel.writeString(type)
        parcel.writeInt(verifyStatus)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OrderConsigneeEntity> {
        override fun createFromParcel(parcel: Parcel): OrderConsigneeEntity {
            return OrderConsigneeEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderConsigneeEntity?> {
            return arrayOfNulls(size)
        }
    }


}
