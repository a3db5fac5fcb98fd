/*
 * Carries a group id plus a nullable name and affiche.
 */
package com.obvinor.chat.entity

data class ChatModifyGroupNameRequest(
        val groupId: Int,
        val name: String?,
        val affiche: String?
)
