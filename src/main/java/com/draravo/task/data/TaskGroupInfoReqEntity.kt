package com.draravo.task.data

/** 任务分组信息接口参数 Req */
data class TaskGroupInfoReqEntity(
    val groupType: Int = 1,
    val quotaId: String,
)
