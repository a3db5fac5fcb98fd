/*
 * Carries the detail of an order quote (exchange rate, service and quote entries, child inquiries,
 * consigner data, currency and prepayment settings, ship files) and makes it Parcelable by hand.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly the same order. Each nullable object, number or boolean gets an int flag first
 * (0 for null, 1 for present). Each list writes its size before its elements, and booleans travel
 * as 1/0 ints. Adding, removing or reordering a field means changing the constructor, the reader
 * and the writer together.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable
import com.obvinor.lib_common.data.UploadResultVo

/**
 * createFromParcel builds the object by position, so reordering these parameters silently swaps
 * values wherever neighbouring types match, such as the many String? fields.
 */
data class OrderQuoteDetailEntity(
    val currentExchange: Double,
    val entries: ArrayList<com.draravo.order.data.OrderServiceItemEntity>?,
    val exchangeType: String?,
    val id: String?,
    val inquires: ArrayList<com.draravo.order.data.OrderQuoteChildInquiryEntity>?,
    val inquiryName: String?,
    val inquiryStatus: Int,
    val inquiryId: String?,
    val quoteEntries: ArrayList<com.draravo.order.data.OrderQuoteServiceItemEntity>?,
    val quoteOption: com.draravo.order.data.OrderQuoteOptionEntity?,
    val quoteStatus: Int,
    val newStatus: Int,
    val rejectReason: String?,
    val segment: com.draravo.order.data.OrderSegmentItemEntity?,
    val orderNumber:String?,
    val consigner: com.draravo.order.data.OrderConsignerInfoEntity?,
    val consignerPic: com.draravo.order.data.OrderConsignerPicInfoEntity?,
    val inquiryWay :Int,
    val orderId :String?,
    val ifImportQuote :Boolean,
    val currencyCode :String?,
    val currencySymbol :String?,
    val localCurrencyCode :String?,
    val prepayType :Int,
    val prepayValue :String?,
    val prepayTimeType :Int,
    val prepayTimeValue :String?,
    val prepayEtaTime :String?,
    val prepayCurrencyAmount :Double?,
    val prepayLocalCurrencyAmount :Double?,
    val ifSelfBuild :Boolean?,
    val orderTag :String?,
    val ifCustomer :Boolean,
    val ifTwoToThreeLogic :Boolean,
    val isAnonymous :Boolean?,
    val shipFileList :ArrayList<UploadResultVo>?,
):Parcelable{
    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<com.draravo.order.data.OrderQuoteDetailEntity> {
        override fun createFromParcel(parcel: Parcel): com.draravo.order.data.OrderQuoteDetailEntity {
            // Each argument below consumes parcel data in order, so its position must match both
            // the constructor parameter and the write in writeToParcel.
            return com.draravo.order.data.OrderQuoteDetailEntity(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else arrayListOf<com.draravo.order.data.OrderServiceItemEntity>().apply {
                    // The size is read before the elements, and each child reader must consume
                    // exactly what that child's writeToParcel wrote, or every later field shifts.
                    repeat(parcel.readInt()) {
                        add(com.draravo.order.data.OrderServiceItemEntity.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<com.draravo.order.data.OrderQuoteChildInquiryEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(com.draravo.order.data.OrderQuoteChildInquiryEntity.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<com.draravo.order.data.OrderQuoteServiceItemEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(com.draravo.order.data.OrderQuoteServiceItemEntity.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else com.draravo.order.data.OrderQuoteOptionEntity.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else com.draravo.order.data.OrderSegmentItemEntity.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else com.draravo.order.data.OrderConsignerInfoEntity.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.draravo.order.data.OrderConsignerPicInfoEntity.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else arrayListOf<UploadResultVo>().apply {
                    repeat(parcel.readInt()) {
                        // These elements were written with writeParcelable, which stores the class
                        // name first. readParcelable therefore needs a class loader that can
                        // resolve UploadResultVo.
                        add(parcel.readParcelable<UploadResultVo>(com.draravo.order.data.OrderQuoteDetailEntity::class.java.classLoader)!!)
                    }
                }
            )
        }

        /**
         * Supports creating arrays of this type when a Parcelable array is unparcelled.
         */
        override fun newArray(size: Int): Array<com.draravo.order.data.OrderQuoteDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags are passed unchanged to every nested writeToParcel and writeParcelable call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currentExchange)
        // The 0 flag alone marks null, and nothing else is written for this field.
        if(entries==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size comes first so that repeat in createFromParcel knows how many elements to
            // read.
            parcel.writeInt(entries.size)
            entries.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(exchangeType)
        parcel.writeString(id)
        if(inquires==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(inquires.size)
            inquires.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(inquiryName)
        parcel.writeInt(inquiryStatus)
        parcel.writeString(inquiryId)
        if(quoteEntries==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(quoteEntries.size)
            quoteEntries.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(quoteOption==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            quoteOption.writeToParcel(parcel, flags)
        }

        parcel.writeInt(quoteStatus)
        parcel.writeInt(newStatus)
        parcel.writeString(rejectReason)
        if(segment==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            segment.writeToParcel(parcel,flags)
        }
        parcel.writeString(orderNumber)

        if(consigner==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            consigner.writeToParcel(parcel,flags)
        }
        if(consignerPic==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            consignerPic.writeToParcel(parcel,flags)
        }
        parcel.writeInt(inquiryWay)
        parcel.writeString(orderId)
        // Non-null booleans are a single 1/0 int, which the reader turns back into a boolean with
        // != 0.
        parcel.writeInt(if (ifImportQuote) 1 else 0)
        parcel.writeString(currencyCode)
        parcel.writeString(currencySymbol)
        parcel.writeString(localCurrencyCode)
        parcel.writeInt(prepayType)
        parcel.writeString(prepayValue)
        parcel.writeInt(prepayTimeType)
        parcel.writeString(prepayTimeValue)
        parcel.writeString(prepayEtaTime)
        // Smart casting applies because the property is a val, so writeDouble receives a non-null
        // Double after the check.
        if(prepayCurrencyAmount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(prepayCurrencyAmount)
        }
        if(prepayLocalCurrencyAmount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(prepayLocalCurrencyAmount)
        }
        if(ifSelfBuild==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (ifSelfBuild) 1 else 0)
        }
        parcel.writeString(orderTag)
        parcel.writeInt(if (ifCustomer) 1 else 0)
        parcel.writeInt(if (ifTwoToThreeLogic) 1 else 0)

        // Same two-int layout as ifSelfBuild: a flag, then 1 or 0.
        if(isAnonymous==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isAnonymous) 1 else 0)
        }
        if(shipFileList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(shipFileList.size)
            shipFileList.forEach {
                // Unlike the other lists, which write each element's raw body and read it through
                // the child's createFromParcel, this list uses writeParcelable, so its reader must
                // call readParcelable.
                parcel.writeParcelable(it,flags)
            }
        }
    }

}
