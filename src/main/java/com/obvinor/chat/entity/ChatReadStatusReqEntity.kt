/*
 * Pairs a group id with a list of message ids as one request object.
 */
package com.obvinor.chat.entity

data class ChatReadStatusReqEntity(
    val groupId:String,
    val msgIdList: ArrayList<String>
)
