/*
 * Switches to the main dispatcher before delivering recipient data, so the callback runs on the
 * main thread.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollectRecipientData(
    success: FlowResult.Success<ChatMessageRecipientEntity>,
    result: (ChatMessageRecipientEntity) -> Unit
) {
    withContext(Dispatchers.Main) {
        DeliverRecipientData(success, result)
    }
}
