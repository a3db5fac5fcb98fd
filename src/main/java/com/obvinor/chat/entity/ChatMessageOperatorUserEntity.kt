/*
 * Nullable record of a user's operation value, its description, account type and channel.
 */
package com.obvinor.chat.entity

data class ChatMessageOperatorUserEntity(
        val userId: String?,
        val value: String?,//操作数值
        val desValue: String?,//操作描述
        val accountType: String?,
        val channelId: String?,
)
