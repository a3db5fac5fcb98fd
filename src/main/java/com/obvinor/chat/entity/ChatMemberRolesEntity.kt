/*
 * Pairs a nullable role id with a nullable role name.
 */
package com.obvinor.chat.entity

data class ChatMemberRolesEntity(
    val id: String?,
    val name: String?
)
