/*
 * Shows a list of service items from the fragment arguments in a RecyclerView sized for embedding.
 * setupList reads the items, the order type and the isDialog flag, then adjusts the list's height
 * and scrolling. It attaches the adapter and passes data to it only when at least one item exists.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.databinding.OrderFragmentQuoteServiceItemBinding
import com.draravo.order.ui.adapter.OrderQuoteServiceItemAdapter
import com.draravo.order.widget.OrderItemDecoration

class OrderQuoteServiceItemFragment : BaseFragment<OrderFragmentQuoteServiceItemBinding>() {
    private var adapter: OrderQuoteServiceItemAdapter? = null
    private var serviceItems: ArrayList<OrderServiceItemEntity>? = null
    private var orderTypeCode: String? = null
    /**
     * Read from the isDialog argument; it is false when the argument is absent, and in that case
     * the list wraps its content.
     */
    private var isDialog = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentQuoteServiceItemBinding {
        return OrderFragmentQuoteServiceItemBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupList()
        afterSetup()
    }

    private fun setupList() {
        arguments?.run {
            serviceItems = getParcelableArrayList("order_extra_service_item")
            orderTypeCode = getString("orderTypeCode")
            getBoolean("order_extra_is_have_space")
            isDialog = getBoolean("isDialog")
        }
        if(!isDialog){
            binding.rvServiceItem.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Turning off nested scrolling stops the list from sharing scroll gestures with a
        // nested-scrolling parent.
        binding.rvServiceItem.isNestedScrollingEnabled = false
        binding.rvServiceItem.setHasFixedSize(true)

        adapter = OrderQuoteServiceItemAdapter(this@OrderQuoteServiceItemFragment, orderTypeCode)
        binding.rvServiceItem.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(OrderItemDecoration(12f, true, 12f, true))
            adapter = this@OrderQuoteServiceItemFragment.adapter
        }

        // The elvis operator binds tighter than >, so a null list counts as size 0 and no data is
        // set.
        if (serviceItems?.size ?: 0 > 0) {
            adapter?.setData(serviceItems ?: return)
        }
    }

    private fun afterSetup() {

    }
}
