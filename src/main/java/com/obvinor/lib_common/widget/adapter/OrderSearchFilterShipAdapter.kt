/*
 * Shows the ship choices of the order search filter as a list with one text row per
 * OrderSearchShipRep. onCreateViewHolder builds each row from the shared search item layout.
 * bindItem is the base class hook that fills that row from its bean.
 */
package com.obvinor.lib_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.OrderSearchShipRep
import com.draravo.lib_common.databinding.CommonItemSearchShipPortClientBinding

/**
 * 船舶适配器
 */
class OrderSearchFilterShipAdapter: BaseRecyclerViewAdapter<OrderSearchShipRep, CommonItemSearchShipPortClientBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<CommonItemSearchShipPortClientBinding>,
        position: Int,
        binding: CommonItemSearchShipPortClientBinding,
        bean: OrderSearchShipRep
    ) {
        // The row shows only the ship name. The same layout is filled the same way by the client
        // and service type adapters here.
        binding.tvContent.text = bean.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemSearchShipPortClientBinding> {
        // The row is inflated with no parent, so the layout_ attributes on the item root are not
        // applied.
        return BaseViewHolder(CommonItemSearchShipPortClientBinding.inflate(LayoutInflater.from(parent.context)))
    }

}
