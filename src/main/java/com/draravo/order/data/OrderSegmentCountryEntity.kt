/*
 * Makes a country record for an order segment parcelable, writing code, id, an overseas flag and
 * name in a fixed order that createFromParcel reads back in the same order.
 */
package com.draravo.order.data

import android.os.Parcelable

data class OrderSegmentCountryEntity(
        val code:String?,
        val id:String?,
        val isOverseas:Boolean,
        val name:String?
):Parcelable{
    override fun describeContents()=0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.run {
        writeString(code)
        writeString(id)
        // The boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        writeInt(if (isOverseas) 1 else 0)
        writeString(name)
    }


    companion object CREATOR: Parcelable.Creator<OrderSegmentCountryEntity> {
        override fun createFromParcel(source: android.os.Parcel) = OrderSegmentCountryEntity(
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderSegmentCountryEntity?>(size)
    }

}
