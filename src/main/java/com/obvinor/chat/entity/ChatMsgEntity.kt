/*
 * Pairs a chat Message with an integer position as one value.
 */
package com.obvinor.chat.entity

import com.draravo.lib_websocket.im.bean.Message

data class ChatMsgEntity(
    val message: Message,
    val position:Int
)
