/*
 * Pairs a group id with a nullable list of user entries.
 */
package com.obvinor.chat.entity

data class ChatGroupMemberMuteEntity(val groupId: Long, val userList: ArrayList<ChatGroupUserInfoEntity>?)
