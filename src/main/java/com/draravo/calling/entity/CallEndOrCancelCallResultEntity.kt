package com.draravo.calling.entity

// 返回数据
data class CallEndOrCancelCallResultEntity(
    val accountId: String?,
    val customContent: ArrayList<CallSendCallCustomContentEntity>?,
    val groupId: String?,
    val noNotification: Boolean,
    val userId: String?,
    val userIndex: Int,
)
