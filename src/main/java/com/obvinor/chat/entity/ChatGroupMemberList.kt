/*
 * Holds a group member's photo and nickname, both possibly null, and parcels them as two strings
 * that are read back in the same order. ChatGroupListEntity writes and reads these records inside
 * its own parcel.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 群成员精简列表实体类
 */
data class ChatGroupMemberList(
    val photo:String?,
    val nickeName:String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photo)
        dest.writeString(nickeName)
    }

    companion object CREATOR : Parcelable.Creator<ChatGroupMemberList> {
        override fun createFromParcel(source: Parcel): ChatGroupMemberList {
            // Reads follow writeToParcel's order, photo first and then nickname.
            val photo = source.readString()
            val nickeName = source.readString()
            return ChatGroupMemberList(photo,nickeName)
        }

        override fun newArray(size: Int): Array<ChatGroupMemberList?> {
            return arrayOfNulls(size)
        }
    }
}
