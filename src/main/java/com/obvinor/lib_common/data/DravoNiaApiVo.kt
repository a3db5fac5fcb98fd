/*
 * Bundles one request's path, method, token, language, timing, parameters and response, and
 * implements Parcelable by hand.
 */
package com.obvinor.lib_common.data

import android.os.Parcel
import android.os.Parcelable

data class DravoNiaApiVo(
    val path: String,
    val method: String,
    val token: String,
    val lang: String,
    val requestTime: String,
    val requestParams: String? = "",
    val response: String? = "",
    val tookMs: String
) : Parcelable {
    /**
     * Reads strings in the same order writeToParcel writes them; only requestParams and response
     * may come back null, and any other null fails at !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * This write order must match the private constructor's read order, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(method)
        parcel.writeString(token)
        parcel.writeString(lang)
        parcel.writeString(requestTime)
        parcel.writeString(requestParams)
        parcel.writeString(response)
        parcel.writeString(tookMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework needs the name CREATOR to rebuild instances; newArray returns slots filled
     * with null.
     */
    companion object CREATOR : Parcelable.Creator<DravoNiaApiVo> {
        override fun createFromParcel(parcel: Parcel): DravoNiaApiVo {
            return DravoNiaApiVo(parcel)
        }

        override fun newArray(size: Int): Array<DravoNiaApiVo?> {
            return arrayOfNulls(size)
        }
    }
}
