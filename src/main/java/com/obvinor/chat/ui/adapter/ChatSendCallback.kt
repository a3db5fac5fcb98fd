/*
 * Handles the result of sending a chat message by redrawing the row at position on the main
 * thread. On success, when a record is present and the group id is not empty, it first queues a
 * background pass that marks the group's stored failed messages as sent. Both notify helpers skip
 * negative positions.
 */
package com.obvinor.chat.ui.adapter

import app.util.MainHandler
import app.util.ThreadPoolManager
import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import websocket.MessageListener

class ChatSendCallback(
        private val entity: ChatMessageRecordEntity?,
        private val adapter: ChatMessageAdapter,
        private val position: Int
) : MessageListener {

    override fun onSendFailed() {
        MainHandler.getInstance().post {
            notifyItemChangedAt(position, adapter)
            return@post
        }

    }

    override fun onSendSucceeded(message: Message) {
        if (entity != null) {
            if (adapter.groupId.isNotEmpty()) {
                // The database query runs on the pool instead of the calling thread. groupId must
                // parse as a Long, or toLong throws.
                ThreadPoolManager.getInstance().execute(Runnable {
                    resendFailMessages(adapter, entity)
                })

            }

        }
        MainHandler.getInstance().post {
            refreshItemAt(position, adapter)
            return@post
        }
        return
    }

    companion object {
        fun notifyItemChangedAt(position: Int, adapter: ChatMessageAdapter) {
            // A negative position is ignored and never passed to the adapter.
            if (position >= 0) {
                adapter.notifyItemChanged(position)
            }
        }

        // Flags the group's stored failed messages from the entity's creation time on as sent and hands each to the view model.
        fun resendFailMessages(adapter: ChatMessageAdapter, entity: ChatMessageRecordEntity) {
            val resendMessagesList = getChatDb().chatFailMessageDao().getFailMessages(adapter.groupId.toLong(), entity.create_time)
            for (resendMessage in resendMessagesList) {
                resendMessage.send_status = true
                adapter.viewModel?.saveMessage(resendMessage)
            }
        }

        fun refreshItemAt(position: Int, adapter: ChatMessageAdapter) {
            if (position >= 0) {
                adapter.notifyItemChanged(position)
            }
        }
    }
}
