/*
 * Describes a port with an optional nested country and implements Parcelable by hand, writing and
 * reading its fields in one fixed order.
 */
package com.obvinor.me.data

import android.os.Parcel
import android.os.Parcelable

data class PortInfoEntity(
    val id:String? = null,
    val name:String? = null,
    val code:String? = null,
    val countryId:String? = null,
    val country:MePortCountryEntity? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<PortInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PortInfoEntity {
            // Reads the fields in exactly the order writeToParcel writes them, so changing one
            // side alone would misread every later field.
            return PortInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MePortCountryEntity.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PortInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(code)
            writeString(countryId)
            // A 0 or 1 flag comes before the country so the reader knows whether a nested country
            // entry follows or the value is null.
            if (country == null) {
                writeInt(0)
            } else {
                writeInt(1)
                country.writeToParcel(out, flags)
            }
        }
    }
}
