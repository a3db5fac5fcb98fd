package com.obvinor.chat.ui.activity

import com.obvinor.chat.entity.ChatMessageEntity
import kotlinx.coroutines.flow.FlowCollector

class AdapterDataReplacer(private val activity: ChatActivity) : FlowCollector<ArrayList<ChatMessageEntity>> {
    override suspend fun emit(value: ArrayList<ChatMessageEntity>) {
        // Each emitted list goes in front of the messages already shown.
        activity.messageAdapter?.prependMessages(value)
    }
}
