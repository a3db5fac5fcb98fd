/*
 * Sends a message backup to the chat API and returns its BaseResult reply; it must be called from
 * a coroutine.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatBackupMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun backupChatMessage(
    bean: ChatBackupMessageEntity,
): BaseResult<ChatMessageRecordEntity> {
    return ApiServices.chatApi.backupMessage(bean)
}
