/*
 * Describes a ship by codes, names, an enabled flag and an id, and implements Parcelable so it can
 * pass between Android components; writeToParcel and CREATOR must agree on field order.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable

data class ShipVo(
    val businessCode: String? = null,
    val imo: String? = null,
    var nameEn: String? = null,
    val nameCn: String? = null,
    val name: String? = null,
    val isShipEnable: Boolean = false,
    val id: String? = null,

) : Parcelable {

    override fun describeContents(): Int= 0


     /**
      * Fields go out in a fixed order that createFromParcel reads back, so adding or reordering
      * one means changing both.
      */
     override fun writeToParcel(out: Parcel, flags: Int) {
         out.writeString(businessCode)
         out.writeString(imo)
         out.writeString(nameEn)
         out.writeString(nameCn)
         out.writeString(name)
         // The flag is sent as 1 or 0, and any nonzero value reads back as true.
         out.writeInt(if (isShipEnable) 1 else 0)
         out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<ShipVo> {
        override fun createFromParcel(parcel: Parcel): ShipVo {
            return ShipVo(
                businessCode = parcel.readString(),
                imo = parcel.readString(),
                nameEn = parcel.readString(),
                nameCn = parcel.readString(),
                name = parcel.readString(),
                isShipEnable = parcel.readInt() != 0,
                id = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShipVo?> {
            return arrayOfNulls(size)
        }
    }
}
