/*
 * Wraps an optional sub-order type as a Parcelable and marks null with a leading presence int.
 */
package com.draravo.order.data

import android.os.Parcelable

data class OrderSegmentInfo(
        val subOrderType:Int?
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.run {
        // Null writes only 0; otherwise 1 and then the value, so 7 becomes 1, 7, and the reader,
        // seeing 1, reads 7 back.
        if(subOrderType == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(subOrderType)
        }
    }

    companion object CREATOR: Parcelable.Creator<OrderSegmentInfo> {
        override fun createFromParcel(source: android.os.Parcel) = OrderSegmentInfo(
                source.readInt().run {
                    if (this == 0) null else source.readInt()
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderSegmentInfo?>(size)
    }
}
