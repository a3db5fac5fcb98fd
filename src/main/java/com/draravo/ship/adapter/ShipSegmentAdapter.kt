/*
 * Binds ShipInquiryListItemEntity rows into one item layout, filling the port, arrival time,
 * service type and status views. Tapping a row opens the invitation creation screen or the
 * invitation overview screen through ARouter, chosen by the item's status. Taps on the chat icon
 * go to a callback set through setOnChatClickListener. Both click paths first reject two specific
 * order type codes with a not-supported toast.
 */
package com.draravo.ship.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ToastUtils
import com.draravo.ship.R
import com.draravo.ship.data.ShipInquiryListItemEntity
import com.draravo.ship.databinding.ShipItemSegmentShipBinding
import com.alibaba.android.arouter.launcher.ARouter

class ShipSegmentAdapter(mContext: Context) :
    BaseAdapter<ShipInquiryListItemEntity>(true) {
    private var onChatClickListener: ((ShipInquiryListItemEntity) -> Unit)? = null

    /**
     * Every row uses the same layout, so the view type is always 0.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        val binding =
            ShipItemSegmentShipBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseVHolder(binding)
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        itemBinding: ViewBinding,
        item: ShipInquiryListItemEntity?
    ) {
        if (item == null) {
            return
        }
        if (itemBinding !is ShipItemSegmentShipBinding) {
            return
        }
        // The estimate flag only counts when an arrival time exists, so an empty or null
        // arrivalTime shows "ATA:" even when arrivalEstimated is true.
        val arrivalEstimated = if (TextUtils.isEmpty(item.arrivalTime)) false else item.arrivalEstimated
        itemBinding.tvAta.text = if (arrivalEstimated) "ETA:" else "ATA:"

        itemBinding.tvPortValue.text = item.arrivalPortName
        itemBinding.tvAtaValue.text = item.arrivalTime
        itemBinding.tvServiceTypeValue.text = item.orderTypeName
        itemBinding.tvTvPreviousPortValue.text = item.previousPortName
        // A missing next port shows "--", while the other text fields are shown exactly as given.
        itemBinding.tvNextPortValue.text =
            if (TextUtils.isEmpty(item.nextPortName)) "--" else item.nextPortName


        // Segment status codes map to the status view's display states
        var state: Int? = null
        // For example, segmentStatus 700 gives state 1, and any unlisted code such as 500 gives
        // null.
        when (item.segmentStatus) {
            300 -> {
                state = 0
            }

            700 -> {
                state = 1
            }

            1500 -> {
                state = 2
            }

            else -> {
                state = null
            }
        }
        itemBinding.shipArriveStateTv.status = state

        itemBinding.root.setOnClickListener {
            if (item.orderTypeCode == "OTBUNKER" || item.orderTypeCode == "158275cf9c2c11ec9e3b0242ac110004") {
                println(">>>>>>>>暂不支持5")
                ToastUtils.showShort(getStringById(R.string.common_not_support))
                return@setOnClickListener
            }
            // Status 0 opens invitation creation and passes the item id as originalQuoteId. Any
            // other status opens the overview keyed by id.
            if (item.status == 0) {
                ARouter.getInstance().build("/order/invitation_create")
                    .withString("originalQuoteId", item.id)
                    .navigation()
            } else {
                ARouter.getInstance().build("/order/invitation_overview")
                    .withString("id", item.id)
                    .navigation()
            }
        }


        // The gray icon marks status 0 rows, which matches the chat click below: it forwards only
        // when the status is not 0.
        if (item.status == 0) {
            itemBinding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
        } else {
            itemBinding.ivChat.setImageResource(R.drawable.common_chat_ic)
        }
        itemBinding.ivChat.setOnDebouncedClickListener {

            if (item.orderTypeCode == "OTBUNKER" || item.orderTypeCode == "158275cf9c2c11ec9e3b0242ac110004") {
                println(">>>>>>>>暂不支持6")
                ToastUtils.showShort(getStringById(R.string.common_not_support))
                return@setOnDebouncedClickListener
            }
            if (item.status != 0) {
                onChatClickListener?.invoke(item)
            }
        }
    }


   /**
    * This replaces any earlier listener. Chat taps do nothing until one is set.
    */
   fun setOnChatClickListener(onClick:(ShipInquiryListItemEntity) -> Unit){
        onChatClickListener = onClick
    }
}
