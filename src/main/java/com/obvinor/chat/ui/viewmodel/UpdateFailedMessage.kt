/*
 * Writes the given message record through the chat database's failed-message DAO.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.entity.ChatMessageRecordEntity

/**
 * 更新失败消息
 */
class UpdateFailedMessage(
    private val messageEntity: ChatMessageRecordEntity
) {
    suspend operator fun invoke() {
        try {
            getChatDb().chatFailMessageDao()
                .updateMessage(messageEntity)
        } catch (e: Exception) {
            // Any exception from the database write is printed and swallowed, so callers never see
            // the update fail.
            e.printStackTrace()
        }
    }
}
