/*
 * Base holder for chat message rows that keeps one ChatMessageListener, writable only through
 * setOnItemClickListener, for subclasses to read when binding.
 */
package com.obvinor.chat.widget.viewHolder

import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import app.chat.ChatMessageListener

abstract class ChatMessageBaseViewHolder(binding: ViewBinding) : BaseVHolder(binding) {
    var itemClickListener: ChatMessageListener? = null
        private set

    fun setOnItemClickListener(listener: ChatMessageListener) {
        itemClickListener = listener
    }
}
