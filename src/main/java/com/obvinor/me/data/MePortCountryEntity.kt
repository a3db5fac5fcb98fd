/*
 * Holds four nullable strings and flattens them into a Parcel, so CREATOR can rebuild an equal
 * value from that Parcel.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

data class MePortCountryEntity(

    val id: String?,

    val name: String?,

    val code: String?,

    val url: String?
) : Parcelable {

    /**
     * Fields go out as id, name, code, url, and createFromParcel reads four strings back by
     * position, so both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(url)
    }

    /**
     * Returning 0 reports that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MePortCountryEntity> {
        override fun createFromParcel(parcel: Parcel): MePortCountryEntity {
            return MePortCountryEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MePortCountryEntity?> {
            return arrayOfNulls(size)
        }
    }

}
