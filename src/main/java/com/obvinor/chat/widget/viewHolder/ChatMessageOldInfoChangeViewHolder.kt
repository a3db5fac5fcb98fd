/*
 * Holds the row for an old info-change message; collapseLayout shrinks that row to nearly nothing.
 */
package com.obvinor.chat.widget.viewHolder

import android.view.ViewGroup

import com.obvinor.chat.databinding.ChatItemMessageOldInfoChangeBinding

class ChatMessageOldInfoChangeViewHolder(@get:JvmName("getItemBinding") val binding: ChatItemMessageOldInfoChangeBinding) :
    ChatMessageBaseViewHolder(binding) {

    fun collapseLayout() {
        val layoutParams: ViewGroup.LayoutParams? = binding.layoutRoot.getLayoutParams()
        if (layoutParams != null) {
            // A height of 1 pixel keeps the row in the list while making it effectively invisible.
            layoutParams.height = 1
            binding.layoutRoot.setLayoutParams(layoutParams)
        }
    }
}
