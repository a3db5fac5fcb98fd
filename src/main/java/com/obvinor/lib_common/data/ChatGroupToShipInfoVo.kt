/*
 * Parcelable record with thirteen fields linking a chat group to ship, company and account data.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back
 * positionally in that same order. Adding, removing or reordering a field therefore means editing
 * both methods the same way. Booleans travel as ints, and the nullable ifBlacklistUser takes an
 * extra presence int.
 */
package com.obvinor.lib_common.data

import android.os.Parcel
import android.os.Parcelable

data class ChatGroupToShipInfoVo(
    val shipId: String? = "",
    val segmentId: String? = "",
    val inquiryName: String? = null,
    val shipName: String? = null,
    val shipImo: String? = null,
    val groupName: String? = null,
    val isHistory: Boolean = false,
    var accountId: String? = null,
    var companyName: String? = null,
    var groupId: String? = null,
    var groupType: String? = null,
    val ifBlacklistUser: Boolean? = false,
    val showType: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatGroupToShipInfoVo> {
        override fun createFromParcel(parcel: Parcel): ChatGroupToShipInfoVo {
            return ChatGroupToShipInfoVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the value itself if present
                parcel.readInt().let {
                    // A flag of 0 gives null; any other flag reads a second int, so true arrives
                    // as 1,1 and false as 1,0.
                    when (it) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatGroupToShipInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shipId)
        out.writeString(segmentId)
        out.writeString(inquiryName)
        out.writeString(shipName)
        out.writeString(shipImo)
        out.writeString(groupName)
        // isHistory is written as 1 or 0, and the reader turns it back with readInt() != 0.
        out.writeInt(if (isHistory) 1 else 0)
        out.writeString(accountId)
        out.writeString(companyName)
        out.writeString(groupId)
        out.writeString(groupType)
        // A null value writes a single 0 and no value int, which matches the reader's null branch.
        if (ifBlacklistUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ifBlacklistUser) 1 else 0)
        }
        // showType is written last, so it is read after the blacklist ints.
        out.writeInt(showType)
    }
}
