/*
 * Immutable single-field holder that wraps one Long groupId value.
 */
package com.obvinor.chat.entity

data class ChatGroupIdReqEntity(
    val groupId: Long
)
