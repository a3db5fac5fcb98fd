package com.obvinor.chat.entity

import cn.jpush.im.android.api.model.Message

/**
 * Pairs a message with its position in a list.
 */
data class ChatMsgEntity(
    val message: Message,
    val position:Int
)
