/*
 * Binds short text tags as chips whose background alternates by position. Their horizontal margins
 * give the whole strip a 12dp inset at both ends and 2dp gaps between chips.
 */
package com.draravo.order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.R
import com.draravo.order.databinding.OrderItemCompanyTagBinding

class CompanyTagFlexboxAdapter : BaseAdapter<String>(false) {


    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        item: String?
    ) {
        if (binding is OrderItemCompanyTagBinding) {
            binding.tvTag.text = item ?: ""
            // Even positions use order_tag_bg_1 and odd ones order_tag_bg_2, so positions 0, 1 and
            // 2 get bg_1, bg_2 and bg_1.
            binding.tvTag.setBackgroundResource(if (position % 2 == 0) R.drawable.order_tag_bg_1 else R.drawable.order_tag_bg_2)
            val lp = binding.tvTag.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                // Defaults are reapplied on each bind so recycled chips drop an earlier 12dp edge.
                // With three items, chip 0 gets start 12dp and end 2dp, chip 1 gets start 0 and
                // end 2dp, and chip 2 gets start 0 and end 12dp. With one item only the position-0
                // branch runs, giving start 12dp and end 2dp.
                lp.marginStart = ConvertUtils.dp2px(0f)
                lp.marginEnd = ConvertUtils.dp2px(2f)
                when (position) {
                    0 -> lp.marginStart = ConvertUtils.dp2px(12f)
                    getItemCount() - 1 -> lp.marginEnd = ConvertUtils.dp2px(12f)
                }
            }
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        return BaseVHolder(
            OrderItemCompanyTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }
}
