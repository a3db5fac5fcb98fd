/*
 * Holds a call member's profile plus a mutable isSelected flag, and is Parcelable. CREATOR and
 * writeToParcel must keep the same field order.
 */
package com.draravo.calling.entity

import android.os.Parcel
import android.os.Parcelable

data class CallMemberEntity(
    val userId: String,
    val callId: Int,
    val groupId: Int,
    val headUrl: String,
    val userName: String,
    var isSelected: Boolean,
    val accountId: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CallMemberEntity> {
        override fun createFromParcel(parcel: Parcel): CallMemberEntity {
            // Reads in the order String, Int, Int, String, String, Int flag, String, and any
            // mismatch misreads every later field.
            return CallMemberEntity(parcel.readString()!!, parcel.readInt(),
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CallMemberEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(callId)
        parcel.writeInt(groupId)
        parcel.writeString(headUrl)
        parcel.writeString(userName)
        // Stores the Boolean as 1 or 0, and on read any non-zero Int becomes true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
