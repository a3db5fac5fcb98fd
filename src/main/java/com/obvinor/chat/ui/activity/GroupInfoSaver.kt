package com.obvinor.chat.ui.activity

import app.chat.media.ChatGroupManager
import com.obvinor.chat.entity.ChatGroupInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class GroupInfoSaver(private val activity: ChatActivity) : FlowCollector<ChatGroupInfoEntity?> {
    override suspend fun emit(value: ChatGroupInfoEntity?) {
        // Caches the info under the group id before the activity applies it; null is ignored.
        if (value != null) {
            ChatGroupManager.setGroupInfo(activity.groupId.toString(), value)
            activity.applyGroupInfo(value)
        }
    }
}
