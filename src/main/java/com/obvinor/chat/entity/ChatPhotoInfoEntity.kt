/*
 * Holds one photo's id, file path, absolute path, size and selection flag, and implements
 * Parcelable by hand. writeToParcel and createFromParcel must keep the same field order, because
 * Parcel reads are positional and a mismatch would shift every later value.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatPhotoInfoEntity(
    val imageId: Int,
    val filePath: String,//影像檔案路徑
    val absolutePath: String,
    val size: Long,
    var choose: Boolean = false,
    ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageId)
        out.writeString(filePath)
        out.writeString(absolutePath)
        out.writeLong(size)
        // The choose flag is stored as an int, 1 or 0, and read back as true for any nonzero
        // value.
        out.writeInt(if (choose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatPhotoInfoEntity> =
            object : Parcelable.Creator<ChatPhotoInfoEntity> {
                override fun createFromParcel(parcel: Parcel): ChatPhotoInfoEntity {
                    // The !! asserts the two paths, which are always written non-null.
                    return ChatPhotoInfoEntity(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt() != 0
                    )
                }

                // Array slots start null until they are filled.
                override fun newArray(size: Int): Array<ChatPhotoInfoEntity?> {
                    return arrayOfNulls(size)
                }
            }

    }
}
