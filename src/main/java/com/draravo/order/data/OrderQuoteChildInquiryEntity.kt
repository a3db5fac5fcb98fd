/*
 * Carries a child inquiry of a quote across a Parcel: counts, statuses, name and id, an optional
 * service item list, quote id strings and optional segment info. writeToParcel and
 * CREATOR.createFromParcel handle the fields in the same fixed order, so both must change
 * together.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderQuoteChildInquiryEntity(
    val consigneeTotal: Int,
    val entries: ArrayList<OrderServiceItemEntity>?,
    val id: String?,
    val inquiryName: String?,
    val inquiryStatus: Int,
    val newStatus: Int,
    val quoteTotal: Int,
    val quoteIds: ArrayList<String>?,
    val segment: OrderSegmentInfo?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consigneeTotal)
        if (entries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items, so two entries are written as 1, 2, item, item.
            parcel.writeInt(entries.size)
            entries.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(inquiryName)
        parcel.writeInt(inquiryStatus)
        parcel.writeInt(newStatus)
        parcel.writeInt(quoteTotal)
        // writeStringList encodes a null list itself, so no presence flag is needed;
        // createStringArrayList reads it back as null.
        parcel.writeStringList(quoteIds)
        // Segment goes last, behind a 0/1 presence flag.
        if (segment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            segment.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderQuoteChildInquiryEntity> {
        override fun createFromParcel(parcel: Parcel): OrderQuoteChildInquiryEntity {
            val consigneeTotal = parcel.readInt()
            // A 0/1 flag tells whether the entries list follows
            var entries: ArrayList<OrderServiceItemEntity>? = null
            if (parcel.readInt() != 0) {
                val i = parcel.readInt()
                entries = arrayListOf()
                var j = 0
                // Reads exactly i items; a count of 0 gives an empty but non-null list.
                while (j < i) {
                    j++
                    entries.add(OrderServiceItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readString()
            val inquiryName = parcel.readString()
            val inquiryStatus = parcel.readInt()
            val newStatus = parcel.readInt()
            val quoteTotal = parcel.readInt()
            val quoteIds = parcel.createStringArrayList()
            // Any non-zero flag means segment data follows, matching the 1 written when segment is
            // present.
            val segment = if (parcel.readInt() != 0) OrderSegmentInfo.CREATOR.createFromParcel(parcel) else null
            // The values were already read into locals, so only the constructor's parameter order
            // matters here.
            return OrderQuoteChildInquiryEntity(
                consigneeTotal,
                entries,
                id,
                inquiryName,
                inquiryStatus,
                newStatus,
                quoteTotal,
                quoteIds,
                segment
            )
        }

        override fun newArray(size: Int): Array<OrderQuoteChildInquiryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
