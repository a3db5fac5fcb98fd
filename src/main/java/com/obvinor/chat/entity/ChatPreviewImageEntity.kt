/*
 * Holds a message id, an optional image path and an encryption flag, and implements Parcelable by
 * writing these fields in a fixed order that createFromParcel reads back in the same order.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatPreviewImageEntity(
    val messageId: String,
    val imagePath: String?,
    val isEncrypted: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(imagePath)
        // The flag is stored as an int, 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (isEncrypted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ChatPreviewImageEntity> = object : Parcelable.Creator<ChatPreviewImageEntity> {
            override fun createFromParcel(parcel: Parcel): ChatPreviewImageEntity {
                // imagePath is read without !! because it may be null, while messageId must be
                // non-null.
                return ChatPreviewImageEntity(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChatPreviewImageEntity?> {
                return arrayOfNulls(size)
            }
        }

    }
}
