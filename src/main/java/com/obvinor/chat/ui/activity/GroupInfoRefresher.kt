package com.obvinor.chat.ui.activity

import app.chat.media.ChatGroupManager
import com.obvinor.chat.entity.ChatGroupInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class GroupInfoRefresher(private val activity: ChatActivity) : FlowCollector<ChatGroupInfoEntity?> {
    override suspend fun emit(value: ChatGroupInfoEntity?) {
        // Like GroupInfoSaver, but also reloads messages once the new info is applied.
        if (value != null) {
            ChatGroupManager.setGroupInfo(activity.groupId.toString(), value)
            activity.applyGroupInfo(value)
            activity.reloadMessages()
        }
    }
}
