package com.draravo.login.data

/** 查询公司类型请求类 */
data class QueryCompanyTypeRequest(
    val identity: Int, // 用户身份
)
