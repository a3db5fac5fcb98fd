package com.obvinor.chat.entity

import cn.jpush.im.android.api.model.Message

/**
 * Wraps a message with a mutable selection flag, unselected by default.
 */
data class ChatQueryImageEntity(
    val message: Message,
    var isSelect:Boolean = false
)
