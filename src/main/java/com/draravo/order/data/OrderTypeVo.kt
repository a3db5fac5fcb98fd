/*
 * Carries an order type's id, name and optional code, and implements Parcelable by hand so it can
 * travel in an Android Parcel.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderTypeVo(
    val id: String?,
    val name: String?,
    val code: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTypeVo> {
        /**
         * Reads the strings in the order writeToParcel wrote them: id, name, code. Changing only
         * one of the two orders would swap fields.
         */
        override fun createFromParcel(parcel: Parcel): OrderTypeVo {
            return OrderTypeVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderTypeVo?> {
            return arrayOfNulls(size)
        }
    }
}
