/*
 * Holds one system message list entry, with category, subCategory and msgType as non-null Ints
 * beside nullable text fields.
 */
package com.obvinor.me.data

/**
 * ifRead is the only var, so an entry's read flag can change in place without copying.
 */
data class SystemMsgItemVo(
    val category: Int,
    val subCategory: Int,
    val msgType: Int,

    val categoryValue: String?,
    val content: String?,
    val contentArg: String?,
    val createTime: String?,
    val createdBy: String?,
    val from: String?,
    val id: Int,
    var ifRead: Boolean,
    val msgArgRespVo: MsgArgRespVo?,
    val templeteCode: String?,
    val title: String?,
    val groupId: String?,
    val to: String?,
    val updateTime: String?,
    val updatedBy: String?,
    val url: String?,
    val userAccountId: String?
)
