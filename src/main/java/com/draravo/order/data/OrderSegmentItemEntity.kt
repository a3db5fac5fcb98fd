/*
 * Carries one order segment's arrival, port, ship, voyage and type data between Android components
 * by flattening it into a Parcel and rebuilding it. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order and with the same encodings. Each nullable nested
 * entity is written as an int marker, 0 for null and 1 for present, followed by that entity's own
 * parceled fields inline.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderSegmentItemEntity(
    val arrivalEstimated: Boolean,
    val arrivalTime: String?,
    val nextPort: OrderSegmentPortEntity?,
    val orderTypeCode: String?,
    val orderTypeName: String?,
    val orderTypeId: String?,
    val port: OrderSegmentPortEntity?,
    val previousPort: OrderSegmentPortEntity?,
    val segmentCode: String?,
    val voyageNumber: String?,
    val segmentId: String?,
    val segmentStatus: Int,
    val ship: OrderSegmentShipEntity?,
    val other: OrderSegmentOtherEntity?,
    val subOrderType: Int?,
    val ifPortChange: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, 1 or 0, and are read back as true for any nonzero value.
        dest.writeInt(if (arrivalEstimated) 1 else 0)
        dest.writeString(arrivalTime)
        // A present port writes 1, then its three strings, then its own country marker, so the
        // reader must consume all of these before it reaches orderTypeCode.
        if (nextPort == null) dest.writeInt(0)
        else {dest.writeInt(1)
            nextPort.writeToParcel(dest, flags)}
        dest.writeString(orderTypeCode)
        dest.writeString(orderTypeName)
        dest.writeString(orderTypeId)
        if (port == null) dest.writeInt(0)
        else {dest.writeInt(1)
            port.writeToParcel(dest, flags)}
        if (previousPort == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            previousPort.writeToParcel(dest, flags)
        }
        dest.writeString(segmentCode)
        dest.writeString(voyageNumber)
        dest.writeString(segmentId)
        // segmentStatus is non-null and written bare, while subOrderType below needs a presence
        // marker because writeInt cannot carry null.
        dest.writeInt(segmentStatus)
        if (ship == null) dest.writeInt(0)
        else {dest.writeInt(1)
            ship.writeToParcel(dest, flags)}
        if (other == null) dest.writeInt(0)
        else {dest.writeInt(1)
            other.writeToParcel(dest, flags)}
        // For example, subOrderType 3 writes 1 then 3, while null writes only 0.
        if (subOrderType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(subOrderType)
        }
        dest.writeInt(if(ifPortChange) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OrderSegmentItemEntity> {
        override fun createFromParcel(parcel: Parcel): OrderSegmentItemEntity {
            // Kotlin evaluates the arguments left to right, so each marker readInt is consumed
            // just before the entity it guards, and the arguments mirror the write order exactly.
            // Moving any argument shifts every later read onto the wrong bytes.
            return OrderSegmentItemEntity(
                parcel.readInt() != 0,
                parcel.readString(),
                (if (parcel.readInt() == 0) null
                else OrderSegmentPortEntity.createFromParcel(parcel)),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null
                else OrderSegmentPortEntity.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null
                else OrderSegmentPortEntity.createFromParcel(parcel)),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                (if (parcel.readInt() == 0) null
                else OrderSegmentShipEntity.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null
                else OrderSegmentOtherEntity.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null
                else parcel.readInt()),
                parcel.readInt() != 0


            )
        }

        /**
         * Returns an array of the requested size holding only nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<OrderSegmentItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
