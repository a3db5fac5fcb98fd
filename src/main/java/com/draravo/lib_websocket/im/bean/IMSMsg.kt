/*
 * Carries one IM message as an Android Parcelable so it can be passed between components or
 * processes. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, or every later read gets the wrong value.
 */
package com.draravo.lib_websocket.im.bean

import android.os.Parcel
import android.os.Parcelable

class IMSMsg() : Parcelable {
    /**
     * Every argument has a default, so callers can name only what they need. The this() call runs
     * the property initializers first, and the assignments below then overwrite them.
     */
    constructor(
            command: String? = null, createDate: Long? = null, platform: String? = null,
            shadowFlag: Boolean = false, type: Int? = null, pushId: String? = null, toUserAccountId: String? = null, content: String? = null) : this() {
        this.command = command
        this.createDate = createDate
        this.platform = platform
        this.shadowFlag = shadowFlag
        this.type = type
        this.pushId = pushId
        this.toUserAccountId = toUserAccountId
        this.content = content
    }

    var command: String? = null

    var createDate: Long? = null

    var platform: String? = null

    var shadowFlag: Boolean = false

    var type: Int? = null

    var pushId: String? = null

    var toUserAccountId: String? = null

    var content: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.command)
        // nullable numbers are written as a presence flag followed by the value
        if (this.createDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.createDate!!)
        }
        out.writeString(this.platform)
        // The boolean travels as an int: 1 or 0 is written, and any nonzero value reads back as
        // true.
        out.writeInt((if (this.shadowFlag) 1 else 0))
        if (this.type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.type!!)
        }
        out.writeString(this.pushId)
        out.writeString(this.toUserAccountId)
        out.writeString(this.content)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<IMSMsg> {
        override fun createFromParcel(parcel: Parcel): IMSMsg {
            val msg = IMSMsg()
            msg.command = parcel.readString()
            // If createDate was null, only 0 was written, so the long read is skipped. Otherwise 1
            // is read, then the long.
            msg.createDate = (if (parcel.readInt() == 0) null else parcel.readLong())
            msg.platform = parcel.readString()
            msg.shadowFlag = parcel.readInt() != 0
            // Same flag scheme as createDate, so the two ints must be read in this order.
            msg.type = (if (parcel.readInt() == 0) null else parcel.readInt())
            msg.pushId = parcel.readString()
            msg.toUserAccountId = parcel.readString()
            msg.content = parcel.readString()
            return msg
        }

        override fun newArray(size: Int): Array<IMSMsg?> {
            return arrayOfNulls(size)
        }
    }

}
