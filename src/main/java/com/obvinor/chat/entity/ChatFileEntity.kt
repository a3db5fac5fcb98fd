/*
 * Parcels a directory path together with its list of file items, so both can be passed between
 * Android components. writeToParcel writes the path, then a count, then each item's own fields,
 * and CREATOR reads them back in exactly that order.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatFileEntity(
    val parentPath: String, val files: ArrayList<ChatFileItemEntity>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentPath)
        // The count tells createFromParcel how many items to read back; zero yields an empty list.
        dest.writeInt(files.size)
        for (file in files) {
            file.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatFileEntity> {
        override fun createFromParcel(p: Parcel): ChatFileEntity {
            val parentPath = p.readString()
            val list = ArrayList<ChatFileItemEntity>()
            val count = p.readInt()
            for (i in 0 until count) {
                val file = ChatFileItemEntity.CREATOR.createFromParcel(p)
                list.add(file)
            }
            return ChatFileEntity(parentPath!!, list)
        }

        override fun newArray(size: Int): Array<ChatFileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
