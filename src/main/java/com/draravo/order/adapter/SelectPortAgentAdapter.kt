/*
 * Shows a non-paginated list of agents in a single row layout, with the name, an optional short
 * name and a medal for the service level, and passes delete taps to a callback the caller sets.
 * createItemViewHolder inflates the binding that bindItem then fills in.
 */
package com.draravo.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.order.R
import com.draravo.order.data.AgentVo
import com.draravo.order.databinding.OrderSelectAgentItemBinding

class SelectPortAgentAdapter : BaseAdapter<AgentVo>(hasLoadMore = false) {

    /**
     * Receives the row's item, which may be null; if it is unset, a tap does nothing.
     */
    var onDeleteListener: ((AgentVo?) -> Unit)? = null

    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, vo: AgentVo?) {
        if (binding is OrderSelectAgentItemBinding) {
            binding.nameTv.text = vo?.name
            // A null or empty short name hides the label so that no blank gap is left.
            if(vo?.shortName.isNullOrEmpty()){
                binding.tvShortName.visibility = View.GONE

            }else{
                binding.tvShortName.visibility = View.VISIBLE
                binding.tvShortName.text = vo?.shortName
            }

            //代理服务等级 (1:金牌 2:银牌 3:铜牌 其他:不显示)
            binding.ivLevel.visibility = View.VISIBLE
            // Visibility is set back to visible first because a recycled row may have hidden it.
            // For example, level 4 or null hides the icon.
            when(vo?.serviceLevel){
                1->binding.ivLevel.setImageResource(R.drawable.order_ic_gold_medal)
                2->binding.ivLevel.setImageResource(R.drawable.order_ic_silver_medal)
                3->binding.ivLevel.setImageResource(R.drawable.order_ic_bronze_medal)
                else->binding.ivLevel.visibility = View.GONE
            }

            binding.delIv.setOnClickListener {
                onDeleteListener?.invoke(vo)
            }
        }
    }

    /**
     * There is only one view type, which matches the single layout.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        val binding = OrderSelectAgentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }

}
