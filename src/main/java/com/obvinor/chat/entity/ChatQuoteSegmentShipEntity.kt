/*
 * Holds one ship's details for a quote segment and lets Android pass it between components through
 * a Parcel. writeToParcel writes nine strings and three ints in field order, and the CREATOR
 * companion rebuilds the object by reading them back in exactly that order, so the two lists must
 * change together.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 报价询价船舶实体类
 */
data class ChatQuoteSegmentShipEntity(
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
    val type: String?,
    val verifyStatus: Int,
    val visibleStatus: Int
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are, and status sits between officialNo and type, so
     * any reordering here must be mirrored in createFromParcel or every later field shifts.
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
        out.writeInt(status)
        out.writeString(type)
        out.writeInt(verifyStatus)
        out.writeInt(visibleStatus)
    }

    /**
     * Named CREATOR because the Parcelable framework looks up a static field with that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ChatQuoteSegmentShipEntity> {
        override fun createFromParcel(parcel: Parcel): ChatQuoteSegmentShipEntity {
            return ChatQuoteSegmentShipEntity(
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
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatQuoteSegmentShipEntity?> {
            return arrayOfNulls(size)
        }
    }
}
