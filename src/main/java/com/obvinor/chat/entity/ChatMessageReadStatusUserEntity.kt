/*
 * Holds the nullable profile fields of a user shown in a message's read-status list, parcelled by
 * hand so instances can cross Android Parcels. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: eight strings, then the hide flag as an int.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageReadStatusUserEntity(
        val userId: String?,
        val nickName: String?,
        val avatar: String?,
        val groupNickName: String?,
        val groupAvatar: String?,
        val accountId: String?,
        val accountType: String?,
        val companyName: String?,
        var isHideUserInfo: Boolean = true,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageReadStatusUserEntity> = object : Parcelable.Creator<ChatMessageReadStatusUserEntity> {
            // Reads the eight strings in exactly the order writeToParcel wrote them; if the order
            // is changed, values silently shift between fields.
            override fun createFromParcel(source: Parcel) = ChatMessageReadStatusUserEntity(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ChatMessageReadStatusUserEntity>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes nine values per user, which ChatMessageRecipientEntity relies on when it nests these
     * records in its own parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nickName)
        dest.writeString(avatar)
        dest.writeString(groupNickName)
        dest.writeString(groupAvatar)
        dest.writeString(accountId)
        dest.writeString(accountType)
        dest.writeString(companyName)
        // Stored as 1 or 0; any non-zero int decodes back to true.
        dest.writeInt((if (isHideUserInfo) 1 else 0))
    }
}
