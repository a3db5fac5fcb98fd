/*
 * Agent row data; only name must be given, and the other fields default to null.
 */
package com.draravo.order.data

data class AgentVo(
    val id: String? = null,
    val name: String?,
    val shortName: String? = null,
    val serviceLevel: Int? = null,//代理服务等级
)
