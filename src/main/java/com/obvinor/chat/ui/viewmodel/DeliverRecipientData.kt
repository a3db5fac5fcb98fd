package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.chat.entity.ChatMessageRecipientEntity

/**
 * Null data is dropped, so the callback never runs for it.
 */
internal fun DeliverRecipientData(
    success: Result.Success<ChatMessageRecipientEntity>,
    result: (ChatMessageRecipientEntity) -> Unit
) {
    success.news.data?.let {
        result(it)
    }
}
