/*
 * Handles a row passed in as two separate ImageViews instead of a binding. progressView is stopped
 * and hidden in both outcomes, and resendView is shown only on failure. On success the callback
 * persists the record, or marks the group's messages read up to time when there is none. It then
 * moves the sent message to the end of messages in place of the entry at position, redraws and
 * scrolls to the bottom.
 */
package com.obvinor.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import app.util.MainHandler
import websocket.MessageListener

class ImageViewSendCallback(
        private val progressView: ImageView,
        private val entity: ChatMessageRecordEntity?,
        private val adapter: ChatMessageAdapter,
        private val time: Long,
        private val sentMessage: Message?,
        private val position: Int,
        private val resendView: ImageView
) : MessageListener {

    override fun onSendFailed() {
        progressView.clearAnimation()
        progressView.visibility = View.GONE
        resendView.visibility = View.VISIBLE
    }

    override fun onSendSucceeded(message: Message) {
        progressView.clearAnimation()
        progressView.visibility = View.GONE
        if (entity != null) {
            adapter.viewModel?.saveRecord(entity)
        } else {
            // An empty groupId gives 0. Otherwise it must parse as a Long.
            var groupId = 0L
            if (!TextUtils.isEmpty(adapter.groupId)) {
                groupId = adapter.groupId.toLong()
            }
            adapter.viewModel?.markMessagesRead(groupId, time)
        }
        // position must still index the original entry, and adding at the end first keeps it
        // valid. For example, with 4 items and position 3, index 3 is removed and the sent message
        // becomes index 3.
        adapter.messages.add(ChatMessageEntity(sentMessage, null))
        adapter.messages.removeAt(position)
        MainHandler.getInstance().post {
            // Rows from position onward shift, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
            return@post
        }

        adapter.recyclerView?.scrollToBottom()
    }

    companion object {
        /**
         * Passes position straight to the adapter, with no check for negative values.
         */
        fun notifyItemChangedAt(adapter: ChatMessageAdapter, position: Int) {
            adapter.notifyItemChanged(position)
        }
    }
}
