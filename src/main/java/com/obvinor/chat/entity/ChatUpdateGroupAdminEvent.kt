package com.obvinor.chat.entity

/**
 * 更新群管理员结果事件
 */
data class ChatUpdateGroupAdminEvent(val isSuccess: Boolean)
