package com.obvinor.chat.ui.activity

import com.obvinor.lib_common.data.ChatEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class UnreadEventPoster(private val activity: ChatActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only a true value posts event type 11 with a zero unread count for this group.
        if (value) {
            val event = ChatEvent()
            event.eventType = ChatEvent.EVENT_TYPE_RESET_MESSAGE_COUNT
            event.groupUnrendCount = 0
            event.groupId = activity.groupId.toString()
            EventBus.getDefault().post(event)
        }
    }
}
