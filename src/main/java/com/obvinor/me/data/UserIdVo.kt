package com.obvinor.me.data

/**
 * 用户ID数据
 */
data class UserIdVo(
    val userId: String?
)
