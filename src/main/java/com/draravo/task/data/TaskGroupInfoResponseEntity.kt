package com.draravo.task.data

/** 任务分组信息接口返回数据 Res*/
data class TaskGroupInfoResponseEntity(
    val groupType: String?,
    val groupId: Long,
    val shipName: String?,
    val groupName: String?,
    val shipImo: String?,
    val quotaId: String?,
    val orderId: String?,
    val isHistory: Boolean
)
