/*
 * Groups a Long groupId and non-null bizId with two nullable removal collections.
 */
package com.obvinor.chat.entity

import androidx.annotation.Keep

@Keep
data class ChatDeleteGroupMemberReqEntity(
    val groupId: Long,
    val removeMembers: List<ChatDeleteMemberListEntity>?,
    val removeList: ArrayList<String>?,
    val bizId: String
)
