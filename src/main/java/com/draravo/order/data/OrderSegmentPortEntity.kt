/*
 * Carries a port's code, id, name and optional country through a Parcel as three strings, then a
 * 0/1 country marker, then the country's fields inline when the marker is 1.
 * OrderSegmentItemEntity embeds this layout for each of its three ports, so any change here also
 * changes its parcel layout.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderSegmentPortEntity(
    val code: String?,
    val id: String?,
    val name: String?,
    val country: OrderSegmentCountryEntity?
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(id)
        dest.writeString(name)
        // Without the marker the reader could not tell a missing country from a country whose
        // fields come next.
        if(country==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderSegmentPortEntity> {
        override fun createFromParcel(parcel: Parcel): OrderSegmentPortEntity {
            // Reads must follow the write order, and the country is read only when the marker is
            // nonzero.
            return OrderSegmentPortEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null
                else OrderSegmentCountryEntity.createFromParcel(parcel))


            )
        }

        override fun newArray(size: Int): Array<OrderSegmentPortEntity?> {
            return arrayOfNulls(size)
        }
    }
}
