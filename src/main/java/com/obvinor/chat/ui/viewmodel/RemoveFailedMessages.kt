package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.chatDb

/**
 * Removes failed messages selected by groupId and createTime; errors are printed, not thrown.
 */
suspend fun removeFailedMessages(
    groupId: Long,
    createTime: Long
) {
    try {
        chatDb.chatFailMessageDao().deleteFailMessage(groupId, createTime)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
