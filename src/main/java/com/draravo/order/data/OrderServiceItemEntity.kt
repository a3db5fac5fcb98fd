/*
 * Holds one order service item and flattens it to and from an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields in a fixed sequence, and the CREATOR
 * companion's createFromParcel reads them back in exactly that sequence, so the two methods must
 * always change together. Each nullable nested object, list or Double is written after an int
 * flag: 0 for null and 1 for present, with the payload following only when it is present. Nested
 * config info and child entries are handled by their own writeToParcel and CREATOR.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 服务项
 */
data class OrderServiceItemEntity (
    val dateCreate:String?,
    val definitionKey:String?,
    val id:String?,
    val remark:String?,
    val serviceItemConfigId:String?,
    val serviceItemName:String?,
    val serviceItemConfigInfo:OrderServiceItemConfigInfoEntity?,
    val serviceItemConfigInfoStr:String?,
    val sort:Int,
    val entryItems: ArrayList<OrderQuoteChildServiceItemEntity>?,
    var isExpand:Boolean = false,
    var amountEstimated:Double,
    var currencyAmount:Double?,
    val localCurrencyAmount:Double?
) : Parcelable {

    /**
     * Rebuilds instances from a Parcel, which stores no field names, so every read must mirror
     * writeToParcel position by position.
     */
    companion object CREATOR : Parcelable.Creator<OrderServiceItemEntity> {
        override fun createFromParcel(parcel: Parcel): OrderServiceItemEntity {
            val dateCreate = parcel.readString()
            val definitionKey = parcel.readString()
            val id = parcel.readString()
            val remark = parcel.readString()
            val serviceItemConfigId = parcel.readString()
            val serviceItemName = parcel.readString()
            // This flag comes from writeToParcel: 0 means the config info was null and nothing
            // follows, while any other value means its nested payload comes next.
            val hasConfigInfo: Int = parcel.readInt()
            val serviceItemConfigInfo: OrderServiceItemConfigInfoEntity?
            if (hasConfigInfo == 0) {
                serviceItemConfigInfo = null
            } else {
                serviceItemConfigInfo = OrderServiceItemConfigInfoEntity.CREATOR.createFromParcel(parcel)
            }
            val serviceItemConfigInfoStr = parcel.readString()
            val sort = parcel.readInt()
            val hasItems: Int = parcel.readInt()
            val entryItems: ArrayList<OrderQuoteChildServiceItemEntity>?
            if (hasItems == 0) {
                entryItems = null
            } else {
                // The count comes before the children, so a list of two is written as 1, 2, item,
                // item and an empty list as 1, 0, which keeps an empty list distinct from null.
                val size: Int = parcel.readInt()
                entryItems = ArrayList(size)
                for (i in 0 until size) {
                    entryItems.add(OrderQuoteChildServiceItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            // The Boolean is sent as an int, 1 or 0, and any nonzero value reads back as true.
            val isExpand: Boolean = parcel.readInt() != 0
            val amountEstimated: Double = parcel.readDouble()

            // 多次使用readXX时，一定要将其读出放入变量中按照指定顺序在参数中传入，否则读出内容可能错乱
            val hasCurrencyAmount: Int = parcel.readInt()
            // The double is read only when the flag is nonzero, which keeps the read position
            // aligned, because a null amount leaves just the 0 flag with no double after it.
            val currencyAmount: Double? = if (hasCurrencyAmount == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val hasLocalCurrencyAmount: Int = parcel.readInt()
            val localCurrencyAmount: Double? = if (hasLocalCurrencyAmount == 0) {
                null
            } else {
                parcel.readDouble()
            }


            return OrderServiceItemEntity(
                dateCreate = dateCreate,
                definitionKey = definitionKey,
                id = id,
                remark = remark,
                serviceItemConfigId = serviceItemConfigId,
                serviceItemName = serviceItemName,
                serviceItemConfigInfo = serviceItemConfigInfo,
                serviceItemConfigInfoStr = serviceItemConfigInfoStr,
                sort = sort,
                entryItems = entryItems,
                isExpand = isExpand,
                amountEstimated = amountEstimated,
                currencyAmount = currencyAmount,
                localCurrencyAmount = localCurrencyAmount

            )
        }

        override fun newArray(size: Int): Array<OrderServiceItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adding, removing or reordering any write here without the matching read in createFromParcel
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateCreate)
        parcel.writeString(definitionKey)
        parcel.writeString(id)
        parcel.writeString(remark)
        parcel.writeString(serviceItemConfigId)
        parcel.writeString(serviceItemName)
        // Strings are written directly because writeString accepts null, but the nested object
        // needs the 0/1 presence flag first.
        if (serviceItemConfigInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceItemConfigInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(serviceItemConfigInfoStr)
        parcel.writeInt(sort)
        if (entryItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entryItems.size)
            for (o in entryItems) {
                o.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isExpand) 1 else 0)
        parcel.writeDouble(amountEstimated)

        // 多次使用writeXx时，一定要分次处理，单一if-else判断只会写出单个内容，否则在其他地方就会因为读取内容错位而出错。
        if (currencyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currencyAmount ?: 0.0)
        }
        if (localCurrencyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(localCurrencyAmount ?: 0.0)
        }


    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
