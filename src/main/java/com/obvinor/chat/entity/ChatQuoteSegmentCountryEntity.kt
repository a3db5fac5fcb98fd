/*
 * Holds a route country's code, id, name and overseas flag, and makes it Parcelable. The creator
 * reads the four values back in exactly the order writeToParcel writes them.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatQuoteSegmentCountryEntity(
    /** Code */
    val code: String?,
    /** Id */
    val id: String?,
    /** 是否国外 */
    val isOverseas: Boolean,
    /** 名称 */
    val name: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChatQuoteSegmentCountryEntity> {
        override fun createFromParcel(parcel: Parcel): ChatQuoteSegmentCountryEntity {
            return ChatQuoteSegmentCountryEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ChatQuoteSegmentCountryEntity?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable strings need no presence flag, since writeString and readString carry null
     * themselves.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(id)
        // The flag is stored as one int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isOverseas) 1 else 0)
        dest.writeString(name)
    }
}
