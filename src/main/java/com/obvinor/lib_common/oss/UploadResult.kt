/*
 * Carries the metadata of one uploaded file and makes it Parcelable so it can pass between Android
 * components. writeToParcel and UploadResultCreator must keep the same field order, because
 * parcels are read back by position. Adding or reordering a field means changing both.
 */
package com.obvinor.lib_common.oss

import android.os.Parcel
import android.os.Parcelable

data class UploadResult(
    val objectId: String?,
    val name: String?,
    val size: Long,
    val extension: String?,
    val fileName: String?,
    val url: String?,
    val id: String?,
    val uid: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(objectId)
            writeString(name)
            writeLong(size)
            writeString(extension)
            writeString(fileName)
            writeString(url)
            writeString(id)
            writeString(uid)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel machinery looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadResult> = UploadResultCreator()
    }

    private class UploadResultCreator: Parcelable.Creator<UploadResult> {
        override fun createFromParcel(parcel: Parcel): UploadResult {
            return UploadResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UploadResult?> {
            return arrayOfNulls(size)
        }
    }
}
