/*
 * Carries a message's read and unread counts plus the member lists behind them, parcelled by hand.
 * Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then each
 * member through ChatMessageReadStatusUserEntity.writeToParcel. createFromParcel consumes that
 * same sequence, unread list first, so both methods must stay in step.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageRecipientEntity(
        val unreadCount: Int,
        val readCount: Int,
        val unReadMembers: ArrayList<ChatMessageReadStatusUserEntity>?,
        val readMembers: ArrayList<ChatMessageReadStatusUserEntity>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageRecipientEntity> = object : Parcelable.Creator<ChatMessageRecipientEntity> {
            override fun createFromParcel(source: Parcel) = ChatMessageRecipientEntity(
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else ArrayList<ChatMessageReadStatusUserEntity>().apply {
                        // The size follows the flag; an empty list writes flag 1 and size 0, so it
                        // reads back as an empty list rather than null.
                        repeat(source.readInt()) {
                            // Delegates to the member CREATOR, which consumes exactly the nine
                            // values each member's writeToParcel produced.
                            add(ChatMessageReadStatusUserEntity.CREATOR.createFromParcel(source))
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<ChatMessageReadStatusUserEntity>().apply {
                        repeat(source.readInt()) {
                            add(ChatMessageReadStatusUserEntity.CREATOR.createFromParcel(source))
                        }
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<ChatMessageRecipientEntity>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Counts are written as given; nothing checks them against the list sizes.
        dest.writeInt(unreadCount)
        dest.writeInt(readCount)
        unReadMembers.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { user ->
                    user.writeToParcel(dest, flags)
                }
            }
        }
        // Must follow the unread list to match the read order in createFromParcel.
        readMembers.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { user ->
                    user.writeToParcel(dest, flags)
                }
            }
        }
    }
}
