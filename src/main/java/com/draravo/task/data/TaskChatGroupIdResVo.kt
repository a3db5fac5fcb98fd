package com.draravo.task.data

/**
 * bizType is a nullable Int, so values other than 1 and 4, or none, can arrive.
 */
data class TaskChatGroupIdResVo(
    val groupId: String?,//运单绑定群组ID
    val bizType: Int?,//运单绑定群组类型 1=任务,4=普通群
)
