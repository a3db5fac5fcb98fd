package com.obvinor.chat.entity

/**
 * 更新群管理员事件
 */
class ChatUpdateGroupManagerEvent {
}
