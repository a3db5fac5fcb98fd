/*
 * Shows service items for preview. Each row has a title, numbered only when there is more than one
 * item, a type label, formatted config details and a nested list of attached files. The outer
 * adapter passes the total count, the row position and its shared keyword to
 * ItemViewHolder.bindItem. Each holder creates its own ServiceFileAdapter and attaches it in init,
 * then reuses it across binds by replacing or clearing its data. keyword is read at bind time, so
 * a change only shows on rows bound after it.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.widget.CommonItemDecoration
import com.blankj.utilcode.util.CollectionUtils
import com.draravo.order.R
import com.draravo.order.data.ServiceItemConfigsVo
import com.draravo.order.databinding.OrderItemServiceItemBinding
import app.common.getStringById
import app.orderinfo.OrderInfoFormatter

class PreviewServiceAdapter: BaseAdapter<ServiceItemConfigsVo>(false) {
    /**
     * This is passed to the formatter as serviceTypeCode, and it stays empty unless a caller sets
     * it.
     */
    var keyword = ""

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: ServiceItemConfigsVo?
    ) {
        if (holder is ItemViewHolder) {
            // Only ItemViewHolder instances are bound. data.size supplies the total that decides
            // whether titles get a number.
            holder.bindItem(data.size, position, vo, keyword)
        }
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return ItemViewHolder(OrderItemServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ItemViewHolder(val binding: OrderItemServiceItemBinding): BaseVHolder(binding) {
        /**
         * Each holder has its own nested adapter, so rows never share file data.
         */
        var serviceFileAdapter = ServiceFileAdapter()

        init {
            initRecyclerView()
        }

        @SuppressLint("SetTextI18n")
        fun bindItem(total: Int, position: Int, vo: ServiceItemConfigsVo?, keyword: String?) {
            // This runs on every bind, before serviceItemConfigInfoObj is read below.
            vo?.parseServiceConfig()
            // With 3 items, position 1 shows the title followed by "2". With a single item (or
            // none), the bare title is shown.
            if (total <= 1) {
                binding.tvServiceName.text = getStringById(R.string.order_invitation_service)
            } else{
                binding.tvServiceName.text = getStringById(R.string.order_invitation_service) + (position+1)
            }
            binding.tvConfigInfoContent.text = OrderInfoFormatter.formatDetails(
                vo?.serviceItemConfigInfoObj,
                typeCode = vo?.definitionKey,
                serviceTypeCode = keyword
            )
            // The "PTOT" key shows customName, or a fixed customized-service string if customName
            // is empty. Every other key, including a null vo, shows serviceItemName.
            if (vo?.definitionKey == "PTOT") {
                if (!TextUtils.isEmpty(vo.serviceItemConfigInfoObj?.customName)) {
                    binding.tvServiceType.text = vo.serviceItemConfigInfoObj?.customName
                } else {
                    binding.tvServiceType.text = getStringById(R.string.order_text_customized_service)
                }
            } else {
                binding.tvServiceType.text = vo?.serviceItemName
            }
            // Every path sets both the nested data and the group visibility, so a recycled holder
            // never keeps the previous row's files. A null vo, a null config or an empty files
            // list all hide the group.
            vo?.run {
                serviceItemConfigInfoObj?.run {
                    if (CollectionUtils.isNotEmpty(files)) {
                        serviceFileAdapter.setData(files ?: arrayListOf())
                        binding.group.visibility = View.VISIBLE
                    } else {
                        serviceFileAdapter.clearData()
                        binding.group.visibility = View.GONE
                    }
                } ?: run {
                    serviceFileAdapter.clearData()
                    binding.group.visibility = View.GONE
                }
            } ?: run {
                serviceFileAdapter.clearData()
                binding.group.visibility = View.GONE
            }
        }


        /**
         * This is called once from init. Calling it again would stack another item decoration.
         */
        fun initRecyclerView() {
            val layoutManager = LinearLayoutManager(binding.root.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.fileRcv.layoutManager = layoutManager
            binding.fileRcv.adapter = serviceFileAdapter
            binding.fileRcv.addItemDecoration(CommonItemDecoration(20F))
        }
    }

    /**
     * There is a single row layout, so the view type is always 0.
     */
    override fun getContentViewType(viewType: Int): Int {
        return 0
    }
}
