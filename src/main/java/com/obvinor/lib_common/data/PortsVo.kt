/*
 * Holds one port record (country, map codes, coordinates, flags, time zone, water density) and
 * makes it Parcelable by hand. writeToParcel writes the fields in declaration order and CREATOR
 * reads them back in that same order, so both sides must change together. Nullable Booleans and
 * the nullable Int are written as a presence int (0 for null, 1 otherwise) followed by the value.
 * Strings go through writeString and readString, which carry null directly.
 */
package com.obvinor.lib_common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so an instance can be built with no arguments; only icePort is a
 * non-null Boolean.
 */
data class PortsVo(
    val countryId: String? = null,
    val countryName: String? = null,
    val id: String? = null,
    val name: String? = null,
    val baSeaMapCode: String? = null,
    val canChangeCrew: Boolean? = null,
    val code: String? = null,
    val icePort: Boolean = false,
    val initial: String? = null,
    val localSeaMapCode: String? = null,
    val nationalFlagUrl: String? = null,
    val recommendable: Boolean? = null,
    val regionLatitude: String? = null,
    val regionLongitude: String? = null,
    val securityLevel: Int? = null,
    val timeZone: String? = null,
    val type: String? = null,
    val waterDensity: String? = null
):Parcelable{
    companion object{
        /**
         * Exposes CREATOR as a static Java field, which is how the Android Parcel machinery finds
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PortsVo> =
            object: Parcelable.Creator<PortsVo> {
                override fun createFromParcel(`in`: Parcel): PortsVo {
                    // Arguments are positional, so each read fills the constructor parameter at
                    // the same position. For a nullable field, the flag is read first and the
                    // value only when the flag is non-zero. For example, canChangeCrew = null was
                    // written as a single 0 and consumes one int here, while false was written as
                    // 1 then 0 and consumes two.
                    return PortsVo(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if(`in`.readInt() == 0) null else `in`.readInt() != 0,
                        `in`.readString(),
                        `in`.readInt() != 0,
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if(`in`.readInt() == 0) null else `in`.readInt() != 0,
                        `in`.readString(),
                        `in`.readString(),
                        if(`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                    )
                }

                // Returns an array of the requested size, all slots null, for the framework to
                // fill.
                override fun newArray(size: Int): Array<PortsVo?> {
                    return arrayOfNulls(size)
                }

            }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     *
     */
    override fun describeContents(): Int {
        // Only strings and ints are written, never file descriptors, so no special-content bits
        // apply.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryId)
        dest.writeString(countryName)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(baSeaMapCode)
        // The presence flag lets null survive the round trip: null writes just 0, true writes 1
        // then 1.
        if(canChangeCrew == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if(canChangeCrew) 1 else 0)
        }
        dest.writeString(code)
        // No presence flag, because icePort cannot be null; the reader takes exactly one int here.
        dest.writeInt(if(icePort) 1 else 0)
        dest.writeString(initial)
        dest.writeString(localSeaMapCode)
        dest.writeString(nationalFlagUrl)
        // Same flag-then-value layout as canChangeCrew, so the reader uses the same two-step read.
        if(recommendable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if(recommendable) 1 else 0)
        }
        dest.writeString(regionLatitude)
        dest.writeString(regionLongitude)
        // For example, securityLevel = 3 writes 1 then 3, while null writes only 0.
        if(securityLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(securityLevel)
        }
        dest.writeString(timeZone)
        dest.writeString(type)
        // This is the last field; its position must match the final readString in
        // createFromParcel.
        dest.writeString(waterDensity)
    }
}
