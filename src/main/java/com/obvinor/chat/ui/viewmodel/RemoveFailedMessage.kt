/*
 * Deletes one message from the local failed-message store, printing and swallowing any exception.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.entity.ChatMessageRecordEntity

// 移除失败消息
suspend fun removeFailedMessage(message: ChatMessageRecordEntity) {
    try {
        getChatDb().chatFailMessageDao().deleteFailMessage(message)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
