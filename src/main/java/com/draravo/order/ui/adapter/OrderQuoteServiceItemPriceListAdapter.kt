/*
 * Binds each service item of a quote into the entry row layout and gives its nested list a
 * vertical layout manager.
 */
package com.draravo.order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.databinding.OrderItemServiceItemEntryBinding

class OrderQuoteServiceItemPriceListAdapter :
    BaseRecyclerViewAdapter<OrderServiceItemEntity, OrderItemServiceItemEntryBinding>() {
    /**
     * Read at bind time and passed to the layout manager as it is, so it should be assigned before
     * rows are bound.
     */
    var context: Context? = null
    override fun bindItem(
        holder: BaseViewHolder<OrderItemServiceItemEntryBinding>,
        position: Int,
        binding: OrderItemServiceItemEntryBinding,
        bean: OrderServiceItemEntity
    ) {
        // A new layout manager is created on each bind, replacing any manager left on a recycled
        // row.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemServiceItemEntryBinding> {
        return BaseViewHolder(
            OrderItemServiceItemEntryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
