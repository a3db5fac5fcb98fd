/*
 * Carries an order's final offer preview across a Parcel: optional segment, quote option and
 * service item list, plus exchange rate, order number, quote status and prepay settings.
 * writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed order, so a change
 * to one must be made in the other as well. Nested objects write their own data inline after a
 * presence flag.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class OrderPreviewFinalOfferEntity(
    val segment: OrderSegmentItemEntity?,
    val quoteId: String?,
    val quoteOption: OrderQuoteOptionEntity?,
    val entries: ArrayList<OrderServiceItemEntity>?,
    val exchangeRate: Double, val orderNumber: String, val quoteStatus: Int,
    val prepayType: Int,
    val prepayValue: Int,
    val prepayTimeType: Int,
    val prepayTimeValue: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (segment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes itself inline right after the flag, so the reader must call
            // its CREATOR at this same position.
            segment.writeToParcel(parcel, flags)
        }
        parcel.writeString(quoteId)
        if (quoteOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quoteOption.writeToParcel(parcel, flags)
        }
        if (entries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items: three entries are written as 1, 3, then three item
            // records.
            parcel.writeInt(entries.size)
            entries.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeDouble(exchangeRate)
        parcel.writeString(orderNumber)
        parcel.writeInt(quoteStatus)
        parcel.writeInt(prepayType)
        parcel.writeInt(prepayValue)
        parcel.writeInt(prepayTimeType)
        parcel.writeString(prepayTimeValue)
    }

    companion object CREATOR : Parcelable.Creator<OrderPreviewFinalOfferEntity> {
        override fun createFromParcel(parcel: Parcel): OrderPreviewFinalOfferEntity {
            // Each nullable object is preceded by a 0/1 presence flag
            val segmentFlag = parcel.readInt()
            val segment = if (segmentFlag == 0) null else OrderSegmentItemEntity.CREATOR.createFromParcel(parcel)
            val quoteId = parcel.readString()
            val quoteOptionFlag = parcel.readInt()
            val quoteOption = if (quoteOptionFlag == 0) null else OrderQuoteOptionEntity.CREATOR.createFromParcel(parcel)
            var entries: ArrayList<OrderServiceItemEntity>? = null
            if (parcel.readInt() != 0) {
                val i = parcel.readInt()
                entries = arrayListOf()
                var j = 0
                // Runs i times; a count of 0 gives an empty list, which stays distinct from the
                // null that a 0 flag produces.
                while (j < i) {
                    j++
                    entries.add(OrderServiceItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val exchangeRate = parcel.readDouble()
            // The remaining arguments are read inline, left to right, in the write order of
            // orderNumber through prepayTimeValue. orderNumber is never written as null, so the
            // non-null assertion holds for parcels this class wrote.
            return OrderPreviewFinalOfferEntity(
                segment,
                quoteId,
                quoteOption,
                entries,
                exchangeRate,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderPreviewFinalOfferEntity?> {
            return arrayOfNulls(size)
        }
    }
}
