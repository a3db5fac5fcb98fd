/*
 * Holds a user's identity certification record and moves it between Android components through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must match field by field and in the same
 * order. Each nullable number and the image list is preceded by an int flag: 0 means null, 1 means
 * a value follows. The boolean travels as an int, and strings are written directly. Images are
 * nested through CertImageVo's own parcel methods, so those must stay paired as well. A new field
 * needs the same position in both methods.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户认证实体类
 */
data class UserCertVo(
    // 审核状态
    val audit: Int?,
    // 初审
    val auth: Boolean = false,
    // gender
    val gender: Int?,
    // id
    val id: Long?,
    // 身份证名字
    val idName: String?,
    // 身份证ID
    val idNo: String?,
    // 身份证类型
    val idType: Int?,
    // 原因
    val reason: String?,
    // 开始时间
    val beginDate: String?,
    // 结束时间
    val endDate: String?,
    // 证件图片列表
    val urlList: ArrayList<CertImageVo>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UserCertVo> {
        override fun createFromParcel(parcel: Parcel): UserCertVo {
            // Reads follow the exact order writeToParcel writes. For example, audit = 3 arrives as
            // 1 then 3, while audit = null arrives as a single 0.
            val hasAudit = parcel.readInt()
            val auditVal = if (hasAudit == 0) {
                null
            } else {
                parcel.readInt()
            }
            // Any nonzero int reads as true, and the writer only emits 1 or 0.
            val authVal = parcel.readInt() != 0
            val hasGender = parcel.readInt()
            val genderVal = if (hasGender == 0) {
                null
            } else {
                parcel.readInt()
            }
            val hasId = parcel.readInt()
            val idVal = if (hasId == 0) {
                null
            } else {
                parcel.readLong()
            }
            val idNameVal = parcel.readString()
            val idNoVal = parcel.readString()
            val hasIdType = parcel.readInt()
            val idTypeVal = if (hasIdType == 0) {
                null
            } else {
                parcel.readInt()
            }
            val reasonVal = parcel.readString()
            val beginDateVal = parcel.readString()
            val endDateVal = parcel.readString()
            val hasUrlList = parcel.readInt()
            val urlListVal = if (hasUrlList == 0) {
                null
            } else {
                // This is the count written before the items. An empty list arrives as flag 1 and
                // size 0, so it becomes an empty list rather than null.
                val size = parcel.readInt()
                val d = ArrayList<CertImageVo>(size)
                repeat(size) {
                    // Each item consumes exactly what its writeToParcel produced, leaving the
                    // parcel positioned at the next element.
                    d.add(CertImageVo.CREATOR.createFromParcel(parcel))
                }
                d
            }
            return UserCertVo(
                audit = auditVal,
                auth = authVal,
                gender = genderVal,
                id = idVal,
                idName = idNameVal,
                idNo = idNoVal,
                idType = idTypeVal,
                reason = reasonVal,
                beginDate = beginDateVal,
                endDate = endDateVal,
                urlList = urlListVal
            )
        }

        /**
         * Parcelable.Creator needs this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserCertVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is passed unchanged to each CertImageVo in urlList.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (audit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(audit)
        }
        out.writeInt(if (auth) {
            1
        } else {
            0
        })
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gender)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(idName)
        out.writeString(idNo)
        if (idType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idType)
        }
        out.writeString(reason)
        out.writeString(beginDate)
        out.writeString(endDate)
        if (urlList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many to read. For two images
            // this writes 1, then 2, then both images.
            out.writeInt(urlList.size)
            urlList.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
    }
}
