/*
 * Identifies a message by group id and message id, both non-null strings.
 */
package com.obvinor.chat.entity

data class ChatLocationHistoryMessageReqEntity(
    val groupId: String,
    val msgId: String
)
