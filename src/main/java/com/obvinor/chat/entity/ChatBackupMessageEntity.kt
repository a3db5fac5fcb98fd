package com.obvinor.chat.entity

import androidx.annotation.Keep

/**
 * A sent message as the backup endpoint stores it; the fields follow the message record's names.
 */
@Keep
data class ChatBackupMessageEntity(
    val from_id: String,
    val from_name: String,
    val from_platform: String,
    val from_type: String,
    val from_appkey: String,
    val msg_body: String,
    val msg_ctime: Long,
    val msg_type: String,
    val msg_level: Int,
    val msgid: String,
    val target_id: String,
    val target_name: String,
    val target_type: String,
    val version: Int,
    val local_msg_id: String
)
