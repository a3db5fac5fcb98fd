/*
 * Asks for one page of a group's messages, with a default page size of 20.
 */
package com.obvinor.chat.entity

data class ChatLocalMessageReqEntity(
    val groupId: String,
    val page: Int,
    val size: Int = 20
)
