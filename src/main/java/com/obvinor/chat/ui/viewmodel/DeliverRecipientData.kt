/*
 * Calls the callback only with a non-null recipient payload; a null payload skips the callback
 * entirely.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatMessageRecipientEntity

internal fun DeliverRecipientData(
    success: FlowResult.Success<ChatMessageRecipientEntity>,
    result: (ChatMessageRecipientEntity) -> Unit
) {
    success.news.data?.let {
        result(it)
    }
}
