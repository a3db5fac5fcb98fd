/*
 * Holds one certificate image record from a certificate audit response and lets Android pass it as
 * a Parcel. writeToParcel writes the twelve fields in declaration order, and CREATOR reads them
 * back positionally in that same order, so any change to the fields must update both lists
 * together.
 */
package com.draravo.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述 获取证件审核返回数据实体
 *
 */

data class CertImageVo(
    val contentType: String?,
    val dateModified: String?,
    val dateStored: String?,
    val extension: String?,
    val id: String?,
    val md5hash: String?,
    val originName: String?,
    val remoteFilename: String?,
    val size: Int?,
    val status: Int?,
    val thumbnailUrl: String?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(dateModified)
        parcel.writeString(dateStored)
        parcel.writeString(extension)
        parcel.writeString(id)
        parcel.writeString(md5hash)
        parcel.writeString(originName)
        parcel.writeString(remoteFilename)
        // nullable ints are written as a presence flag followed by the value
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(thumbnailUrl)
        parcel.writeString(url)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertImageVo> {
        /**
         * Arguments follow the constructor order; for size and status a flag of 0 gives null and
         * reads nothing more, otherwise the next int is the value, e.g. flag 1 then 42 gives 42.
         */
        override fun createFromParcel(parcel: Parcel): CertImageVo {
            return CertImageVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested length for bulk unparceling.
         */
        override fun newArray(size: Int): Array<CertImageVo?> {
            return arrayOfNulls(size)
        }
    }
}
