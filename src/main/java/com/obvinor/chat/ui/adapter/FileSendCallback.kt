/*
 * Both outcomes hide the progress text and the loading icon and end the adapter's animator, which
 * belongs to the adapter rather than to this row. On success the callback either saves the record
 * or, when there is none, marks the group's messages read up to time. It then replaces the entry
 * at position with the sent message at the end of the list, posts a full redraw to the main thread
 * and scrolls to the bottom.
 */
package com.obvinor.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import com.obvinor.chat.databinding.ChatItemMessageSendReviceFileBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import app.util.MainHandler
import websocket.MessageListener

/**
 * Updates a file row when its send ends. onSendFailed shows the resend icon. onSendSucceeded persists the
 * message and swaps the placeholder for the sent message.
 */
class FileSendCallback(
        private val binding: ChatItemMessageSendReviceFileBinding,
        private val adapter: ChatMessageAdapter,
        private val entity: ChatMessageRecordEntity?,
        private val time: Long,
        private val sentMessage: Message?,
        private val position: Int
) : MessageListener {

    override fun onSendFailed() {
        binding.tvProgressTv.visibility = View.GONE
        // animator is a nullable field on the adapter, and ?. skips the call when none is set.
        adapter.animator?.end()
        binding.ivLoading.visibility = View.GONE
        binding.ivResend.visibility = View.VISIBLE
    }

    override fun onSendSucceeded(message: Message) {
        binding.tvProgressTv.visibility = View.GONE
        adapter.animator?.end()
        binding.ivLoading.visibility = View.GONE
        if (entity != null) {
            adapter.viewModel?.saveRecord(entity)
        } else {
            // An empty groupId falls back to 0. A non-numeric one makes toLong throw.
            var groupId = 0L
            if (!TextUtils.isEmpty(adapter.groupId)) {
                groupId = adapter.groupId.toLong()
            }
            adapter.viewModel?.markMessagesRead(groupId, time)
        }
        // The add comes before removeAt. For [a, p, b] with position 1, adding s gives [a, p, b,
        // s], and removing index 1 then gives [a, b, s], so the sent message ends up last and the
        // old entry is gone.
        adapter.messages.add(ChatMessageEntity(sentMessage, null))
        adapter.messages.removeAt(position)
        MainHandler.getInstance().post {
            // A full redraw is used because every row after position moves up by one index.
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
