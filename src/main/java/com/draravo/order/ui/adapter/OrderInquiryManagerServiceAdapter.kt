/*
 * Binds a numbered list of service items for an inquiry. Each item shows formatted detail text and
 * a nested file list, and both are shown or hidden together by the item's isExpand flag. Detail
 * text comes from OrderInfoFormatter, using the item's config, its definition key and the
 * adapter's quoteId. Files are handed to an OrderFileAdapter built on the same fragment.
 */
package com.draravo.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.orderinfo.OrderInfoFormatter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.databinding.OrderItemInquiryManagerServiceItemBinding
import com.draravo.order.widget.OrderItemDecoration

class OrderInquiryManagerServiceAdapter(
    private val mFragment: BaseFragment<*>,
    private val quoteId: String?
) :
    BaseRecyclerViewAdapter<OrderServiceItemEntity, OrderItemInquiryManagerServiceItemBinding>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemInquiryManagerServiceItemBinding> {
        val binding = OrderItemInquiryManagerServiceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


    override fun bindItem(
        holder: BaseViewHolder<OrderItemInquiryManagerServiceItemBinding>,
        position: Int,
        binding: OrderItemInquiryManagerServiceItemBinding,
        bean: OrderServiceItemEntity
    ) {

        // Numbering starts at 1, so position 0 shows "1." followed by the service name.
        binding.tvServiceName.text = (position + 1).toString() + "." + bean.serviceItemName

        binding.tvDetail.text = OrderInfoFormatter.formatDetails(
            bean.serviceItemConfigInfo,
            bean.definitionKey, quoteId
        )


        // A new nested adapter and layout manager are attached on every bind, replacing whatever
        // the recycled row held before.
        val adapter = OrderFileAdapter(mFragment)
        binding.rvFile.layoutManager = LinearLayoutManager(mFragment.context)
        // Recycled holders already carry the decoration
        if (binding.rvFile.itemDecorationCount == 0) {
            binding.rvFile.addItemDecoration(OrderItemDecoration(20F))
        }
        binding.rvFile.adapter = adapter

        val serviceItemConfigInfo = bean.serviceItemConfigInfo
        // A missing or empty file list skips setData and leaves the new adapter as it was
        // constructed.
        if (serviceItemConfigInfo?.files != null && serviceItemConfigInfo.files.size > 0) {
            adapter.setData(serviceItemConfigInfo.files)
        }

        // The divider is hidden only under the last row; with three items, only position 2 has no
        // line.
        if (position == items.size - 1) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }


        if (bean.isExpand) {
            binding.tvDetail.visibility = View.VISIBLE
            binding.rvFile.visibility = View.VISIBLE
        } else {
            binding.tvDetail.visibility = View.GONE
            binding.rvFile.visibility = View.GONE
        }
    }
}
