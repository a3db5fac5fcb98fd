package com.obvinor.me.data

/**
 * 工况信息的分页请求实体类
 */
data class WorkingMessageRequest(
    val current: Int,
    val isAsc: Boolean = false,
    val orderBy: String = "create_time",
    val size: Int = 10
)
