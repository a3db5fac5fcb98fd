package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollectRecipientData(
    success: Result.Success<ChatMessageRecipientEntity>,
    result: (ChatMessageRecipientEntity) -> Unit
) {
    // Runs the callback on the main dispatcher and suspends until delivery finishes.
    withContext(Dispatchers.Main) {
        DeliverRecipientData(success, result)
    }
}
