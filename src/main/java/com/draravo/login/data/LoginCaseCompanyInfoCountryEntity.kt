/*
 * Country value with a nullable code, id and name that Android can pass through a Parcel.
 */
package com.draravo.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述       国家
 */
data class LoginCaseCompanyInfoCountryEntity(val code: String?, val id: String?, val name:String?) : Parcelable {
    /**
     * Writes code, id and name in this fixed order, and createFromParcel reads them back in that
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    /**
     * The port entity also calls createFromParcel directly to read a nested country.
     */
    companion object CREATOR:Parcelable.Creator<LoginCaseCompanyInfoCountryEntity> {
        override fun createFromParcel(parcel: Parcel): LoginCaseCompanyInfoCountryEntity {
            return LoginCaseCompanyInfoCountryEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginCaseCompanyInfoCountryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
