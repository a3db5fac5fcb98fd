/*
 * Holds one board card record and flattens it into an Android Parcel, so it can be passed between
 * components and rebuilt field by field. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Each nullable nested object, list and the Boolean? flag is preceded by an int marker:
 * 0 for null and 1 for present. Lists also write their size before their elements.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

import com.obvinor.lib_common.data.PortsVo

data class BoardCardItemVo(
    val audit: Int,
    val beginDate: String?,
    val boardNo: String?,
    val boardRole: Int,
    val boardRoleNameCn: String?,
    val boardRoleNameEn: String?,
    val certInfoResVo: UserCertVo?,
    val companyName: String?,
    val countryId: String?,
    val countryNameCn: String?,
    val countryNameEn: String?,
    val dateCreate: String?,
    val endDate: String?,
    val fileResVos: ArrayList<CertImageVo>?,
    val icpScope: Int,
    val id: Long,
    val invalid: Boolean,
    val portInfoVos: ArrayList<PortsVo>?,
    val reason: String?,
    val userId: String?,
    var isShowInfo: Boolean? = false
) : Parcelable {

    /**
     * The order of writes here is the wire format, so adding or moving a field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(audit)
            writeString(beginDate)
            writeString(boardNo)
            writeInt(boardRole)
            writeString(boardRoleNameCn)
            writeString(boardRoleNameEn)
            // Marker 0 means null. Marker 1 is followed by the nested object's own fields with no
            // class name, so the reader must call UserCertVo.CREATOR directly.
            if (certInfoResVo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                certInfoResVo.writeToParcel(parcel, flags)
            }
            writeString(companyName)
            writeString(countryId)
            writeString(countryNameCn)
            writeString(countryNameEn)
            writeString(dateCreate)
            writeString(endDate)

            if (fileResVos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, two images write 1, then 2, then each image's fields, while an
                // empty list writes 1, 0.
                writeInt(fileResVos.size)
                fileResVos.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            writeInt(icpScope)
            writeLong(id)
            // The Boolean is stored as an int because the reader restores it with readInt() != 0.
            writeInt(if (invalid) 1 else 0)

            if (portInfoVos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(portInfoVos.size)
                portInfoVos.forEach {
                    // writeParcelable records the class name before the data, so the reader uses
                    // readParcelable with a class loader rather than a CREATOR.
                    writeParcelable(it, flags)
                }
            }

            writeString(reason)
            writeString(userId)

            if (isShowInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A present flag takes two ints: marker 1, then 1 for true or 0 for false.
                writeInt(if (isShowInfo!!) 1 else 0)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoardCardItemVo> {
            override fun createFromParcel(parcel: Parcel): BoardCardItemVo {
                return parcel.run {
                    BoardCardItemVo(
                        readInt(),
                        readString(),
                        readString(),
                        readInt(),
                        readString(),
                        readString(),
                        readInt().let {
                            if (it != 0) {
                                UserCertVo.CREATOR.createFromParcel(parcel)
                            } else null
                        },
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt().let {
                            if (it != 0) {
                                val size = readInt()
                                // Capacity is preset to the written size, and the loop reads
                                // exactly size entries so the next readInt lands on icpScope.
                                ArrayList<CertImageVo>(size).let { list ->
                                    for (i in 0 until size) {
                                        list.add(CertImageVo.CREATOR.createFromParcel(parcel))
                                    }
                                    list
                                }
                            } else null
                        },
                        readInt(),
                        readLong(),
                        readInt() != 0,
                        readInt().let {
                            if (it != 0 ) {
                                val size = readInt()
                                ArrayList<PortsVo>(size).let { list ->
                                    for (index in 0 until  size) {
                                        // The non-null assertion throws if readParcelable returns
                                        // null for an element.
                                        list.add(readParcelable<PortsVo>(BoardCardItemVo::class.java.classLoader)!!)
                                    }
                                    list
                                }
                            } else null
                        },
                        readString(),
                        readString(),
                        readInt().let { if (it != 0) readInt() != 0 else null }
                    )
                }
            }

            // Allocates an empty array the framework fills when unparceling arrays of this type.
            override fun newArray(size: Int): Array<BoardCardItemVo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
