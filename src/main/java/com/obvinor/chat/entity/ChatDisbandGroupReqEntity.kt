/*
 * Wraps one Long groupId; @Keep marks the class to survive shrinking.
 */
package com.obvinor.chat.entity

import androidx.annotation.Keep

@Keep
data class ChatDisbandGroupReqEntity(
    val groupId: Long
)
