/*
 * Renders each service item of a quote as a shadowed card. The card shows a numbered title, the
 * amount in the quote currency and in the local currency, and a nested list of entries filled by
 * OrderQuoteServiceItemEntryAdapter. The quote-currency amount and unit are hidden when both
 * currency codes match. Each bind also installs an item touch listener on the nested list and
 * keeps it in the list's tag, so a rebind replaces it. That listener calls isPointInsideScrollView
 * so that an entry's NestedScrollView keeps a drag instead of an ancestor taking it.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.R
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.databinding.OrderItemMyQuoteServiceItemBinding
import com.draravo.order.databinding.OrderItemServiceItemEntryBinding
import java.math.BigDecimal

class OrderMyQuoteServiceItemAdapter(
    val mContext: Context,
    val currencyCode: String,
    val localCurrencyCode: String
) : BaseRecyclerViewAdapter<OrderServiceItemEntity, OrderItemMyQuoteServiceItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder<OrderItemMyQuoteServiceItemBinding>,
        position: Int,
        binding: OrderItemMyQuoteServiceItemBinding,
        bean: OrderServiceItemEntity
    ) {
        binding.layoutShadow.setShadowColor(Color.parseColor("#000000"))
        binding.layoutShadow.setRadiusAndShadow(
            ConvertUtils.dp2px(8f), ConvertUtils.dp2px(7f), 0.84f
        )


        // Numbering is one-based: position 0 shows as item 1.
        binding.tvServiceItem.text =
            String.format(
                mContext.getString(R.string.order_text_service_item_name),
                (position + 1).toString(),
                bean.serviceItemName.toString()
            )
        // This check compares the raw codes, before the USD and RMB fallbacks that are used only
        // for the unit labels below.
        if (currencyCode == localCurrencyCode) {
            binding.tvCurrency.visibility = View.GONE
            binding.tvCurrencyUnit.visibility = View.GONE
        } else {
            binding.tvCurrency.visibility = View.VISIBLE
            binding.tvCurrencyUnit.visibility = View.VISIBLE
        }
        // Amounts are rounded half-up to two decimals; for example, 12.345 shows as 12.35, and a
        // null amount shows 0.00.
        binding.tvCurrency.text =
            (bean.currencyAmount?.let {
                BigDecimal.valueOf(it).setScale(2, BigDecimal.ROUND_HALF_UP)
            } ?: "0.00").toString()
        binding.tvLocalCurrency.text =
            (bean.localCurrencyAmount?.let { BigDecimal.valueOf(it).setScale(2, BigDecimal.ROUND_HALF_UP) }
                ?: "0.00").toString()
        binding.tvCurrencyUnit.text = "(" + (currencyCode.ifEmpty { "USD" }).toString() + ")"
        binding.tvLocalCurrencyUnit.text =
            "(" + (localCurrencyCode.ifEmpty { "RMB" }).toString() + ")"

        if (bean.entryItems != null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            // The row position is passed on to the entry adapter.
            val orderQuoteServiceItemEntryAdapter =  OrderQuoteServiceItemEntryAdapter(mContext, position,currencyCode,localCurrencyCode)
            binding.recyclerView.adapter = orderQuoteServiceItemEntryAdapter
            orderQuoteServiceItemEntryAdapter.setData(bean.entryItems)


            (binding.recyclerView.tag as? RecyclerView.OnItemTouchListener)?.let {
                // The listener from an earlier bind of this recycled view is kept in the tag.
                // Removing it first keeps a single listener on the list.
                binding.recyclerView.removeOnItemTouchListener(it)
            }
            val touchListener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Finds the entry row under the finger; only rows bound with
                    // OrderItemServiceItemEntryBinding are checked.
                    val childView = rv.findChildViewUnder(e.x, e.y)
                    if (childView != null) {
                        val holder = rv.getChildViewHolder(childView)
                        if (holder is BaseViewHolder<*>) {
                            val binding = holder.binding
                            if (binding is OrderItemServiceItemEntryBinding) {
                                // 判断手指是否在 NestedScrollView 内部
                                val shouldDisallow = isPointInsideScrollView(binding.scrollView, e.rawX, e.rawY)
                                // true asks ancestors not to intercept, so the NestedScrollView
                                // can scroll. false lets them intercept again once the finger is
                                // outside it.
                                rv.requestDisallowInterceptTouchEvent(shouldDisallow)
                            }
                        }
                    }
                    // Returning false means this listener never consumes the event, so normal
                    // dispatch to the child continues.
                    return false
                }
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }
            binding.recyclerView.tag = touchListener
            binding.recyclerView.addOnItemTouchListener(touchListener)
        } else {
            // Removing the adapter clears entries left from a recycled view.
            binding.recyclerView.adapter = null
        }
    }

    /**
     * Compares screen coordinates (rawX, rawY) with the view's on-screen position and measured
     * size, with edges counted as inside. Example: a view at (100, 400) sized 200 by 150 contains
     * x from 100 to 300 and y from 400 to 550.
     */
    private fun isPointInsideScrollView(view: NestedScrollView, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight
        return x >= viewX && x <= viewX + viewWidth && y >= viewY && y <= viewY + viewHeight
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<OrderItemMyQuoteServiceItemBinding> {
        val binding = OrderItemMyQuoteServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }
}
