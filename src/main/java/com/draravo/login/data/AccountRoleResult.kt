/*
 * Role entry whose twelve nullable strings and selection flag are written to and read back from an
 * Android Parcel by hand. writeToParcel and CREATOR must keep the same field order, because the
 * Parcel stores values by position, not by name.
 */
package com.draravo.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 类名 : AccountRoleResult
 * 描述 : 角色列表的数据结构
 */
data class AccountRoleResult(
    val cnName: String? = null,
    val cnRemark: String? = null,
    val dateCreate: String? = null,
    val enRemark: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val jpName: String? = null,
    val jpRemark: String? = null,
    val name: String? = null,
    val show: String? = null,
    val sort: String? = null,
    val type: String? = null,
    var isSelect: Boolean = false
) : Parcelable {

    /**
     * Writes every string in constructor order; createFromParcel reads them back by position, so
     * reordering or adding a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(cnName)
        writeString(cnRemark)
        writeString(dateCreate)
        writeString(enRemark)
        writeString(id)
        writeString(imgUrl)
        writeString(jpName)
        writeString(jpRemark)
        writeString(name)
        writeString(show)
        writeString(sort)
        writeString(type)
        // Encodes the flag as an int: true writes 1 and false writes 0.
        writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountRoleResult> =
            object : Parcelable.Creator<AccountRoleResult> {
                // Passes twelve string reads to the constructor by position; any non-zero int
                // decodes to isSelect true.
                override fun createFromParcel(parcel: Parcel): AccountRoleResult =
                    AccountRoleResult(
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<AccountRoleResult?> =
                    arrayOfNulls(size)
            }
    }
}
