package com.obvinor.chat.ui.activity

import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import kotlinx.coroutines.flow.FlowCollector

class NewMessageFilter(private val activity: ChatActivity) : FlowCollector<ArrayList<ChatMessageRecordEntity>?> {
    override suspend fun emit(value: ArrayList<ChatMessageRecordEntity>?) {
        val records = value
        // Null or empty batches are ignored.
        if (records != null && records.isNotEmpty()) {
            val listTemp = ArrayList<ChatMessageEntity>()
            for (recordEntity in records) {
                // A record is a duplicate if any shown message has its msgid as either oldMsg or
                // message; a null adapter counts as no match.
                val exists = activity.messageAdapter?.messages?.any {
                    it.oldMsg?.msgid == recordEntity.msgid || it.message?.msgId == recordEntity.msgid
                } ?: false
                if (!exists) {
                    val entity = ChatMessageEntity(null, recordEntity)
                    listTemp.add(entity)
                }
            }
            activity.messageAdapter?.setMessages(listTemp, false)
        }
    }
}
