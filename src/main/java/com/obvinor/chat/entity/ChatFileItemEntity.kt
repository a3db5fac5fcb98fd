/*
 * Parcels one file entry's path, name, size, permission, date, directory flag, FileType and
 * selection state. writeToParcel and createFromParcel must keep the same field order and types,
 * because Parcel reads are positional and any mismatch shifts every later field.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable
import app.chat.media.FileType

data class ChatFileItemEntity(
    val mFilePath: String,
    val mFileName: String,
    val mSize: Long, //file size
    val permission: String,
    val mDate: Long,
    val isDirectory: Boolean,
    val openMode: FileType,
    val parentPath: String,
    var isCheck: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mFilePath)
        dest.writeString(mFileName)
        dest.writeLong(mSize)
        dest.writeString(permission)
        dest.writeLong(mDate)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        dest.writeInt(if (isDirectory) 1 else 0)
        // FileType is stored by its constant name and restored with valueOf, which throws on a
        // name matching no constant.
        dest.writeString(openMode.name)
        dest.writeString(parentPath)
        dest.writeInt(if (isCheck) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChatFileItemEntity> {
        override fun createFromParcel(p: Parcel): ChatFileItemEntity {
            val mFilePath = p.readString()
            val mFileName = p.readString()
            val mSize = p.readLong()
            val permission = p.readString()
            val mDate = p.readLong()
            val isDirectory = p.readInt()
            val openMode = p.readString()
            val parentPath = p.readString()
            val isCheck = p.readInt()
            // The !! assertions throw NullPointerException if any string read back is null.
            return ChatFileItemEntity(mFilePath!!, mFileName!!, mSize, permission!!, mDate, isDirectory!=0,
                openMode = FileType.valueOf(openMode!!), parentPath!!, isCheck!=0
            )
        }

        override fun newArray(size: Int): Array<ChatFileItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
