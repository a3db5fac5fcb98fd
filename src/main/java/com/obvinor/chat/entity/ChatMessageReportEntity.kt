/*
 * Carries a reported chat message's details (user name, text, file data, size, dimensions, group
 * and the optional msgId and afficheId) between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep the same field order, because a Parcel is read back by position.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageReportEntity(
    val type: String,
    val userName: String = "",
    val content: String = "",
    val fileName: String = "",
    val fileUrl: String = "",
    val size: Double = 0.0,
    val width: Double = 1.0,
    val height: Double = 1.0,
    val groupId: String = "",
    val msgId: String? = null,
    val afficheId: String? = null

) : Parcelable {

    /**
     * Writes all eleven fields in constructor order; reordering them here without changing
     * createFromParcel would shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(userName)
        out.writeString(content)
        out.writeString(fileName)
        out.writeString(fileUrl)
        out.writeDouble(size)
        out.writeDouble(width)
        out.writeDouble(height)
        out.writeString(groupId)
        out.writeString(msgId)
        out.writeString(afficheId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageReportEntity> {
        /**
         * Reads fields in the order they were written; msgId and afficheId are the only strings
         * read as nullable, matching their nullable properties.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessageReportEntity {
            return ChatMessageReportEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets Android allocate typed arrays when unparceling lists of these; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ChatMessageReportEntity?> {
            return arrayOfNulls(size)
        }
    }
}
