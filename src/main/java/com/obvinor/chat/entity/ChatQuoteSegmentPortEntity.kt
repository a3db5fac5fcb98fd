/*
 * Describes a port by code, id, name and an optional country, and copies it to and from a Parcel.
 * It writes three strings, then a presence flag, then the country's fields when the flag is 1.
 * Because it is read inside a segment's parcel stream, it must read back exactly what it wrote.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatQuoteSegmentPortEntity(
    val code: String?,
    val id: String?,
    val name: String?,
    val country: com.obvinor.chat.entity.ChatQuoteSegmentCountryEntity?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatQuoteSegmentPortEntity> {
        override fun createFromParcel(parcel: Parcel): ChatQuoteSegmentPortEntity =
            ChatQuoteSegmentPortEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.obvinor.chat.entity.ChatQuoteSegmentCountryEntity.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<ChatQuoteSegmentPortEntity?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(id)
        out.writeString(name)
        // The flag comes before the country so the reader knows whether to decode a nested country
        // block.
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country.writeToParcel(out, flags)
        }
    }
}
