/*
 * Carries one ship's identifying, tonnage and status fields as an immutable value that can cross
 * Android Parcels. writeToParcel writes all fourteen constructor fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two lists must change together,
 * because adding, removing or reordering a field on one side alone shifts every later read.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderSegmentShipEntity(
    val builder: String?,
    val countryName: String?,
    val grtIctm69: String?,
    val id: String?,
    val imo: String?,
    val name: String?,
    val nationality: String?,
    val nrtIctm69: String?,
    val officialNo: String?,
    val status: Int,
    val tpc: Float,
    val type: String?,
    val verifyStatus: Int,
    val visibleStatus: Int
) : Parcelable {

    /**
     * Nullable strings go through writeString, which also records null, so readString hands back
     * null for those fields instead of failing.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(builder)
        out.writeString(countryName)
        out.writeString(grtIctm69)
        out.writeString(id)
        out.writeString(imo)
        out.writeString(name)
        out.writeString(nationality)
        out.writeString(nrtIctm69)
        out.writeString(officialNo)
        // Status fields and tpc are primitives and are written with fixed-size int and float
        // calls, so they never need a null marker.
        out.writeInt(status)
        out.writeFloat(tpc)
        out.writeString(type)
        out.writeInt(verifyStatus)
        out.writeInt(visibleStatus)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderSegmentShipEntity> {
        override fun createFromParcel(parcel: Parcel): OrderSegmentShipEntity {
            return OrderSegmentShipEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderSegmentShipEntity?> {
            return arrayOfNulls(size)
        }
    }
}
