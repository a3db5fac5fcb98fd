/*
 * Holds one quote segment (arrival details, order type, identifiers, the previous, current and
 * next ports, the ship and a status) and lets it travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. Each nullable nested port or ship is preceded by an int flag, where 0 means null and 1
 * means the nested entity's own fields follow. Both sides must change together, or every later
 * read shifts onto the wrong bytes.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatQuoteSegmentEntity(
    val arrivalEstimated: Boolean,
    val arrivalTime: String?,
    val isAnonymous: Boolean,
    val orderTypeName: String?,
    val orderTypeCode: String?,
    val segmentCode: String?,
    val segmentId: String?,
    val nextPort: com.obvinor.chat.entity.ChatQuoteSegmentPortEntity?,
    val port: com.obvinor.chat.entity.ChatQuoteSegmentPortEntity?,
    val ship: com.obvinor.chat.entity.ChatQuoteSegmentShipEntity?,
    val previousPort: com.obvinor.chat.entity.ChatQuoteSegmentPortEntity?,
    val segmentStatus: String?
) : Parcelable {
    /**
     * Reads the constructor arguments in declaration order, which matches the write order.
     * Booleans come back from ints, so any nonzero value means true.
     */
    companion object CREATOR : Parcelable.Creator<ChatQuoteSegmentEntity> {
        override fun createFromParcel(parcel: Parcel): ChatQuoteSegmentEntity =
            ChatQuoteSegmentEntity(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.obvinor.chat.entity.ChatQuoteSegmentPortEntity.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.obvinor.chat.entity.ChatQuoteSegmentPortEntity.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.obvinor.chat.entity.ChatQuoteSegmentShipEntity.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.obvinor.chat.entity.ChatQuoteSegmentPortEntity.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ChatQuoteSegmentEntity?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 or 0, to match the readInt() != 0 checks in
        // createFromParcel.
        out.writeInt(if (arrivalEstimated) 1 else 0)
        out.writeString(arrivalTime)
        out.writeInt(if (isAnonymous) 1 else 0)
        out.writeString(orderTypeName)
        out.writeString(orderTypeCode)
        out.writeString(segmentCode)
        out.writeString(segmentId)
        // For example, a null nextPort writes only a single int 0, while a present one writes 1
        // followed by its whole nested block.
        if (nextPort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextPort.writeToParcel(out, flags)
        }
        if (port == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            port.writeToParcel(out, flags)
        }
        if (ship == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ship.writeToParcel(out, flags)
        }
        if (previousPort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            previousPort.writeToParcel(out, flags)
        }
        // segmentStatus is written last, after all four nested blocks, because the reader expects
        // it as the final readString.
        out.writeString(segmentStatus)
    }
}
