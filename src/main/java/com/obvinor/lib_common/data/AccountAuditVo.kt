/*
 * Holds an account's audit status and user type, both nullable.
 */
package com.obvinor.lib_common.data

data class AccountAuditVo(
    // 用户审核状态
    val auditStatus: String?,
    // 用户类型
    val userType: Int?,
)
