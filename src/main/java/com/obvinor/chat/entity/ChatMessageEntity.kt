/*
 * Mutable holder pairing a message with an optional stored record and an optional download task.
 */
package com.obvinor.chat.entity

import com.draravo.lib_websocket.im.bean.Message
import app.callback.DownloadTask

data class ChatMessageEntity(
    var message: Message?,
    var oldMsg: ChatMessageRecordEntity?,
    var mission: DownloadTask? = null
)
