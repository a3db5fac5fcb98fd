/*
 * Holds a group id, a begin time and a size, all as strings; size defaults to "20".
 */
package com.obvinor.chat.entity

data class ChatNewLocationHistoryMessageReqEntity(
    val groupId: String,
    val size: String = "20",
    val beginTime: String
)
