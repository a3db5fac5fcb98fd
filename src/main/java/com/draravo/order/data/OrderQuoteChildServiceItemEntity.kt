/*
 * Carries one quote line item (amounts, pricing-unit fields and optional nested child items) and
 * flattens it into an Android Parcel and back. writeToParcel and the private Parcel constructor
 * must handle the same fields in the same order. Each nullable number and the child list is
 * preceded by an int flag: 0 for null, 1 for present. Child items are written through their own
 * writeToParcel and rebuilt through CREATOR, so a nested tree round-trips to any depth.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderQuoteChildServiceItemEntity(
    val amount: Double,
    val amountRmb: Double,
    val description: String?,
    val id: String?,
    val name: String?,
    val rmb: Boolean,
    val unitPriceQuantity: Double?,
    val unit: String?,
    val unitName: String?,
    val unitPrice: Double?,
    val settleUnitPrice: Double?,
    val entryItems: ArrayList<OrderQuoteChildServiceItemEntity>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else {
            // The count is read only after a nonzero presence flag; for example, flag 1 then size
            // 2 makes the loop below read two nested items in turn.
            val size = parcel.readInt()
            ArrayList<OrderQuoteChildServiceItemEntity>(size).apply {
                repeat(size) {
                    add(CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeDouble(amountRmb)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(name)
        // The Boolean is stored as an int, and the constructor reads back any nonzero value as
        // true.
        parcel.writeInt(if (rmb) 1 else 0)
        if (unitPriceQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPriceQuantity)
        }
        parcel.writeString(unit)
        parcel.writeString(unitName)
        if (unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPrice)
        }
        if (settleUnitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(settleUnitPrice)
        }
        if (entryItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many nested records to take.
            // An empty list writes flag 1 and size 0, and reads back as an empty list, not null.
            parcel.writeInt(entryItems.size)
            entryItems.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderQuoteChildServiceItemEntity> {
        override fun createFromParcel(parcel: Parcel): OrderQuoteChildServiceItemEntity {
            return OrderQuoteChildServiceItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderQuoteChildServiceItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
