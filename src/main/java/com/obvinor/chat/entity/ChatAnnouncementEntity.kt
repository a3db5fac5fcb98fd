package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A group's announcement (ChatGroupInfoEntity.afficheBrief): its id, text, the member who wrote it,
 * and status (0 shown, 1 blurred), which the notice screen sets. Passed to that screen as an extra.
 */
data class ChatAnnouncementEntity(
    val id: String? = null,
    val affiche: String? = null,
    val userId: String? = null,
    val nickName: String? = null,
    var status: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(affiche)
        out.writeString(userId)
        out.writeString(nickName)
        out.writeValue(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatAnnouncementEntity> {
        override fun createFromParcel(parcel: Parcel): ChatAnnouncementEntity = ChatAnnouncementEntity(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<ChatAnnouncementEntity?> = arrayOfNulls(size)
    }
}
