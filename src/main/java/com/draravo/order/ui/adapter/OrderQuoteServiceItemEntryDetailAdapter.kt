/*
 * Binds the sub-items of one service entry, each as a row with its own description and price
 * sheet, inside the nested list of OrderQuoteServiceItemEntryAdapter. The group index, entry index
 * and both currency codes come from the constructor and are shared by all rows, so one instance
 * serves exactly one entry.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteChildServiceItemEntity
import com.draravo.order.databinding.OrderItemServiceItemEntryDetailBinding

class OrderQuoteServiceItemEntryDetailAdapter(
    private val mContext: Context,
    private val groupIndex: Int,
    private val entryIndex: Int,
    private val currencyCode: String,
    private val localCurrencyCode: String
) :
    BaseRecyclerViewAdapter<OrderQuoteChildServiceItemEntity, OrderItemServiceItemEntryDetailBinding>() {
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder<OrderItemServiceItemEntryDetailBinding>,
        position: Int,
        binding: OrderItemServiceItemEntryDetailBinding,
        bean: OrderQuoteChildServiceItemEntity
    ) {
        // Numbering joins three zero-based indexes, each plus one, followed by the sub-item name:
        // groupIndex 0, entryIndex 1 and position 2 give "1-2-3".
        binding.tvEntryDetail.setText(
            String.format(
                mContext.getString(R.string.order_text_service_item_entry_detail),
                "${groupIndex + 1}-${entryIndex + 1}-${position + 1}",
                "${bean.name}"
            )
        )
        // As in the entry rows, an empty or null description hides the whole scroll view rather
        // than leaving an empty area.
        binding.tvContent.setText(
            if (TextUtils.isEmpty(bean.description).not()) {
                binding.scrollView.visibility = View.VISIBLE
                bean.description
            } else {
                binding.scrollView.visibility = View.GONE
                ""
            }
        )
        binding.tvUnitValue.setText(
            if (TextUtils.isEmpty(bean.unitName).not()) {
                "${bean.unitPriceQuantity ?: 0}/${bean.unitName ?: ""}"
            } else {
                "${bean.unitPriceQuantity ?: 0}"
            }
        )
        // Matching codes hide the local price and local amount rows, although their values are
        // still written below.
        if (currencyCode == localCurrencyCode) {
            binding.layoutSheetLocalPrice.visibility = View.GONE
            binding.layoutSheetLocalAmount.visibility = View.GONE
        } else {
            binding.layoutSheetLocalPrice.visibility = View.VISIBLE
            binding.layoutSheetLocalAmount.visibility = View.VISIBLE
        }
        // A null unit price or settle price shows as 0.0. Amounts are printed with the Double's
        // default text, without rounding.
        binding.tvLocalPriceValue.setText("${bean.unitPrice?:0.toDouble()}")
        binding.tvPriceValue.setText("${bean.settleUnitPrice?:0.toDouble()}")
        binding.tvLocalPriceUnit.setText(localCurrencyCode)
        binding.tvCurrencyPriceUnit.setText(currencyCode)

        binding.tvLocalAmountValue.setText("${bean.amountRmb}")
        binding.tvAmountValue.setText("${bean.amount}")
        binding.tvLocalAmountValueUnit.setText(localCurrencyCode)
        binding.tvAmountValueUnit.setText(currencyCode)

        // Unlike the entry rows, the divider appears only under the last sub-item and is hidden
        // between sub-items.
        if (items.size - 1 == position) {
            binding.viewLine.visibility = View.VISIBLE
        } else {
            binding.viewLine.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemServiceItemEntryDetailBinding> {
        return BaseViewHolder(
            OrderItemServiceItemEntryDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
