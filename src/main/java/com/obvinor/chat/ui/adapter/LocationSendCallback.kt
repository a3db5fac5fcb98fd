/*
 * Updates a location row when its send ends. Both outcomes clear and hide the loading icon, and
 * failure also shows the resend icon. On success the callback saves the record if one was given
 * and otherwise marks the group's messages read up to time. It then moves the sent message to the
 * end of messages by appending it and removing the entry at position, posts a full redraw and
 * scrolls to the bottom.
 */
package com.obvinor.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import com.obvinor.chat.databinding.ChatItemMessageSendReviceLocationBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import app.util.MainHandler
import websocket.MessageListener

class LocationSendCallback(
        private val binding: ChatItemMessageSendReviceLocationBinding,
        private val entity: ChatMessageRecordEntity?,
        private val adapter: ChatMessageAdapter,
        private val time: Long,
        private val sentMessage: Message?,
        private val position: Int
) : MessageListener {

    override fun onSendFailed() {
        // clearAnimation runs before the icon is hidden, so a running animation is cancelled and
        // not just made invisible.
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
        binding.ivResend.visibility = View.VISIBLE
    }

    override fun onSendSucceeded(message: Message) {
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
        if (entity != null) {
            adapter.viewModel?.saveRecord(entity)
        } else {
            var groupId = 0L
            if (!TextUtils.isEmpty(adapter.groupId)) {
                groupId = adapter.groupId.toLong()
            }
            adapter.viewModel?.markMessagesRead(groupId, time)
        }
        // The entry is appended first and the old one removed second. With messages [x, p] and
        // position 1, the list becomes [x, s].
        adapter.messages.add(ChatMessageEntity(sentMessage, null))
        adapter.messages.removeAt(position)
        MainHandler.getInstance().post {
            notifyAdapterChanged(adapter)
            return@post
        }

        adapter.recyclerView?.scrollToBottom()
    }

    companion object {
        /**
         * A full redraw is needed because every row past position moves up one index.
         */
        fun notifyAdapterChanged(adapter: ChatMessageAdapter) {
            adapter.notifyDataSetChanged()
        }
    }
}
