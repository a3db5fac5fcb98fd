/*
 * Identifies one message by a numeric msgId plus a msgTypeEnum string, both required.
 */
package com.obvinor.me.data

data class MessageInfoRequest(
    val msgId: Long,
    val msgTypeEnum: String
)
