/*
 * Wraps only a non-null group ID, so equality compares just that value.
 */
package com.obvinor.chat.entity

data class ChatQueryInviteUserReqEntity(

	val groupId: Long
)
