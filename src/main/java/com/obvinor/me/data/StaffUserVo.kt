/*
 * Carries one staff member's profile and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every property into a Parcel in declaration order, and the secondary
 * constructor, reached through CREATOR, reads them back in that same order. Nullable lists and
 * nullable Booleans are preceded by an int flag so that null can be told apart from empty or
 * false. Nested StaffGroupVo entries are written and read through StaffGroupVo's own parcel
 * methods.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

data class StaffUserVo(
    val auditStatus: Int,
    val businessEmail: String?,
    val businessEmails: Array<String>?,
    val groupList: ArrayList<StaffGroupVo>?,
    val hireDate: String?,
    val id: String?,
    val loginName: String?,
    val nickName: String?,
    val phoneCode: String?,
    val phoneCodeValue: String?,
    val realName: String?,
    val roleList: ArrayList<StaffGroupVo>?,
    val positions: ArrayList<StaffGroupVo>?,
    val sex: String?,
    val superAdmin: Boolean,
    val tel: String?,
    val userType: Int,
    val joinType: Int,
    val identityTypes: ArrayList<Int>?,
    val registerId: String?,
    var isShowPhoneInfo: Boolean? = false,
    var isShowEmailInfo: Boolean? = false

) : Parcelable {
    /**
     * Reads must happen in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a property without changing both methods shifts every later read onto the wrong
     * bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArray(),
        if (parcel.readInt() == 0) null else arrayListOf<StaffGroupVo>().apply {
            // The element count follows the presence flag. Each StaffGroupVo is rebuilt by its
            // CREATOR, so it consumes exactly the bytes that StaffGroupVo.writeToParcel produced.
            repeat(parcel.readInt()) {
                add((com.obvinor.me.data.StaffGroupVo.CREATOR.createFromParcel(parcel)))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<StaffGroupVo>().apply {
            repeat(parcel.readInt()) {
                add((com.obvinor.me.data.StaffGroupVo.CREATOR.createFromParcel(parcel)))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<StaffGroupVo>().apply {
            repeat(parcel.readInt()) {
                add((com.obvinor.me.data.StaffGroupVo.CREATOR.createFromParcel(parcel)))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
            repeat(parcel.readInt()) {
                add((parcel.readInt()))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Produces the flat byte layout that the Parcel constructor consumes. The two must stay in
     * step, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auditStatus)
        parcel.writeString(businessEmail)
        parcel.writeStringArray(businessEmails)
        // A null list becomes a single 0. Otherwise the layout is 1, the size, then each entry.
        // For example, two groups give 1, 2, group, group, while an empty list gives 1, 0, which
        // stays distinct from null.
        groupList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(hireDate)
        parcel.writeString(id)
        parcel.writeString(loginName)
        parcel.writeString(nickName)
        parcel.writeString(phoneCode)
        parcel.writeString(phoneCodeValue)
        parcel.writeString(realName)
        roleList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        positions.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(sex)
        // superAdmin cannot be null, so one int is enough. The reader treats any nonzero value as
        // true.
        parcel.writeInt(if (superAdmin) 1 else 0)
        parcel.writeString(tel)
        parcel.writeInt(userType)
        parcel.writeInt(joinType)
        identityTypes.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    // Elements are non-null Ints, so each one is a bare int with no per-element
                    // flag.
                    parcel.writeInt(it)
                }
            }
        }
        parcel.writeString(registerId)
        // A null Boolean writes one 0. A set value writes 1 followed by 1 or 0. This lets null
        // survive the round trip separately from false.
        isShowPhoneInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isShowEmailInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaffUserVo> {
            override fun createFromParcel(parcel: Parcel): StaffUserVo {
                return StaffUserVo(parcel)
            }

            override fun newArray(size: Int): Array<StaffUserVo?> {
                // Slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }


}
