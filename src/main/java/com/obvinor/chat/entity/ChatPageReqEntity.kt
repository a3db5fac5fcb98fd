/*
 * Holds a current value and a size that defaults to 20 when omitted.
 */
package com.obvinor.chat.entity

data class ChatPageReqEntity(
    val current: Int,
    val size: Int = 20
)
