/*
 * Holds ten nullable strings for one record and implements Parcelable so it can pass between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same constructor order, or values land in the wrong properties.
 */
package com.obvinor.lib_common.data

import android.os.Parcel
import android.os.Parcelable

data class CommonShipVo(
    val breadthMoulded:String?,
    val countryName:String?,
    val dwt:String?,
    val grtIctm69:String?,
    val id:String?,
    val imo:String?,
    val lengthOverall:String?,
    val name:String?,
    val nationality:String?,
    val nrtIctm69:String?
):Parcelable{

    /**
     * Writes every field in constructor order; a null field is written as a null string and reads
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(breadthMoulded)
        parcel.writeString(countryName)
        parcel.writeString(dwt)
        parcel.writeString(grtIctm69)
        parcel.writeString(id)
        parcel.writeString(imo)
        parcel.writeString(lengthOverall)
        parcel.writeString(name)
        parcel.writeString(nationality)
        parcel.writeString(nrtIctm69)
    }

    /**
     * Zero signals that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field, and naming the companion CREATOR exposes it that
     * way.
     */
    companion object CREATOR : Parcelable.Creator<CommonShipVo> {
        override fun createFromParcel(parcel: Parcel): CommonShipVo {
            return CommonShipVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonShipVo?> {
            return arrayOfNulls(size)
        }
    }

}
