/*
 * Binds rows of agent companies showing the full name, an optional short name, a medal for levels
 * 1 to 3 and a tick for selection. Tapping a row flips isSelect on the entity itself, so several
 * rows can be selected at once and the data list is the only record of the choice. After each flip
 * the registered listener runs and every row is redrawn.
 */
package com.draravo.order.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.order.R
import com.draravo.order.data.OrderChooseAgentEntity
import com.draravo.order.databinding.OrderItemChooseAgentCompanyBinding

/**
 * 选择代理企业adapter
 */
class OrderChooseAgentCompanyAdapter : BaseAdapter<OrderChooseAgentEntity>(false) {

    private var selectionChangedListener: (() -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: OrderChooseAgentEntity?
    ) {
        // 使用类型安全的智能转换，类型不符时直接返回
        val companyBinding: OrderItemChooseAgentCompanyBinding = (binding as? OrderItemChooseAgentCompanyBinding) ?: return

        // 设置企业名称
        companyBinding.tvFullName.text = entity?.companyFullName
        // 设置缩写：如果没有缩写，则不显示该控件
        val shortName = entity?.companyShortName
        if (shortName.isNullOrEmpty()) {
            companyBinding.tvAbbreviation.visibility = View.GONE
        } else {
            companyBinding.tvAbbreviation.visibility = View.VISIBLE
            companyBinding.tvAbbreviation.text = entity?.companyShortName ?: ""
        }
        // 根据等级设置图片
        val level = entity?.level
        // Reset to visible first because a recycled row may have been hidden for an earlier
        // entity; a null or unknown level hides it again below.
        companyBinding.ivGrade.visibility = View.VISIBLE
        when (level) {
            1 -> companyBinding.ivGrade.setImageResource(R.drawable.order_ic_gold_medal)
            2 -> companyBinding.ivGrade.setImageResource(R.drawable.order_ic_silver_medal)
            3 -> companyBinding.ivGrade.setImageResource(R.drawable.order_ic_bronze_medal)
            else -> companyBinding.ivGrade.visibility = View.GONE
        }
        // 根据isSelect属性设置选中状态
        val isSelected = entity?.isSelect ?: false
        companyBinding.ivSelected.isSelected = isSelected
        // 设置点击事件
        companyBinding.root.setOnClickListener {
            // When entity is null nothing is toggled, yet the listener still fires and the list is
            // still redrawn.
            entity?.isSelect = !(entity?.isSelect ?: false)
            // Runs after the flip and before the redraw, so the callback reads the new isSelect
            // values from the data.
            selectionChangedListener?.invoke()
            this@OrderChooseAgentCompanyAdapter.notifyDataSetChanged()
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        val binding = OrderItemChooseAgentCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseVHolder(binding)
    }

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

    /**
     * 设置选中状态变化回调
     */
    fun setSelectionChangedListener(onItemClickListener: () -> Unit) {
        selectionChangedListener = onItemClickListener
    }
}
