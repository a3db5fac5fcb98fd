/*
 * Port value with an optional nested country that can go through a Parcel. writeToParcel writes
 * name, id and code, then a presence flag, then the country's own fields. createFromParcel reads
 * them back in that same order.
 */
package com.draravo.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述       港口
 */
data class LoginCaseCompanyInfoPortsEntity(val name:String?, val id:String?, val code:String?, val country: LoginCaseCompanyInfoCountryEntity?):
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(code)
        // A flag of 0 marks a missing country. A flag of 1 means the country's three strings
        // follow inline.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<LoginCaseCompanyInfoPortsEntity> {
        override fun createFromParcel(parcel: Parcel): LoginCaseCompanyInfoPortsEntity {
            // The flag is read after the third string, and any value other than 0 decodes a
            // country from the same parcel.
            return LoginCaseCompanyInfoPortsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LoginCaseCompanyInfoCountryEntity.createFromParcel(
                    parcel))
        }

        override fun newArray(size: Int): Array<LoginCaseCompanyInfoPortsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
