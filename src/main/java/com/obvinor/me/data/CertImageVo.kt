/*
 * Carries one stored image's nullable metadata and implements Parcelable so it can be passed
 * through Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel stores values by position, not by name.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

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
        // A plain Parcel int cannot hold null, so each nullable Int is written as a flag (0 for
        // null, 1 for present), followed by the value only when it is present; for example, size
        // 512 writes 1 then 512, and a null size writes only 0.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertImageVo> {
        override fun createFromParcel(parcel: Parcel): CertImageVo {
            // Reads fields in write order; for size and status the flag is read first, and the
            // value is read only when the flag is nonzero, mirroring writeToParcel.
            return CertImageVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<CertImageVo?> {
            return arrayOfNulls(size)
        }
    }
}
