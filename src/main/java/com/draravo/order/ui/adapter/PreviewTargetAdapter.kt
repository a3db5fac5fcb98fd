/*
 * Shows a numbered list of agent names that collapses to the first five rows unless expanded is
 * true. getItemCount applies the cap, and bindItem writes each name with its 1-based index.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.order.data.AgentVo
import com.draravo.order.databinding.OrderPreviewAgentItemBinding

class PreviewTargetAdapter: BaseAdapter<AgentVo>(false) {
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // With 8 agents, the count is 5 when collapsed and 8 when expanded. With 3 agents it is 3
        // either way. expanded is a plain var, so the list only shows the new count after the
        // adapter is notified.
        return if (expanded || data.size <= 5) {
            super.getItemCount()
        }else 5
    }

    /**
     * 是否展开状态
     */
    var expanded = false

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: AgentVo?
    ) {
        if (binding is OrderPreviewAgentItemBinding) {
            binding.nameTv.text = vo?.name
            // position + 1 makes the first row read "1:".
            binding.numTv.setText("${position + 1}:")
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        return BaseVHolder(
            OrderPreviewAgentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
