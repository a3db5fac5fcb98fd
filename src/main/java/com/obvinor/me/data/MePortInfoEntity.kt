/*
 * Carries the total, size and current ints plus an optional records list, and moves them through a
 * Parcel. writeToParcel emits the three ints, a null flag, then the count and each record. CREATOR
 * reads them back in that same order.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MePortInfoEntity(
    val total: Int,
    val size: Int,
    val current: Int,
    val records: ArrayList<PortInfoEntity>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(size)
        parcel.writeInt(current)
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            records.forEach {
                // Each record writes itself inline. createFromParcel must therefore read exactly
                // that many records with PortInfoEntity.CREATOR, or every later read shifts.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MePortInfoEntity> {
        override fun createFromParcel(parcel: Parcel): MePortInfoEntity {
            val total = parcel.readInt()
            val size = parcel.readInt()
            val current = parcel.readInt()
            // a leading 0 marks a null list, otherwise the count and the entries follow
            val records = if (parcel.readInt() == 0) {
                null
            } else {
                // An empty list writes 1 then 0 and comes back as an empty list, not null. Two
                // records write 1, 2 and then both entries.
                val count = parcel.readInt()
                val list = ArrayList<PortInfoEntity>(count)
                for (i in 0 until count) {
                    list.add(PortInfoEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return MePortInfoEntity(total, size, current, records)
        }

        override fun newArray(size: Int): Array<MePortInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
