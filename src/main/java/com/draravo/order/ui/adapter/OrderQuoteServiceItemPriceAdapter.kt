/*
 * Lists a group's service items as a numbered name plus two amount columns. Each amount is rounded
 * to two decimal places, or shown as "-" when it is negative.
 */
package com.draravo.order.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.data.OrderQuoteChildServiceItemEntity
import com.draravo.order.databinding.OrderItemServiceItemPriceDetailBinding
import java.math.BigDecimal

class OrderQuoteServiceItemPriceAdapter :
    BaseRecyclerViewAdapter<OrderQuoteChildServiceItemEntity, OrderItemServiceItemPriceDetailBinding>() {
    /**
     * Must be set before the list binds, because every row's label number is built from it. It
     * defaults to 0, so labels start at "1.".
     */
    var groupIndex = 0
    override fun bindItem(
        holder: BaseViewHolder<OrderItemServiceItemPriceDetailBinding>,
        position: Int,
        binding: OrderItemServiceItemPriceDetailBinding,
        bean: OrderQuoteChildServiceItemEntity
    ) {
        // The number is written directly before the name with no separator: groupIndex 1 and
        // position 0 give "2.1" followed by the name. An empty or null name replaces the whole
        // label with "-".
        binding.tvDetail.setText(
            if (TextUtils.isEmpty(bean.name).not()) {
                "${groupIndex + 1}.${position + 1}${bean.name}"
            } else {
                "-"
            }
        )
        binding.tvRmb.setText(
            if (bean.amountRmb < 0.0) {
                "-"
            } else {
                // Negative amounts show "-". Other values use the Double's decimal text, rounded
                // half up to two places: 3.456 gives "3.46" and 7.0 gives "7.00".
                BigDecimal.valueOf(bean.amountRmb).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
        )
        binding.tvUsd.setText(
            if (bean.amount < 0.0) {
                "-"
            } else {
                // Same rule as the local column, applied to amount.
                BigDecimal.valueOf(bean.amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemServiceItemPriceDetailBinding> {
        return BaseViewHolder(
            OrderItemServiceItemPriceDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
