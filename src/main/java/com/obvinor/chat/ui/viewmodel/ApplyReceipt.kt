/*
 * Copies the server's message id, creation time and unread count from a successful send result
 * onto the outgoing message, and marks it sent only when the local ids match.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus

/**
 * 打上回执
 */
fun applyReceipt(
    result: FlowResult.Success<ChatMessageRecordEntity>,
    sentMessage: Message
) {
    sentMessage.msgId = result.news.data?.msgid
    // If data is absent, time and unread count fall back to 0.
    sentMessage.createTimeInMillis = result.news.data?.create_time ?: 0
    sentMessage.unReadCount = result.news.data?.unReadCount ?: 0
    if (sentMessage.localMsgId == result.news.data?.localMsgId) {
        sentMessage.setStatus(MessageStatus.SEND_SUCCESS)
    }
}
