/*
 * Holds one chat group entry with its ship, port, company, unread-count and member fields, and
 * lets it be flattened into an Android Parcel and rebuilt from one. writeToParcel writes every
 * field in a fixed order, and the CREATOR's createFromParcel reads them back in exactly that
 * order. The member list travels as a count followed by each member's own parcel data, which
 * ChatGroupMemberList's creator decodes.
 */
package com.obvinor.chat.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 群组实体类
 */
data class ChatGroupListEntity(
    val id: String?,// ID
    val bizId: String?,//   业务 ID
    val shipId: String?,//   船舶 ID
    val shipName: String?,//   船名
    val imo: String?,//   IMO，船舶唯一标识
    val portId: String?,//   港口 ID
    val portName: String?,//   港口名称
    val companyName: String?,//   公司名称
    val companyNameEn: String?,//   公司英文名称
    val groupId: String?,//   群聊 ID
    val arrivalTime: String?, //   到港时间
    val lastMsgTime: String?, //  最后一条消息时间
    var unreadCount: Int, //   未读消息数
    val arrivalEstimated: Boolean, //   到港时间是否为预估时间
    val status: Int, //  状态
    val name:String?, //群名称
    var membersLiteList: ArrayList<ChatGroupMemberList>,//群成员
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each write here must match a read in createFromParcel at the same position; adding, removing
     * or reordering a field on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(bizId)
        dest.writeString(shipId)
        dest.writeString(shipName)
        dest.writeString(imo)
        dest.writeString(portId)
        dest.writeString(portName)
        dest.writeString(companyName)
        dest.writeString(companyNameEn)
        dest.writeString(groupId)
        dest.writeString(arrivalTime)
        dest.writeString(lastMsgTime)
        dest.writeInt(unreadCount)
        // True is stored as 1 and false as 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (arrivalEstimated) 1 else 0) // Boolean 转 int
        dest.writeInt(status)
        dest.writeString(name)
        // The size prefix tells the reader how many members follow, e.g. two members write 2 and
        // then two photo/nickname string pairs.
        dest.writeInt(membersLiteList.size)
        for (member in membersLiteList) {
            member.writeToParcel(dest, flags)
        }
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ChatGroupListEntity> {
        override fun createFromParcel(source: Parcel): ChatGroupListEntity {
            return ChatGroupListEntity(
                id = source.readString(),
                bizId = source.readString(),
                shipId = source.readString(),
                shipName = source.readString(),
                imo = source.readString(),
                portId = source.readString(),
                portName = source.readString(),
                companyName = source.readString(),
                companyNameEn = source.readString(),
                groupId = source.readString(),
                arrivalTime = source.readString(),
                lastMsgTime = source.readString(),
                unreadCount = source.readInt(),
                arrivalEstimated = source.readInt() != 0, // int 转 Boolean
                status = source.readInt(),
                name = source.readString(),
                membersLiteList = ArrayList<ChatGroupMemberList>().apply {
                    // When the count is 0, repeat runs no times and the group gets an empty list,
                    // not null.
                    val size = source.readInt()
                    repeat(size) {
                        add(ChatGroupMemberList.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ChatGroupListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
