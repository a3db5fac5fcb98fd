/*
 * Carries the optional extra fields of a chat message in one flat data class, covering file,
 * media, location, company, group event, quote, recall and at-mention data. Each message kind
 * fills only the fields it uses and leaves the others at their defaults.
 */
package com.draravo.lib_websocket.im.bean

/**
 * channelId is the only parameter without a default, so every constructor call must pass it, even
 * if only as null. Nullable String fields default to an empty string, except blackUserId, which
 * defaults to null.
 */
data class MessageExtras(
    val fileSize: Int = 0,
    val fileType: String? = "",
    val fileName: String? = "",
    val address: String? = "",
    val poi: String? = "",
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val duration: Int = 0,
    val platform: String? = "",
    val companyName: String? = "",
    val companyNameEn: String? = "",
    val shipName: String? = "",
    val groupName: String? = "",
    val type: String? = "",
    var url: String? = "",
    val width: Double = 0.0,
    val height: Double = 0.0,
    val text: String? = "",
    val groupId: String? = "",
    val orderStatus: Int = 0,
    val user: String? = "",
    val isEncrypted: String = "",
    val isImage: Int = 0,
    val segment: String? = "",//用于聊天记录(标识分段压缩)
    val eventType: String? = "",
   // 群组事件模型

   // 群类型（1=会话房间，2=频道）
    val groupType: String? = "",
   // 事件ID
    val eventId: String? = "",
    // 时间
    val createTime: String? = "",
   // 事件用户类型
    val userType: String? = "",
   // 操作人
    val operator: String? =  "",
    // 被操作人
    val target: String? = "",
    val isAtAll: Any? = 0,
    val at_list: String? = "",
    val msgBody: String? = "",
    val content: String? = "",
    val quoteId: String? = "",//被引用消息的id
    val msgIds: String? = "",//撤回多条消息的id列表
    val msgId: String? = "",
    val blackUserId: String? = null,
    // 频道ID
    val  channelId: String?
)
