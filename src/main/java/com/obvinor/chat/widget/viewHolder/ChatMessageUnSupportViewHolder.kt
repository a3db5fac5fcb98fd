/*
 * Holds the binding for a chat row of an unsupported message type and exposes it through
 * getBinding, with no bind logic.
 */
package com.obvinor.chat.widget.viewHolder

import com.obvinor.chat.databinding.ChatItemMessageNotSupportBinding

class ChatMessageUnSupportViewHolder(
    @get:JvmName("getItemBinding") val binding: ChatItemMessageNotSupportBinding
) : ChatMessageBaseViewHolder(binding) {


    override fun getBinding(): ChatItemMessageNotSupportBinding {
        return binding
    }
}
