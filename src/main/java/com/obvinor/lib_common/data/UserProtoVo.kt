package com.obvinor.lib_common.data

/**
 *
 * @Description:     用户协议VO信息
 */
data class UserProtoVo(
    val id: Int,
    val name: String,
    val platformCode: String?,
    val type: Int,
    val url: String?,
    val version: Int
)
