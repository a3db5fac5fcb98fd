package com.draravo.order.data

// 跟进信息 -- 所有字段均可为空
data class AdditionalReqVo(
    val id: String?,
    val shipScope: Int?,
    val shipScopeStr: String?,
    val shipType: Int?,
    val shipTypeStr: String?,
    val companyScope: Int?,
    val companyScopeStr: String?,
    val companyLevel: Int?,
    val companyLevelStr: String?,
    val followUpTime: String?,
    val remark: String?,
    val followUpUserId: String?,
    val followUpUserStr: String?
)
