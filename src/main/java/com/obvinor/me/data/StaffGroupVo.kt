/*
 * Carries a staff group's id and name, writable to and readable from an Android Parcel.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

data class StaffGroupVo(
	val id: String?,
	val name: String?
) :Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StaffGroupVo> {
		override fun createFromParcel(parcel: Parcel): StaffGroupVo {
			// Reads id before name, the same order writeToParcel writes them.
			return StaffGroupVo(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<StaffGroupVo?> {
			return arrayOfNulls(size)
		}
	}
}
