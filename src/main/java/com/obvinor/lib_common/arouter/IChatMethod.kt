/*
 * ARouter service contract through which other modules open chat rooms, clear unread counts, send
 * messages and start a chat with a user.
 */
package com.obvinor.lib_common.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 聊天模块接口
 */
interface IChatMethod : IProvider {

    fun openChatRoom(id: String)

    fun clearUnread()

    fun sendMessage(message: String)

    /**
     * Only avatar, reverserQuestion and country may be null; the other strings are required.
     */
    fun startChat(
        context: Context,
        userId: Long,
        userName: String,
        avatar: String?,
        reverserQuestion: String?,
        talkValue: Int,
        source: String,
        countryCode: String,
        nationalCode: String,
        country: String?,
    )
}
