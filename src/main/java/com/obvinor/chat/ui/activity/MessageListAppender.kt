package com.obvinor.chat.ui.activity

import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import kotlinx.coroutines.flow.FlowCollector

class MessageListAppender(private val activity: ChatActivity) : FlowCollector<List<ChatMessageRecordEntity>?> {
    override suspend fun emit(value: List<ChatMessageRecordEntity>?) {
        // A null list does nothing; otherwise every record is wrapped, handed to the adapter, and
        // the view scrolls to the bottom.
        value?.let {
            val finalList = arrayListOf<ChatMessageEntity>()
            value.forEach {
                finalList.add(ChatMessageEntity(null, it))
            }
            activity.messageAdapter?.setMessages(finalList, false)
            activity.binding.recyclerView.scrollToBottom()
        }
    }
}
