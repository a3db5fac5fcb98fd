/*
 * Holds the details of an uploaded file, all nullable, and makes them passable through an Android
 * Parcel. writeToParcel writes the nine values in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order.
 */
package com.obvinor.lib_common.data

import android.os.Parcel
import android.os.Parcelable

data class UploadResultVo(
    val id: String?,
    val originName: String?,
    val uid: String?,
    val contentType: String?,
    val url: String?,
    val name: String?,
    val remoteFilename: String?,
    val size: Long?,
    val objectId: String?
) : Parcelable {

    /**
     * The write order is the parcel layout, so adding or moving a write without the matching read
     * in createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(originName)
        parcel.writeString(uid)
        parcel.writeString(contentType)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(remoteFilename)
        // A leading flag marks whether the nullable size follows
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size)
        }
        parcel.writeString(objectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadResultVo> {
        override fun createFromParcel(parcel: Parcel): UploadResultVo {
            // A zero flag reads as a null size; otherwise the next long is the size, so flag 1
            // followed by 2048 gives 2048.
            return UploadResultVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadResultVo?> {
            return arrayOfNulls(size)
        }
    }
}
