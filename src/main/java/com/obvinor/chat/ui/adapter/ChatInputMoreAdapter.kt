/*
 * Lists the extra actions offered from the chat input area. Each row shows its unit's title,
 * resolved from a string resource id, and its icon. Taps go through a throttled listener that
 * hands the unit its resolved title through onAction.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.click.ThrottledClickListener
import app.common.getStringById
import com.obvinor.chat.databinding.ChatItemInputMoreBinding
import com.obvinor.chat.entity.ChatInputMoreActionUnit
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

/**
 * 聊天底部弹出来的更多
 *
 */
class ChatInputMoreAdapter : BaseRecyclerViewAdapter<ChatInputMoreActionUnit, ChatItemInputMoreBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItemInputMoreBinding> = BaseViewHolder(ChatItemInputMoreBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: BaseViewHolder<ChatItemInputMoreBinding>,
                          position: Int,
                          binding: ChatItemInputMoreBinding,
                          bean: ChatInputMoreActionUnit) {
        binding.tvName.text = getStringById(bean.titleId)
        binding.ivHead.setImageResource(bean.iconResId)
        // A fresh listener is set on every bind, so a recycled row always acts on the unit now
        // bound to it.
        binding.root.setOnClickListener(ActionUnitClickListener(bean))

    }

    /**
     * Extends ThrottledClickListener, so taps reach onThrottledClick only as that base class lets
     * them through. The title is resolved again at click time rather than reused from the row.
     */
    class ActionUnitClickListener(private val unit: ChatInputMoreActionUnit) : ThrottledClickListener() {
        override fun onThrottledClick() {
            unit.onAction(getStringById(unit.titleId))
        }
    }
}
