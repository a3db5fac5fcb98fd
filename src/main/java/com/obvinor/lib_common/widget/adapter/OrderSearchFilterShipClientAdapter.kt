/*
 * Shows the ship client choices of the order search filter, one text row per
 * OrderFilterShipClientRepEntity. It uses the same item layout and the same create-then-bind flow
 * as the ship adapter, so the two lists look the same.
 */
package com.obvinor.lib_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import com.draravo.lib_common.databinding.CommonItemSearchShipPortClientBinding

/**
 * 船户适配器
 */
class OrderSearchFilterShipClientAdapter: BaseRecyclerViewAdapter<OrderFilterShipClientRepEntity, CommonItemSearchShipPortClientBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<CommonItemSearchShipPortClientBinding>,
        position: Int,
        binding: CommonItemSearchShipPortClientBinding,
        bean: OrderFilterShipClientRepEntity
    ) {
        // Only the client name is shown. Whatever else the entity holds is not shown in the list.
        binding.tvContent.text = bean.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemSearchShipPortClientBinding> {
        // The row is inflated with no parent, so the layout_ attributes on the item root are
        // ignored and RecyclerView supplies default params.
        return BaseViewHolder(CommonItemSearchShipPortClientBinding.inflate(LayoutInflater.from(parent.context)))
    }

}
