/*
 * Wraps a chat Message with a mutable selection flag, unselected by default.
 */
package com.obvinor.chat.entity

import com.draravo.lib_websocket.im.bean.Message

data class ChatQueryImageEntity(
    val message: Message,
    var isSelect:Boolean = false
)
