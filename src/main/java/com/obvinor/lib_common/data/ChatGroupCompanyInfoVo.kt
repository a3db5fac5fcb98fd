/*
 * Parcelable pair of an account id and a company name, both nullable with empty-string defaults.
 * writeToParcel writes the two strings in field order, and createFromParcel reads them back
 * positionally in that same order, so both methods must change together.
 */
package com.obvinor.lib_common.data

import android.os.Parcel
import android.os.Parcelable

data class ChatGroupCompanyInfoVo(
    val accountId: String? = "",
    val companyName: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatGroupCompanyInfoVo> {
        override fun createFromParcel(parcel: Parcel): ChatGroupCompanyInfoVo {
            return ChatGroupCompanyInfoVo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatGroupCompanyInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(companyName)
    }
}
