package com.obvinor.chat.ui.activity

import com.draravo.lib_websocket.im.bean.Message

// Refreshes the list when the message matches the last shown one, otherwise appends it
// unless it is already listed, then moves the list to the bottom.
internal fun ChatActivity.updateMessageCoroutine(message: Message) {
    val convId = message.targetId

    // Compared as text against targetId; a message for any other conversation leaves the list
    // untouched.
    if (getGroupId().toString() == convId) {
        val currentAdapter = messageAdapter
        val lastMessage = currentAdapter?.getLastMessage()

        // Get last message ID with proper null handling
        val lastMessageId = when {
            lastMessage?.message != null -> lastMessage.message?.msgId ?: ""
            lastMessage?.oldMsg != null -> lastMessage.oldMsg?.msgid ?: ""
            else -> ""
        }

        // Check if this is an update to last message
        if (lastMessage != null && message.msgId == lastMessageId) {
            // Same id as the last shown message, so the list is redrawn instead of appending it
            // again.
            messageAdapter?.notifyDataSetChanged()
        }
        // Check if message already exists (prevent duplicates)
        else {
            // Check if message already exists in adapter
            val messagesList = currentAdapter?.getMessages()
            var existingIndex = -1

            if (messagesList != null) {
                for (i in messagesList.indices) {
                    val msg = messagesList[i].message
                    // A listed entry may carry its id on either message or oldMsg, so both are
                    // checked.
                    if (msg?.msgId == message.msgId || messagesList[i].oldMsg?.msgid == message.msgId) {
                        existingIndex = i
                        break
                    }
                }
            }

            if (existingIndex == -1) {
                // New message - add to list
                messageAdapter?.appendMessage(message)
            }
        }

        // Runs for every message in this conversation, including duplicates that were skipped.
        binding.recyclerView.b()
    }
}
