/*
 * Lists the child inquiries passed in the fragment arguments, or shows an empty view when there
 * are none. setupList reads the list, the order type, the quote id and the currency, then picks
 * which of the two views is visible. Only for a non-empty list does it build the adapter, set its
 * currency and hand it the data.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteChildInquiryEntity
import com.draravo.order.databinding.OrderFragmentInquiryManagerBinding
import com.draravo.order.ui.adapter.OrderQuoteInquiryManagerAdapter

class OrderQuoteInquiryMangerFragment : BaseFragment<OrderFragmentInquiryManagerBinding>() {
    private var adapter: OrderQuoteInquiryManagerAdapter? = null
    private var inquiries: ArrayList<OrderQuoteChildInquiryEntity>? = null
    private var orderTypeCode: String? = null
    private var quoteId: String = ""
    /**
     * Stays USD unless the currency argument is present; quoteId likewise stays empty without its
     * argument.
     */
    private var currencyCode: String = "USD"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentInquiryManagerBinding {
        return OrderFragmentInquiryManagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupList()
        afterSetup()
    }

    private fun setupList() {
        arguments?.run {
            inquiries = getParcelableArrayList("order_extra_child_inquiry_list")
            orderTypeCode = getString("order_extra_order_type_code")
            getString("order_extra_quote_id")?.let { quoteId = it }
            getString("order_extra_currency_code")?.let { currencyCode = it }
        }

        val inquiryList = inquiries
        // A missing list and an empty list both take the else branch, which returns before any
        // adapter is attached to rvInquiry.
        if (inquiryList?.isNotEmpty() == true) {
            binding.emptyView.visibility = View.GONE
            binding.rvInquiry.visibility = View.VISIBLE
        } else {
            binding.emptyView.setIcon(R.drawable.common_task_empty_ic, 296, 162)
            binding.emptyView.setText(R.string.order_text_current_not_inquiry_info)
            binding.emptyView.visibility = View.VISIBLE
            binding.rvInquiry.visibility = View.GONE
            return
        }

        // The currency is set on the adapter before the adapter is attached to the list or given
        // data.
        adapter = OrderQuoteInquiryManagerAdapter(this@OrderQuoteInquiryMangerFragment, orderTypeCode, quoteId).apply {
           setCurrency(currencyCode)
        }
        binding.rvInquiry.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OrderQuoteInquiryMangerFragment.adapter
        }

        // inquiryList is non-null here because the empty branch already returned. The elvis only
        // narrows the type.
        adapter?.setData(inquiryList ?: return)
    }

    private fun afterSetup() {

    }
}
