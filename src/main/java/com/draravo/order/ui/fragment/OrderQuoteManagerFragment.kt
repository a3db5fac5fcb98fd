/*
 * Shows a list of agency quotes passed in through the fragment arguments and opens a group chat
 * for the quote the user picks. Setup reads the arguments before it builds the adapter, because
 * the adapter takes the quote id and inquiry status when it is constructed. A click then asks the
 * view model for group info, and a coroutine collects the resulting flow and routes to the chat
 * page with that group id.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteListEntity
import com.draravo.order.databinding.OrderFragmentQuoteManagerBinding
import com.draravo.order.ui.adapter.OrderAgencyAdapter
import com.draravo.order.viewmodel.OrderQuoteViewModel
import com.draravo.order.widget.OrderItemDecoration
import kotlinx.coroutines.launch

class OrderQuoteManagerFragment : BaseFragment<OrderFragmentQuoteManagerBinding>() {
    private var quotes: ArrayList<OrderQuoteListEntity>? = null

    private val viewModel by viewModels<OrderQuoteViewModel>()
    private var quoteId = ""
    private var adapter: OrderAgencyAdapter? = null
    private var inquiryStatus: Int = -1 //询价单状态
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentQuoteManagerBinding =
        OrderFragmentQuoteManagerBinding.inflate(layoutInflater)

    override fun initView() {
        setupViews()
        observeEvents()
    }

    private fun setupViews() {
        arguments?.run {
            quotes = getParcelableArrayList("order_extra_quote_manager")
            getString("order_extra_quote_id")?.let { quoteId = it }
            inquiryStatus = getInt("order_extra_inquiry_status", -1)
        }
        binding.rvAgency.isNestedScrollingEnabled = false
        binding.rvAgency.setHasFixedSize(true)
        adapter = OrderAgencyAdapter(requireActivity(), quoteId, inquiryStatus).apply {
            binding.rvAgency.layoutManager = LinearLayoutManager(requireContext())
            binding.rvAgency.addItemDecoration(
                OrderItemDecoration(
                    12f,
                    true
                )
            )
            binding.rvAgency.adapter = this
        }
        // The count label and adapter data are set only for a non-empty list; a null or empty list
        // leaves the adapter without data and the label at its layout default.
        if (quotes?.isNotEmpty() == true) {
            binding.tvAgencyCount.text = String.format(
                getString(R.string.order_text_agency_count), quotes?.size
            )
            // The non-null assertion relies on the check above, which requires quotes to be
            // non-null.
            adapter?.setData(quotes!!)
        }
    }

    private fun observeEvents() {
        adapter?.setListener {
            viewModel.loadGroupInfo(it)
        }
        // Collection runs in the fragment's lifecycleScope, so it ends when the fragment is
        // destroyed; null emissions are skipped, and each non-null one navigates once.
        lifecycleScope.launch {
            viewModel.groupInfoFlow.collect {
                it?.run {
                    ARouter.getInstance().build("/chat/page")
                        .withLong("extra_chat_more_group_id", groupId)
                        .navigation(requireContext())
                }
            }
        }
    }

}
