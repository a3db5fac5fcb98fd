/*
 * Pairs nullable accountId and userId strings for one listed member.
 */
package com.obvinor.chat.entity

import androidx.annotation.Keep

@Keep
data class ChatDeleteMemberListEntity(
    val accountId: String?,
    val userId: String?
)
