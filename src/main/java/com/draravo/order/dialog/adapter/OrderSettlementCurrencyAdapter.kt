/*
 * Lists settlement currency codes one per row, drawing a divider under each row except the last.
 */
package com.draravo.order.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.data.OrderSettlementCurrencyEntity
import com.draravo.order.databinding.OrderItemSettlementCurrencyBinding

class OrderSettlementCurrencyAdapter : BaseRecyclerViewAdapter<OrderSettlementCurrencyEntity, OrderItemSettlementCurrencyBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<OrderItemSettlementCurrencyBinding> {
        return BaseViewHolder(
            OrderItemSettlementCurrencyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindItem(
        holder: BaseViewHolder<OrderItemSettlementCurrencyBinding>,
        position: Int,
        binding: OrderItemSettlementCurrencyBinding,
        bean: OrderSettlementCurrencyEntity
    ) {
        binding.tvCurrency.text = bean.code
        // Compares with the current item count, so with three currencies only position 2 hides its
        // line; both branches set visibility so a recycled row never keeps a stale state.
        if (items.size - 1 == position) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
    }

}
