/*
 * Binds each priced service entry of one quote group into a row. The row either fills its own
 * price sheet or nests an OrderQuoteServiceItemEntryDetailAdapter list for the entry's sub-items.
 * The group index and both currency codes are fixed at construction and shared by every row. Each
 * bindItem chooses the sheet layout or the nested-list layout from entryItems, and in the nested
 * case attaches one shared touch listener to the inner list. That listener works with
 * containsPoint so that a drag starting inside a detail row's scroll view is not taken over by an
 * ancestor scroller.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteChildServiceItemEntity
import com.draravo.order.databinding.OrderItemServiceItemEntryBinding
import com.draravo.order.databinding.OrderItemServiceItemEntryDetailBinding

/**
 * groupIndex is zero-based; every label shows it plus one.
 */
class OrderQuoteServiceItemEntryAdapter(
    private val mContext: Context,
    private val groupIndex: Int,
    private val currencyCode: String,
    private val localCurrencyCode: String
) :
    BaseRecyclerViewAdapter<OrderQuoteChildServiceItemEntity, OrderItemServiceItemEntryBinding>() {
    // Keep the parent from intercepting touches that land on a child's scroll view
    private val entryDetailTouchListener = object : RecyclerView.OnItemTouchListener {
        // Runs before the RecyclerView handles each touch event and always returns false, so the
        // RecyclerView still receives the gesture. It only changes whether ancestors may
        // intercept. Touches over no child, or over rows whose holder binding is not the detail
        // binding, leave the current setting unchanged.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val childView = rv.findChildViewUnder(e.x, e.y)
            if (childView != null) {
                val holder = rv.getChildViewHolder(childView) as? BaseViewHolder<*>
                val realBinding = holder?.binding as? OrderItemServiceItemEntryDetailBinding
                if (realBinding != null) {
                    // Raw coordinates are used because containsPoint compares against the scroll
                    // view's on-screen location. A touch outside the scroll view passes false,
                    // which lets ancestors intercept again.
                    rv.requestDisallowInterceptTouchEvent(
                        containsPoint(realBinding.scrollView, e.rawX, e.rawY)
                    )
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder<OrderItemServiceItemEntryBinding>,
        position: Int,
        binding: OrderItemServiceItemEntryBinding,
        bean: OrderQuoteChildServiceItemEntity
    ) {
        // The label gets a two-level number built from zero-based indexes, followed by the entry
        // name: groupIndex 0 and position 2 give "1-3".
        binding.tvServiceItemEntry.setText(
            String.format(
                mContext.getString(R.string.order_text_service_item_entry),
                "${groupIndex + 1}-${position + 1}",
                "${bean.name}"
            )
        )

        // The scroll view's visibility is set as a side effect inside the branch that picks the
        // text. An entry without a description therefore collapses the whole description area
        // instead of showing an empty box.
        binding.tvContent.setText(
            if (TextUtils.isEmpty(bean.description).not()) {
                binding.scrollView.visibility = View.VISIBLE
                bean.description
            } else {
                binding.scrollView.visibility = View.GONE
                ""
            }
        )

        // When both codes match, only the local amount is visible; the foreign amount text below
        // is still written but stays hidden.
        if (currencyCode == localCurrencyCode) {
            binding.layoutPrice.tvCurrency.visibility = View.GONE
            binding.layoutPrice.tvCurrencyUnit.visibility = View.GONE
        } else {
            binding.layoutPrice.tvCurrency.visibility = View.VISIBLE
            binding.layoutPrice.tvCurrencyUnit.visibility = View.VISIBLE
        }
        binding.layoutPrice.tvCurrency.setText("${bean.amount}")
        binding.layoutPrice.tvCurrencyUnit.setText("(${currencyCode})")
        binding.layoutPrice.tvLocalCurrency.setText("${bean.amountRmb}")
        binding.layoutPrice.tvLocalCurrencyUnit.setText("(${localCurrencyCode})")
        // Entries with no sub-items (null or empty list) show the row's own price sheet and hide
        // both the nested list and the summary price block. Entries with sub-items do the reverse.
        if (bean.entryItems == null || (bean.entryItems?.size ?: 0) <= 0) {
            binding.layoutSheet.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            // With a unit name, quantity 3 shows as "3/" followed by the name; without one it
            // shows just "3". A null quantity prints as 0.
            binding.tvUnitValue.setText(
                if (TextUtils.isEmpty(bean.unitName).not()) {
                    "${bean.unitPriceQuantity ?: 0}/${bean.unitName ?: ""}"
                } else {
                    "${bean.unitPriceQuantity ?: 0}"
                }
            )

            if (currencyCode == localCurrencyCode) {
                binding.layoutSheetLocalPrice.visibility = View.GONE
                binding.layoutSheetLocalAmount.visibility = View.GONE
            } else {
                binding.layoutSheetLocalPrice.visibility = View.VISIBLE
                binding.layoutSheetLocalAmount.visibility = View.VISIBLE
            }
            // unitPrice is paired with the local currency code and settleUnitPrice with the
            // foreign code; either one prints as 0.0 when null.
            binding.tvLocalPriceValue.setText("${bean.unitPrice ?: 0.toDouble()}")
            binding.tvPriceValue.setText("${bean.settleUnitPrice ?: 0.toDouble()}")
            binding.tvLocalPriceUnit.setText(localCurrencyCode)
            binding.tvCurrencyPriceUnit.setText(currencyCode)

            binding.tvLocalAmountValue.setText("${bean.amountRmb}")
            binding.tvAmountValue.setText("${bean.amount}")
            binding.tvLocalAmountValueUnit.setText(localCurrencyCode)
            binding.tvAmountValueUnit.setText(currencyCode)
            binding.layoutPrice.root.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.layoutSheet.visibility = View.GONE
            // A new layout manager and detail adapter are created on every bind, so a recycled row
            // never keeps the previous entry's sub-items. The detail adapter receives position as
            // its entry index, which gives its rows three-level numbering.
            binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            val adapter = OrderQuoteServiceItemEntryDetailAdapter(
                mContext,
                groupIndex,
                position,
                currencyCode,
                localCurrencyCode
            )
            binding.recyclerView.adapter = adapter
            adapter.setData(bean.entryItems)
            binding.layoutPrice.root.visibility = View.VISIBLE
            // Keep the parent from intercepting touches that land on a child's scroll view
            binding.recyclerView.removeOnItemTouchListener(entryDetailTouchListener)
            // Removing before adding keeps a rebound row from registering the same listener twice,
            // since RecyclerView keeps item touch listeners in a list.
            binding.recyclerView.addOnItemTouchListener(entryDetailTouchListener)
        }
        // The divider is hidden under the last row, so a single-item list never shows one.
        if (items.size == 1 || items.size - 1 == position) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
    }

    /**
     * Tests a screen-space point against the view's on-screen rectangle, edges included. For
     * example, a view at (100, 200) measuring 300 by 150 contains (400, 350) but not (401, 350).
     * It relies on the measured size, so the result only means something after the view has been
     * measured.
     */
    private fun containsPoint(view: NestedScrollView, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val width = view.measuredWidth
        val height = view.measuredHeight
        val xInRange = x >= location[0] && x <= location[0] + width
        val yInRange = y >= location[1] && y <= location[1] + height
        return xInRange && yInRange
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
