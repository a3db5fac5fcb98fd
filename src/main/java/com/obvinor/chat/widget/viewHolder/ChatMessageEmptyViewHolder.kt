/*
 * Holds the empty-item binding with no bind logic, exposing it to Java as getItemBinding.
 */
package com.obvinor.chat.widget.viewHolder

import com.obvinor.chat.databinding.ChatItemMessageEmptyBinding

/**
 * 聊天消息填充（给RecyclerView一个可处理的itemView）
 */
class ChatMessageEmptyViewHolder(binding: ChatItemMessageEmptyBinding) : ChatMessageBaseViewHolder(binding) {
    @get:JvmName("getItemBinding") val binding: ChatItemMessageEmptyBinding = binding

}
