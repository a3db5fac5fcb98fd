/*
 * Holds one order service item's settings and moves them through Android Parcels: custom text,
 * notes, attachments, cargo and draft figures, crew, counts, currency and amount. Strings are
 * written and read one by one in declaration order. The two list fields are written as a marker
 * int (1 if present, 0 if null), then a count, then the items, so a null list and an empty list
 * stay distinct. Attachments go through writeParcelable and readParcelable. Crew entries are
 * written inline with CrewVo.writeToParcel and read back with CrewVo.createFromParcel. Any
 * reordering must be made in writeToParcel and createFromParcel together.
 */
package com.draravo.order.data

import android.os.Parcel
import android.os.Parcelable
import com.obvinor.lib_common.data.UploadResultVo
import java.util.ArrayList

data class OrderServiceItemConfigInfoEntity constructor(
    val customName:String? = null,//自定义内容
    val requires: String = "",//注意事项
    val files: ArrayList<UploadResultVo>? = null,//附件

    val cargoType: String? = null,//货物类型
    val cargoName: String? = null,//货物名称
    val cargoWeight: String? = null,//货物重量
    val departureDraft: String? = null,//出发 吃水
    val arrivalDraft: String? = null,//到达 吃水
    val cargoVolume: String? = null,//货物量
    val shipDraft: String? = null,//船舶吃水
    val letters: String? = null,//保函函件
    val crew: ArrayList<CrewVo>? = null,//船员信息
    val quantity: String? = null,//数量
    val survey: String? = null,//设备调查
    val numberOfPeople: String? = null,//人数
    val currency:String?=null,//币种
    val amount:String?=null,//金额


): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customName)
        // requires is non-null with a default of "", and createFromParcel reads it back with !!,
        // which holds only because this side never writes null.
        out.writeString(requires)
        // presence marker, then size and items
        files?.let {
            // For example, two uploads write 1, 2 and then two parcelables, while null writes only
            // 0. An empty list writes 1, 0 and comes back as an empty list, not null.
            out.writeInt(1)
            val size = it.size
            out.writeInt(size)
            for (i in it) {
                // writeParcelable stores the item's class name before its data, which
                // readParcelable later needs, along with a class loader, to rebuild it.
                out.writeParcelable(i, flags)
            }
        } ?: out.writeInt(0)
        out.writeString(cargoType)
        out.writeString(cargoName)
        out.writeString(cargoWeight)
        out.writeString(departureDraft)
        out.writeString(arrivalDraft)
        out.writeString(cargoVolume)
        out.writeString(shipDraft)
        out.writeString(letters)
        crew?.let {
            out.writeInt(1)
            val size = it.size
            out.writeInt(size)
            for (i in it) {
                // Crew items are written without a class header, so the reader must already know
                // the type and call CrewVo.createFromParcel for each one.
                i.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        out.writeString(quantity)
        out.writeString(survey)
        out.writeString(numberOfPeople)
        out.writeString(currency)
        out.writeString(amount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * As a companion named CREATOR, this object becomes the static CREATOR field Android requires
     * on Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<OrderServiceItemConfigInfoEntity> {
        override fun createFromParcel(parcel: Parcel): OrderServiceItemConfigInfoEntity {
            return OrderServiceItemConfigInfoEntity(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { hasFiles ->
                    if (hasFiles == 0) {
                        null
                    } else {
                        // The count is read only after a non-zero marker. Reading it for a null
                        // list would consume the slot of the following string, cargoType.
                        val size = parcel.readInt()
                        val result = ArrayList<UploadResultVo>(size)
                        for (i in 0 until size) {
                            // This class's loader is passed so UploadResultVo can be resolved. The
                            // !! throws if the parcel holds a null item where an attachment is
                            // expected.
                            result.add(parcel.readParcelable<UploadResultVo>(OrderServiceItemConfigInfoEntity::class.java.classLoader)!!)
                        }
                        result
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { hasCrew ->
                    if (hasCrew == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val result = ArrayList<CrewVo>(size)
                        for (i in 0 until size) {
                            // Each call must consume exactly what CrewVo.writeToParcel wrote for
                            // one item, or every later field is read from the wrong offset.
                            result.add(CrewVo.createFromParcel(parcel))
                        }
                        result
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderServiceItemConfigInfoEntity?> {
            return arrayOfNulls(size)
        }
    }


}
