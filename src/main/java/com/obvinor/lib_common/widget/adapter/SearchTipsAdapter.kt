/*
 * Shows search suggestions as a list of text rows from SearchItemVo labels, each with a divider
 * line below it. There is only one view type. createItemViewHolder inflates each row, and bindItem
 * fills in the label and the divider's start inset. The inset depends on whether the row is the
 * last one.
 */
package com.obvinor.lib_common.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.viewbinding.ViewBinding

import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.SearchItemVo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonSearchTipsItemBinding

/**
 * <b>功能描述</b>：搜索提示<br/>
 */
class SearchTipsAdapter : BaseAdapter<SearchItemVo>(false) {

    /**
     * Binding happens only when the binding is the suggestion item type and the item is present.
     * Any other binding, or a null item, leaves the row untouched.
     */
    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, vo: SearchItemVo?) {
        if (binding is CommonSearchTipsItemBinding && vo != null) {

            binding.itemTv.text = vo.label
            // The colour is set again on every bind.
            binding.itemTv.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))

            // The inset is changed only when the divider sits in a parent whose params carry
            // margins. Otherwise it is left as laid out.
            val layoutParams = binding.lineV.layoutParams
            if (layoutParams is MarginLayoutParams) {
                // The divider has no start inset under the last row and a 15 inset (via
                // ConvertUtils.dp2px) elsewhere; both branches set it because holders are recycled.
                layoutParams.marginStart = if (position == itemCount - 1) {
                    ConvertUtils.dp2px(0f)
                } else {
                    ConvertUtils.dp2px(15f)
                }

            }
        }

    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        // Passing parent with attachToRoot false applies the root's XML layout params and leaves
        // the attaching to RecyclerView.
        val binding = CommonSearchTipsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }

    /**
     * Every position returns 0, so all rows share the single layout built in createItemViewHolder.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }
}
