/*
 * Holds non-null msgid and groupId, both typed as String.
 */
package com.obvinor.chat.entity

import androidx.annotation.Keep

@Keep
data class ChatDeleteMessageReqEntity(
    val msgid: String,
    val groupId: String
)
