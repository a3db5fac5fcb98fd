/*
 * Carries one chat quote's inquiry, order and bunker details plus an optional route segment, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order and CREATOR.createFromParcel reads them back in that same order, so the two
 * must always change together. Nullable Int, Boolean and segment fields are preceded by a 0/1
 * presence int, while nullable strings rely on writeString handling null itself.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatQuoteInfoResponseEntity(
    /** 询单ID */
    val inquiryId: String?,
    /** 询价名称 */
    val inquiryName: String?,
    /** 询价状态 */
    val inquiryStatus: Int,
    /** 询价方式 */
    val inquiryWay: Int,
    /** 订单号 */
    val orderNumber: String?,
    /** 订单类型名 */
    val orderTypeName: String?,
    /** 订单类型Code */
    val orderTypeCode: String?,
    /** 报价状态 */
    val quoteStatus: Int,
    /** 航程信息 */
    val quoteSegment: ChatQuoteSegmentEntity?,
    /** 报价ID */
    val quoteId: String?,
    /** 是否是 bunker */
    val ifBunker: Boolean,
    /** 原始报价ID */
    val originalQuoteId: String?,
    val orderId: String?,
    val orderName: String?,
    val orderStatus: Int?,
    val isAnonymous: Boolean? = null,     // 是否匿名, true-匿名，false-非匿名
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChatQuoteInfoResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ChatQuoteInfoResponseEntity {
            // Arguments are positional, so each read must match both the constructor parameter
            // order and the write order in writeToParcel; a shifted read desynchronises every
            // later field.
            return ChatQuoteInfoResponseEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                // 0 marks an absent segment, otherwise the segment follows inline
                if (parcel.readInt() == 0) null else ChatQuoteSegmentEntity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ChatQuoteInfoResponseEntity?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inquiryId)
        dest.writeString(inquiryName)
        dest.writeInt(inquiryStatus)
        dest.writeInt(inquiryWay)
        dest.writeString(orderNumber)
        dest.writeString(orderTypeName)
        dest.writeString(orderTypeCode)
        dest.writeInt(quoteStatus)
        if (quoteSegment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The segment's own fields follow the 1 flag inline, so the reader must hand the same
            // parcel to the segment creator at exactly this point.
            quoteSegment.writeToParcel(dest, flags)
        }
        dest.writeString(quoteId)
        // ifBunker is not nullable, so it needs one int with no flag; the reader takes any nonzero
        // value as true.
        dest.writeInt(if (ifBunker) 1 else 0)
        dest.writeString(originalQuoteId)
        dest.writeString(orderId)
        dest.writeString(orderName)
        if (orderStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderStatus)
        }
        // When present, isAnonymous takes two ints: false writes 1 then 0, while null writes only
        // a single 0.
        if (isAnonymous == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAnonymous) 1 else 0)
        }
    }


}
