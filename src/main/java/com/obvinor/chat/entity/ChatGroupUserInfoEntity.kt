/*
 * Holds a nullable account id and user id, with no defaults, so callers must pass both.
 */
package com.obvinor.chat.entity

data class ChatGroupUserInfoEntity(
    val accountId: String?,
    val userId: String?
)
