package com.draravo.login.data

/**
 * Only channel is non-null; the timestamps are kept as strings, not parsed.
 */
data class LoginRegisterTrackEntity(
    val channel: Int, // 渠道区分
    val dateCreate: String?,  // 创建时间
    val dateUpdate:String?,  // 更新时间
    val id: String?, // 路由id
    val path: String?,  // 路由路径
    val userId: String? // 用户名key
)
