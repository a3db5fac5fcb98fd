package com.obvinor.chat.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because record_id defaults to 0, Room generates the key on insert, so new instances need no id.
 */
@Entity
data class ChatMessageRecordEntity(
    @PrimaryKey(autoGenerate = true) val record_id: Int = 0,
    val create_time: Long = 0L,
    var del: Boolean = false,
    val from_id: String? = "",
    val from_name: String? = "",
    val from_platform: String? = "",
    val from_type: String? = "",
    val msg_body: String?,
    val msg_ctime: Long = 0L,
    val msg_level: Int = 0,
    val msg_type: String?, // 消息类型
    val msg_type_local: Int = 0, // 本地事件类型
    val msgid: String?,
    val local_msg_id: String? = null,
    var read_status: Boolean? = null, // 消息对方已读
    val target_id: String? = "",
    val target_name: String? = "",
    val target_type: String? = "",
    val version: Int = 0,
    @Embedded val sendMember: ChatMessageFromMemberEntity? = null,
    var unReadCount: Int = 0, // 消息对方未读数量
    var status: Int = 0,
    var send_status: Boolean? = true, // 消息自己发送状态
    var localMsgId: String? = ""
)
