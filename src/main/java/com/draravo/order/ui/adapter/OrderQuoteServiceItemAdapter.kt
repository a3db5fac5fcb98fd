/*
 * Binds each service item into a row with a numbered heading, a type label, formatted
 * configuration details and, when present, a nested list of files. For PTOT items the type label
 * comes from the configured custom name, falling back to a customized-service string. Other items
 * use their own name. The details text is built by OrderInfoFormatter from the config, the
 * definition key and quoteId.
 */
package com.draravo.order.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.orderinfo.OrderInfoFormatter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.databinding.OrderItemServiceItemBinding
import com.draravo.order.widget.OrderItemDecoration

class OrderQuoteServiceItemAdapter(
    private val mFragment: BaseFragment<*>,
    private val quoteId: String?
) : BaseRecyclerViewAdapter<OrderServiceItemEntity, OrderItemServiceItemBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<OrderItemServiceItemBinding>,
        position: Int,
        binding: OrderItemServiceItemBinding,
        bean: OrderServiceItemEntity
    ) {
        // Numbers rows from 1, e.g. position 0 shows the service label followed by 1.
        binding.tvServiceName.text = "${mFragment.getString(R.string.order_invitation_service)}${position + 1}"

        // 如果 definitionKey 是 PTOT,且serviceItemConfigInfo?.customName 不为空,则显示 customName,否则显示 Customized Service
        if (bean.definitionKey == "PTOT") {
            if (!TextUtils.isEmpty(bean.serviceItemConfigInfo?.customName)) {
                binding.tvServiceType.text = bean.serviceItemConfigInfo?.customName
            } else {
                binding.tvServiceType.text = mFragment.getString(R.string.order_text_customized_service)
            }
        }else{
            binding.tvServiceType.text = bean.serviceItemName
        }

        // service item info
        val detail =
            OrderInfoFormatter.formatDetails(bean.serviceItemConfigInfo, bean.definitionKey, quoteId)
        binding.tvConfigInfoContent.text = detail
        // Clearing the adapter first keeps a recycled row from showing another item's files when
        // this item has none.
        binding.fileRcv.adapter = null
        bean.serviceItemConfigInfo?.files?.let {
            // file
            val fileAdapter = OrderFileAdapter(mFragment)
            binding.fileRcv.apply {
                this.layoutManager = LinearLayoutManager(getFragment().context)
                // Adds the spacing decoration only once, since a recycled row keeps its
                // decorations across binds.
                if (itemDecorationCount == 0) addItemDecoration(OrderItemDecoration(20f))
                this.adapter = fileAdapter
            }
            fileAdapter.setData(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemServiceItemBinding> {
        return BaseViewHolder(
            OrderItemServiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Returns the fragment given at construction; the file list's layout manager takes its context
     * from it.
     */
    fun getFragment(): BaseFragment<*> {
        return mFragment
    }
}
