/*
 * Stores a message record in the chat database's failed-message table.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.entity.ChatMessageRecordEntity

internal suspend fun SaveFailMessage(failMessage: ChatMessageRecordEntity) {
    // Exceptions from opening the database or inserting are printed and swallowed, so callers get
    // no failure signal.
    try {
        val chatFailMessageDao = getChatDb().chatFailMessageDao()
        chatFailMessageDao.insertFailMessage(failMessage)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
