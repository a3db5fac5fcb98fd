package com.obvinor.chat.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.arouter.IChatMethod
import push.PushAliasManager

/**
 * The chat module's service for the other modules (through app.chat2.ChatServiceHelper): opens a
 * group's chat page, and keeps the push alias that routes chat notifications to this user.
 */
@Route(path = "/chat/method")
class IChatMethodImpl : IChatMethod {

    override fun init(context: Context?) {
    }

    /**
     * The user's new nickname or photo (ChatServiceHelper.setNickName/setPhoto). The chat reads
     * both from the login cache, which the caller has already updated, so nothing is kept here.
     */
    override fun openChatRoom(id: String) {
    }

    /** At log-out: this device no longer gets the user's chat notifications. */
    override fun clearUnread() {
        PushAliasManager.getInstance().clearAlias()
    }

    /** The push alias (the user name) that the backend sends this user's chat notifications to. */
    override fun sendMessage(message: String) {
        PushAliasManager.getInstance().setAlias(message)
    }

    /**
     * Opens the chat page of group userId (ChatServiceHelper.startGroupChat: shipId is the group
     * id); the page loads the group's name, members and history itself.
     */
    override fun startChat(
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
    ) {
        ARouter.getInstance().build("/chat/page").withLong("extra_chat_more_group_id", userId).navigation(context)
    }
}
