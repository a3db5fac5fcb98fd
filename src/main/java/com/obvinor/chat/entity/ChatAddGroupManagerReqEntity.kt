/*
 * Request body naming a group and a list of user ids.
 */
package com.obvinor.chat.entity

data class ChatAddGroupManagerReqEntity(
    val groupId: String,
    val userIdList: ArrayList<String>
)
