/*
 * Carries nullable port, country, anchorage, shipyard and terminal fields that Android can pass
 * between components through a Parcel. writeToParcel writes the thirteen strings in constructor
 * order, and CREATOR reads them back in that same order. Both lists must therefore change
 * together.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class PortInfoEntity(
    val anchorageId: String? = null,
    val anchorageName: String? = null,
    val countryCode: String? = null,
    val countryId: String? = null,
    val countryName: String? = null,
    val portId: String? = null,
    val portName: String? = null,
    val shipyardId: String? = null,
    val shipyardName:String? = null,
    val countryUrl: String? = null,
    val terminalId: String? = null,
    val terminalName: String? = null,
    val type: String? = null
) : Parcelable {

    /**
     * Fields are read back by position only. Any change to this order must be mirrored in
     * createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(anchorageId)
            writeString(anchorageName)
            writeString(countryCode)
            writeString(countryId)
            writeString(countryName)
            writeString(portId)
            writeString(portName)
            writeString(shipyardId)
            writeString(shipyardName)
            writeString(countryUrl)
            writeString(terminalId)
            writeString(terminalName)
            writeString(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PortInfoEntity> {
            // Each readString returns the next written value, possibly null, matching the
            // constructor's parameter order.
            override fun createFromParcel(parcel: Parcel) = PortInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PortInfoEntity?>(size)
        }
    }
}
