/*
 * Carries chat content with an inviting user and a list of joined users, and writes itself to an
 * Android Parcel and reads back from one. The write order and the read order must match field for
 * field, or every later value is read from the wrong spot.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatContentEntity(
    val fromUser: String?,
    val announcement: String?,
    val ctime: String?,
    val sendApplyUser: ChatInviteUserInfoEntity,
    val joinGroupUsers: ArrayList<ChatInviteUserInfoEntity>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes the three strings, then the nested inviting user, then the list's size followed by
     * each user, in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromUser)
        parcel.writeString(announcement)
        parcel.writeString(ctime)
        sendApplyUser.writeToParcel(parcel,flags)
        // The size prefix tells createFromParcel how many users to read; an empty list writes just
        // 0.
        parcel.writeInt(joinGroupUsers.size)
        for(joinGroupUser in joinGroupUsers){
            joinGroupUser.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatContentEntity> {
        override fun createFromParcel(parcel: Parcel): ChatContentEntity {
            val fromUser = parcel.readString()
            val announcement = parcel.readString()
            val ctime = parcel.readString()
            // Reads the nested user from the same position where writeToParcel wrote it, before
            // the list size.
            val sendApplyUser = ChatInviteUserInfoEntity.CREATOR.createFromParcel(parcel)
            val joinGroupUserSize = parcel.readInt()
            val joinGroupUsers = ArrayList<ChatInviteUserInfoEntity>(joinGroupUserSize)
            for(i in 0 until joinGroupUserSize){
                joinGroupUsers.add(ChatInviteUserInfoEntity.CREATOR.createFromParcel(parcel))
            }

            return ChatContentEntity(
                fromUser,
                announcement,
                ctime,
                sendApplyUser,
                joinGroupUsers
            )
        }

        override fun newArray(size: Int): Array<ChatContentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
