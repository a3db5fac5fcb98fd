/*
 * Deletes failed messages matched by group id and creation time locally; exceptions are printed,
 * not thrown.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb

suspend fun removeFailedMessages(
    groupId: Long,
    createTime: Long
) {
    try {
        getChatDb().chatFailMessageDao().deleteFailMessage(groupId, createTime)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
