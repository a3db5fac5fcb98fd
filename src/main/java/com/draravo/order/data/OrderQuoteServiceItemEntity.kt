/*
 * Sends a consignee name, an optional list of service item entries and an optional quote option
 * between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: each nullable object field starts with an int flag, 0 for null and 1 for
 * present, and the reader takes the fields in exactly the write order.
 */
package com.draravo.order.data

import android.os.Parcelable

data class OrderQuoteServiceItemEntity (
        val consigneeName:String?,
        val entries:ArrayList<OrderServiceItemEntity>?,
        val quoteOption:OrderQuoteOptionEntity?
): Parcelable{
    override fun describeContents()=0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.run {
        writeString(consigneeName)
        if (entries == null) writeInt(0) else {
            // A present list is written as flag 1, then its size, then each entry in order, so two
            // entries give 1, 2, entry, entry.
            writeInt(1); writeInt(entries.size); entries.forEach { it.writeToParcel(this, flags) }
        }
        if (quoteOption == null) writeInt(0) else {
            writeInt(1); quoteOption.writeToParcel(this, flags)
        }

    }
    companion object CREATOR: Parcelable.Creator<OrderQuoteServiceItemEntity> {
        override fun createFromParcel(source: android.os.Parcel) = source.run {
            OrderQuoteServiceItemEntity(
                    readString(),
                    if (readInt() == 0) null else ArrayList(readInt().let { size ->
                        ArrayList<OrderServiceItemEntity>(size).apply {
                            // this@run is the Parcel here, because inside apply `this` is the list
                            // being filled.
                            repeat(size) { add(OrderServiceItemEntity.CREATOR.createFromParcel(this@run)) }
                        }
                    }),
                    if (readInt() == 0) null else OrderQuoteOptionEntity.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderQuoteServiceItemEntity?>(size)
    }
}
