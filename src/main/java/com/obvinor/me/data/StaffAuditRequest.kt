package com.obvinor.me.data

/**
 * 注册审核的数据请求体
 * */
data class StaffAuditRequest(
    val auditStatus: Int,
    val userId: String,
    val businessEmails: Array<String>?,
    val auditMsg: String? = null,
    val groupIds: List<String>? = null,
    val roleIds: List<String>? = null,
    val positionIds: List<String>? = null
)
