/*
 * Moves one file-list entry between screens as a Parcelable: writeToParcel flattens the eight
 * fields in declaration order, and CREATOR rebuilds the entity by reading them back in that same
 * order.
 */
package com.lqr.imagepicker.bean

import android.os.Parcel
import android.os.Parcelable
import app.file.util.FileType

/**
 * A file or folder of the file list (FileListActivity); the picked ones go back to the caller as
 * "extra_send_file_data_list".
 */
data class FileItemEntity(
    val filePath: String,
    val fileName: String,
    val size: Long,
    val permission: String,
    val date: Long,
    val isDirectory: Boolean,
    val openMode: FileType,
    val parentPath: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Same order as the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeString(fileName)
        dest.writeLong(size)
        dest.writeString(permission)
        dest.writeLong(date)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isDirectory) 1 else 0)
        // The enum travels as its constant name, and FileType.valueOf throws on a name it does not
        // know.
        dest.writeString(openMode.name)
        dest.writeString(parentPath)
    }

    companion object CREATOR : Parcelable.Creator<FileItemEntity> {
        override fun createFromParcel(p: Parcel): FileItemEntity {
            return FileItemEntity(
                p.readString()!!, p.readString()!!, p.readLong(), p.readString()!!, p.readLong(),
                p.readInt() != 0, FileType.valueOf(p.readString()!!), p.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FileItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
