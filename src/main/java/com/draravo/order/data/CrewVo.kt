/*
 * Crew member record that can be passed through Android Parcels, writing and reading its three
 * nullable strings in the same fixed order.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

/**
 *  船员VO
 */
data class CrewVo (val number: String?,val nationalityName: String?, val nationalityId: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(number)
        parcel.writeString(nationalityName)
        parcel.writeString(nationalityId)
    }

    companion object CREATOR : Parcelable.Creator<CrewVo> {
        override fun createFromParcel(parcel: Parcel): CrewVo {
            return CrewVo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CrewVo?> {
            return arrayOfNulls(size)
        }
    }
}
