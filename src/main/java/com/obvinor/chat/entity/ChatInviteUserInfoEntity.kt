/*
 * Describes an invited user with five nullable strings and converts it to and from an Android
 * Parcel by hand.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatInviteUserInfoEntity(
    val uid: String?,
    val username: String?,
    val displayName: String?,
    val avatar: String?,
    val accountId: String?
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(username)
        parcel.writeString(displayName)
        parcel.writeString(avatar)
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the factory that rebuilds instances through the static CREATOR field that this
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<ChatInviteUserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ChatInviteUserInfoEntity {
            return ChatInviteUserInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatInviteUserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
