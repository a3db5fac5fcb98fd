/*
 * Settles a voice row when its send ends. Both outcomes clear and hide the loading icon, and
 * failure shows the resend icon. On success the callback saves the record or, when there is none,
 * marks the group's messages read up to time. It then swaps the entry at position for the sent
 * message at the end of the list. Unlike a full redraw, it posts a range change that covers only
 * the rows from position onward, then scrolls to the bottom.
 */
package com.obvinor.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import com.obvinor.chat.databinding.ChatItemMessageSendReviceVoiceBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import app.util.MainHandler
import websocket.MessageListener

class VoiceSendCallback(
        private val binding: ChatItemMessageSendReviceVoiceBinding,
        private val entity: ChatMessageRecordEntity?,
        private val adapter: ChatMessageAdapter,
        private val time: Long,
        private val sentMessage: Message?,
        private val position: Int
) : MessageListener {

    override fun onSendFailed() {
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
            // An empty groupId falls back to 0. Non-numeric text makes toLong throw.
            var groupId = 0L
            if (!TextUtils.isEmpty(adapter.groupId)) {
                groupId = adapter.groupId.toLong()
            }
            adapter.viewModel?.markMessagesRead(groupId, time)
        }
        adapter.messages.add(ChatMessageEntity(sentMessage, null))
        adapter.messages.removeAt(position)
        // The count is taken after the swap, outside the posted block. With 6 rows and position 2,
        // the size stays 6, so 4 rows (indices 2 to 5) are marked changed.
        val changedCount = adapter.messages.size - position
        MainHandler.getInstance().post {
            // Rows from position to the end of the list are redrawn.
            adapter.notifyItemRangeChanged(position, changedCount)
            return@post
        }

        adapter.recyclerView?.scrollToBottom()
    }

    companion object {
        /**
         * Redraws only the row at position and does not check for negative values.
         */
        fun notifyItemChangedAt(adapter: ChatMessageAdapter, position: Int) {
            adapter.notifyItemChanged(position)
        }
    }
}
