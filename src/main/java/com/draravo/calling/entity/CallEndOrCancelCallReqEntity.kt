package com.draravo.calling.entity

// 请求Entity
data class CallEndOrCancelCallReqEntity(
    val accountId: String,
    val groupId: String,
    val noNotification: Boolean,
    val userId: String,
    val customContent: ArrayList<CallSendCallCustomContentEntity>,
    val userIndex: Int,
    val channelId: String,
)
