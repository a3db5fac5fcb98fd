/*
 * Holds one invited call member's identifiers and profile fields and lets them cross component or
 * process boundaries through an Android Parcel. The CREATOR companion rebuilds an instance by
 * reading values in exactly the order writeToParcel writes them.
 */
package com.draravo.calling.entity

import android.os.Parcel
import android.os.Parcelable

data class CallInviteMemberEntity(
    val userId: String,
    val channelId: String,
    val uid: Int,
    val groupId: String,
    val headUrl: String,
    val userName: String,
    val accountId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CallInviteMemberEntity> {
        override fun createFromParcel(parcel: Parcel): CallInviteMemberEntity {
            // Reads six strings and one Int in write order, and the !! throws if any string comes
            // back null.
            return CallInviteMemberEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallInviteMemberEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(channelId)
        parcel.writeInt(uid)
        parcel.writeString(groupId)
        parcel.writeString(headUrl)
        parcel.writeString(userName)
        parcel.writeString(accountId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
