/*
 * Groups a nullable member list under nullable orderTypeName and parentId values.
 */
package com.obvinor.chat.entity

data class ChatMultipartyGroupCompanyUserEntity(
    val orderTypeName: String?,
    val parentId: String?,
    val userList: ArrayList<ChatChooseMemberEntity>?
)
