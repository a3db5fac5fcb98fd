/*
 * Carries staff invitation details (contact fields, hire date, inviter, target company, position
 * ids) between Android components through a Parcel. writeToParcel writes ten strings, a nullable
 * type and the position list in a fixed order, and CREATOR.createFromParcel reads them back in
 * exactly that order, so any change to one side must be mirrored in the other.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

data class StaffInviteVo(
    val businessEmail: String?,//邮箱
    val hireDate: String?,//入职时间
    val showDate: String?,
    val inviter: String?,//邀请人
    val joinAccountId: String?,//被邀请人
    val mobile: String?,
    val mobileCode: String?,
    val name: String?,//姓名
    val to: String?,//哪家公司邀请
    val toCode: String?,
    val type: Int?,
    val positionIds: ArrayList<String>,//职位，岗位
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaffInviteVo> {
            // Reads fields strictly in writeToParcel's order; the non-null assertion on the
            // position list holds for parcels produced by writeToParcel, because positionIds is
            // never null there.
            override fun createFromParcel(parcel: Parcel) =
                StaffInviteVo(

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then the value when present
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<StaffInviteVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessEmail)
        out.writeString(hireDate)
        out.writeString(showDate)
        out.writeString(inviter)
        out.writeString(joinAccountId)
        out.writeString(mobile)
        out.writeString(mobileCode)
        out.writeString(name)
        out.writeString(to)
        out.writeString(toCode)
        // A null type writes only 0, while type 5 writes 1 then 5, so the reader consumes one or
        // two ints accordingly.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeStringList(positionIds)
    }
}
