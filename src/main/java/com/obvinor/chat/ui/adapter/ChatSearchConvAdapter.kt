/*
 * Lists ships as search results, showing each CommonShipVo as one text row that joins its imo and
 * name with a hyphen.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.chat.databinding.ChatItemSearchConvBinding
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.CommonShipVo

class ChatSearchConvAdapter : BaseRecyclerViewAdapter<CommonShipVo, ChatItemSearchConvBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ChatItemSearchConvBinding>,
        position: Int,
        binding: ChatItemSearchConvBinding,
        bean: CommonShipVo
    ) {
        // For example, imo "9876543" and name "Aurora" are shown as "9876543-Aurora".
        binding.tvShip.text = bean.imo + "-" + bean.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemSearchConvBinding> {
        return BaseViewHolder(
            ChatItemSearchConvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
