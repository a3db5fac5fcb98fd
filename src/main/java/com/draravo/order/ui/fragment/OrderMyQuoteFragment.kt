/*
 * Shows a quote's service entries in a list, with a footer holding the exchange rate and two
 * rounded totals, all read from the OrderQuoteDetailEntity in the fragment arguments.
 * loadQuoteData fills the list and the footer first. A touch listener is then added that uses
 * isPointInView so each row's four inner scroll views take their own touches, while touches on the
 * rest of a row scroll the list.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteDetailEntity
import com.draravo.order.data.OrderQuoteServiceItemEntity
import com.draravo.order.databinding.OrderFragmentMyQuoteBinding
import com.draravo.order.databinding.OrderItemMyQuoteBinding
import com.draravo.order.ui.adapter.OrderMyQuoteAdapter
import com.draravo.order.widget.OrderItemDecoration
import java.math.BigDecimal

/**
 * 报价详情
 */
class OrderMyQuoteFragment : BaseFragment<OrderFragmentMyQuoteBinding>() {
    private var adapter: OrderMyQuoteAdapter? = null
    private var serviceItems: ArrayList<OrderQuoteServiceItemEntity>? = null
    /**
     * Null when the argument is absent; the list then stays empty and both totals show 0.00.
     */
    private var quoteDetail: OrderQuoteDetailEntity? = null

    /**
     * Copied from quoteDetail in loadQuoteData, and left at 0.0 and empty strings when there is no
     * detail; they feed both the adapter and the exchange-rate label.
     */
    private var exchangeRate: Double = 0.0
    private var currencyCode: String = ""
    private var localCurrencyCode: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentMyQuoteBinding {
        return OrderFragmentMyQuoteBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadQuoteData()
        setupTouchInterception()
    }

    private fun setupTouchInterception() {
        binding.rvQuoteOrder.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // Always returns false, so this listener never takes the gesture; on each event it
            // only sets the disallow-intercept flag.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val child = rv.findChildViewUnder(e.x, e.y)

                if (child != null) {
                    val viewHolder = rv.getChildViewHolder(child)
                    // A touch over no row, or over a row whose holder lacks an
                    // OrderItemMyQuoteBinding, leaves the flag unchanged.
                    val itemBinding = (viewHolder as? BaseViewHolder<*>)?.binding as? OrderItemMyQuoteBinding

                    if (itemBinding != null) {
                        // 使用 rawX/rawY 判断每个区域
                        val isInScrollableArea =
                            isPointInView(itemBinding.layoutQuoteServiceItem.layoutServiceContent.scrollView, e.rawX, e.rawY) ||
                                    isPointInView(itemBinding.layoutQuoteServiceItem.layoutServiceNode.scrollView, e.rawX, e.rawY) ||
                                    isPointInView(itemBinding.layoutQuoteServiceItem.layoutRiskPoints.scrollView, e.rawX, e.rawY) ||
                                    isPointInView(itemBinding.layoutQuoteServiceItem.layoutOperatingInstructions.scrollView, e.rawX, e.rawY)

                        // 在滚动区域上：禁止 RecyclerView 拦截触摸，交给该区域滚动
                        // 不在滚动区域：允许 RecyclerView 竖直滚动
                        rv.requestDisallowInterceptTouchEvent(isInScrollableArea)
                    }
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }


    private fun loadQuoteData() {
        arguments?.run {
            quoteDetail = getParcelable("order_extra_my_quote")
        }
        exchangeRate = quoteDetail?.currentExchange ?: 0.0
        quoteDetail?.id
        quoteDetail?.segment
        quoteDetail?.quoteStatus
        quoteDetail?.orderNumber
        currencyCode = quoteDetail?.currencyCode ?: ""
        localCurrencyCode = quoteDetail?.localCurrencyCode ?: ""

        serviceItems = quoteDetail?.quoteEntries

        // The adapter is created after the currency fields are copied, since it receives their
        // values along with the whole detail.
        adapter = OrderMyQuoteAdapter(requireContext(), exchangeRate, currencyCode, localCurrencyCode,quoteDetail)
        binding.rvQuoteOrder.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(OrderItemDecoration(29f))
            adapter = this@OrderMyQuoteFragment.adapter
        }
        serviceItems?.let { items -> adapter?.setData(items) }

        // The arguments go in the order code, local code, rate, that is a String, a String and a
        // Double, and the resource's placeholders must match that order and those types.
        binding.layoutAllQuotePrice.tvExchangeRate.text =
            String.format(
                getString(R.string.order_text_exchange_rate),
                currencyCode,
                localCurrencyCode,
                exchangeRate
            )

        // totalUSD sums each entryItem.amount and totalRMB sums each amountRmb over every entry of
        // every service item. Null lists are skipped, so with no data both stay 0.0. Because each
        // step goes through BigDecimal.valueOf, 0.1 plus 0.2 gives 0.3, not 0.30000000000000004.
        var totalUSD = 0.0
        var totalRMB = 0.0

        serviceItems?.forEach { quoteItemEntity ->
            quoteItemEntity.entries?.forEach { quoteEntryEntity ->
                quoteEntryEntity.entryItems?.forEach { entryItem ->
                    totalUSD = BigDecimal.valueOf(totalUSD).add(BigDecimal.valueOf(entryItem.amount)).toDouble()
                    totalRMB = BigDecimal.valueOf(totalRMB).add(BigDecimal.valueOf(entryItem.amountRmb)).toDouble()
                }
            }
        }

        // 币种与本地币种相同时隐藏外币总价
        if (quoteDetail?.currencyCode == quoteDetail?.localCurrencyCode) {
            // With no quoteDetail, both codes are null and compare equal, so the foreign total is
            // hidden as well.
            binding.layoutAllQuotePrice.tvUsd.visibility = View.GONE
            binding.layoutAllQuotePrice.tvUsdValue.visibility = View.GONE
        } else {
            binding.layoutAllQuotePrice.tvUsd.visibility = View.VISIBLE
            binding.layoutAllQuotePrice.tvUsdValue.visibility = View.VISIBLE
        }

        binding.layoutAllQuotePrice.tvUsd.text = quoteDetail?.currencyCode ?: ""
        binding.layoutAllQuotePrice.tvRmb.text = quoteDetail?.localCurrencyCode ?: ""

        val usdBigDecimal = BigDecimal.valueOf(totalUSD)
        val rmbBigDecimal = BigDecimal.valueOf(totalRMB)

        // Both totals are rounded half up to two places: 12.345 shows as 12.35, 12.344 as 12.34,
        // and 0.0 as 0.00.
        binding.layoutAllQuotePrice.tvUsdValue.text =
            usdBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        binding.layoutAllQuotePrice.tvRmbValue.text =
            rmbBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString()

    }


    /**
     * Compares the point with the view's on-screen position and measured size, so it expects
     * screen coordinates such as rawX and rawY; edges count as inside. A view at (40, 300)
     * measuring 200 by 100 contains x 40..240 and y 300..400.
     */
    private fun isPointInView(scrollView: NestedScrollView, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        scrollView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + scrollView.measuredWidth
        val bottom = top + scrollView.measuredHeight

        return x >= left && x <= right && y >= top && y <= bottom
    }
}
