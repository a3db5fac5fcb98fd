/*
 * Holds captcha data, two image strings and a y value, all defaulted, and makes it Parcelable by
 * writing four strings then one double, read back in that order.
 */
package com.draravo.login.data

import android.os.Parcel
import android.os.Parcelable

data class GraphicDrawBean(
    val captcha: String? = null,
    val uid: String? = null,
    val backimage: String? = null,
    val simage: String? = null,
    val y: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captcha)
        parcel.writeString(uid)
        parcel.writeString(backimage)
        parcel.writeString(simage)
        // y is a non-null Double, so it needs no presence flag.
        parcel.writeDouble(y)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GraphicDrawBean> {
        /**
         * Parcel data carries no field names, so swapping two reads would silently mismatch
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): GraphicDrawBean {
            return GraphicDrawBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GraphicDrawBean?> {
            return arrayOfNulls(size)
        }
    }
}
