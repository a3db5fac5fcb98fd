/*
 * Marks chatMessage's oldMsg as read when invoked with a non-empty list; oldMsg must then be
 * non-null, or !! throws.
 */
package com.obvinor.chat.ui.adapter

import com.obvinor.chat.entity.ChatMessageEntity

class ReadStatusCallback(
        private val chatMessage: ChatMessageEntity
) : (ArrayList<String>) ->  Unit {
    override fun invoke(it: ArrayList<String>) {
        if (it.size > 0) {
            chatMessage.oldMsg!!.read_status = true
        }
    }
}
