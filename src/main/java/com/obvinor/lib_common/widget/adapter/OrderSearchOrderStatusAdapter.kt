/*
 * Shows the order status choices of the search filter as rows that can be selected. bindItem reads
 * each entity's isSelected flag and styles the row to match, changing the check icon, the
 * background drawable and the text colour. The adapter never changes isSelected itself. A change
 * to the flag appears only after that row is bound again.
 */
package com.obvinor.lib_common.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.SearchFilterOrderStatusEntity
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonItemFilterOrderStatusBinding

/**
 * 订单状态适配器
 */
class OrderSearchOrderStatusAdapter :
    BaseRecyclerViewAdapter<SearchFilterOrderStatusEntity, CommonItemFilterOrderStatusBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<CommonItemFilterOrderStatusBinding>,
        position: Int,
        binding: CommonItemFilterOrderStatusBinding,
        bean: SearchFilterOrderStatusEntity
    ) {
        // Both branches set all three properties, the icon, the background and the colour. Holders
        // are recycled, so a row last used for a selected item would otherwise keep its check icon
        // and highlight.
        if (bean.isSelected) {
            binding.ivSelected.visibility = View.VISIBLE
            // The selected look is the selected-filter drawable together with the highlight colour
            // below.
            binding.tvContent.setBackgroundResource(R.drawable.common_bg_search_filter_selected)
            // Colours are resolved through the application context, not the item view's context.
            binding.tvContent.setTextColor(
                ContextCompat.getColor(
                    BaseApp.appContext,
                    R.color.color_00599A
                )
            )
        } else {
            // GONE rather than INVISIBLE, so the icon takes no space in unselected rows.
            binding.ivSelected.visibility = View.GONE
            binding.tvContent.setBackgroundResource(R.drawable.common_bg_color_f6f6f6_corner_2)
            binding.tvContent.setTextColor(
                ContextCompat.getColor(
                    BaseApp.appContext,
                    R.color.color_3E3E3E
                )
            )
        }
        // The status text is set after the styling on both paths, so each row gets a label whether
        // or not it is selected.
        binding.tvContent.text = bean.status
    }

    /**
     * The row is inflated with no parent, so the layout_ attributes on the item root are not
     * applied.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemFilterOrderStatusBinding> {
        return BaseViewHolder(
            CommonItemFilterOrderStatusBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

}
