/*
 * Holds one system message's details immutably; every field except the Long msgId is nullable,
 * with category, subCategory and msgType kept as strings.
 */
package com.obvinor.me.data

data class SystemMsgInfoResponse(
    val content: String?,
    val eta: String?,
    val msgId: Long,
    val portName: String?,
    val shipName: String?,
    val groupName: String?,
    val reportTime: String?,
    val reportedName: String?,
    val reportContent: String?,
    val category: String?,
    val subCategory: String?,
    val msgType: String?,

    val url: String?
)
