/*
 * Settles an image row when its send ends. Both outcomes stop and hide the loading icon, hide the
 * progress text and restore the image to full opacity, and failure then shows the resend icon. On
 * success the callback saves the record or, when there is none, marks the group's messages read up
 * to time. It then moves the sent message into the list in place of the entry at position, posts a
 * full redraw and scrolls to the bottom.
 */
package com.obvinor.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import com.obvinor.chat.databinding.ChatItemMessageImageBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import app.util.MainHandler
import websocket.MessageListener

class ImageMessageSendCallback(
        private val binding: ChatItemMessageImageBinding,
        private val entity: ChatMessageRecordEntity?,
        private val adapter: ChatMessageAdapter,
        private val time: Long,
        private val sentMessage: Message?,
        private val position: Int
) : MessageListener {

    override fun onSendFailed() {
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
        binding.tvRightProgress.visibility = View.GONE
        // Alpha is reset to 1 in both paths, so the image ends fully opaque whatever value it had
        // before.
        binding.ivRightContent.alpha = 1f
        binding.ivResend.visibility = View.VISIBLE
    }

    override fun onSendSucceeded(message: Message) {
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
        binding.tvRightProgress.visibility = View.GONE
        binding.ivRightContent.alpha = 1f
        if (entity != null) {
            adapter.viewModel?.saveRecord(entity)
        } else {
            // 0 is used when groupId is empty. Non-numeric text makes toLong throw
            // NumberFormatException.
            var groupId = 0L
            if (!TextUtils.isEmpty(adapter.groupId)) {
                groupId = adapter.groupId.toLong()
            }
            adapter.viewModel?.markMessagesRead(groupId, time)
        }
        // Appending first keeps position pointing at the old entry, so removeAt drops that entry
        // and the sent message sits last. For example, with size 5 and position 2, the size stays
        // 5 and the new entry is at index 4.
        adapter.messages.add(ChatMessageEntity(sentMessage, null))
        adapter.messages.removeAt(position)
        MainHandler.getInstance().post {
            notifyAdapterChanged(adapter)
            return@post
        }

        adapter.recyclerView?.scrollToBottom()
    }

    companion object {
        fun notifyAdapterChanged(adapter: ChatMessageAdapter) {
            adapter.notifyDataSetChanged()
        }
    }
}
