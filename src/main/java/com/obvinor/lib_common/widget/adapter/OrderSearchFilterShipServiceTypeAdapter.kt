/*
 * Shows the service type choices of the order search filter, one text row per
 * OrderFilterShipServiceTypeEntity. It reuses the ship, port and client item layout, so every
 * filter list shares one row style. onCreateViewHolder inflates the row, and bindItem writes the
 * name.
 */
package com.obvinor.lib_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import com.draravo.lib_common.databinding.CommonItemSearchShipPortClientBinding

/**
 * 服务类型适配器
 */
class OrderSearchFilterShipServiceTypeAdapter :
    BaseRecyclerViewAdapter<OrderFilterShipServiceTypeEntity, CommonItemSearchShipPortClientBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<CommonItemSearchShipPortClientBinding>,
        position: Int,
        binding: CommonItemSearchShipPortClientBinding,
        bean: OrderFilterShipServiceTypeEntity
    ) {
        // Only the name is bound. No selection state is shown in this list.
        binding.tvContent.text = bean.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemSearchShipPortClientBinding> {
        // The row is inflated without a parent, so the root's layout_ attributes do not take
        // effect.
        return BaseViewHolder(
            CommonItemSearchShipPortClientBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

}
