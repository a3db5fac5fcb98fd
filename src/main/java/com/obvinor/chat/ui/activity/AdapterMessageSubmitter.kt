package com.obvinor.chat.ui.activity

import com.obvinor.chat.entity.ChatMessageEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each emitted list to the adapter; does nothing while the adapter is null.
 */
class AdapterMessageSubmitter(private val activity: ChatActivity) : FlowCollector<ArrayList<ChatMessageEntity>> {
    override suspend fun emit(value: ArrayList<ChatMessageEntity>) {
        activity.messageAdapter?.setMessages(value)
    }
}
