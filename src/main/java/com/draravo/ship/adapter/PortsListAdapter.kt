package com.draravo.ship.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat2.ChatServiceHelper
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.ship.R
import com.draravo.ship.data.PortsVo
import com.draravo.ship.data.ShipVo
import com.draravo.ship.databinding.ShipPortsRvItemBinding
import com.draravo.ship.databinding.ShipRvEndBinding
import app.common.getStringById
import app.common.setBadgeCount
import com.alibaba.android.arouter.launcher.ARouter
import app.util.DateFormatter

class PortsListAdapter : BaseRecyclerViewAdapter<ShipVo, ViewBinding>() {
    /**
     * The item picks the layout. 0 is a port row and 1 is the end footer. Any other value inflates
     * the port layout in a plain holder that bindItem leaves unfilled.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemType

    /**
     * Only ItemViewHolder rows get data, and footer rows stay as inflated.
     */
    override fun bindItem(holder: BaseViewHolder<ViewBinding>, position: Int, viewBinding: ViewBinding, bean: ShipVo) {
        (holder as? ItemViewHolder)?.bindItem(position, bean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        return when (viewType) {
            0 -> {
                val binding = ShipPortsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }

            1 -> BaseViewHolder(ShipRvEndBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> BaseViewHolder(ShipPortsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    companion object

    class ItemViewHolder(val itemBinding: ShipPortsRvItemBinding) : BaseViewHolder<ViewBinding>(itemBinding) {
        @SuppressLint("SetTextI18n")
        fun bindItem(position: Int, bean: ShipVo) {
            // Rows whose data is not a PortsVo are skipped.
            val vo = bean.data as? PortsVo ?: return
            itemView.setOnClickListener {
                ARouter.getInstance().build("/ship/detail").withString("segmentId", vo.segmentId)
                    .withString("shipName", vo.shipName ?: "")
                    .withString("orderId", vo.orderId ?: "").navigation()
            }
            itemBinding.shipChatTv.setOnClickListener {
                val imMessage = vo.imMessage
                // Without IM data a chat tap does nothing. A missing group id becomes 0, and
                // missing strings become empty.
                if (imMessage != null) {
                    ChatServiceHelper.instance.startGroupChat(
                        itemBinding.shipChatTv.context,
                        imMessage.groupId ?: 0L,
                        imMessage.shipName ?: "",
                        imMessage.companyName ?: "",
                        imMessage.companyNameEn ?: "",
                        vo.orderStatus ?: 0,
                        vo.orderId ?: "",
                        imMessage.name ?: "",
                        vo.orderId ?: "", "2"
                    )
                }
            }
            itemBinding.portNameTv.text = getStringById(R.string.ship_port) + ": " + formatPortName(vo)

            bindStatus(vo)
            bindUnreadCount(vo)
            bindEta(vo)
            bindEtb(vo)
            bindEtd(vo)
        }

        fun formatPortName(vo: PortsVo): String {
            var name = "${vo.arrivalPortName ?: ""}"
            vo.other?.let {
                if (!TextUtils.isEmpty(it.otherShortName) && !TextUtils.isEmpty(it.otherName)) {
                    name += ", ${if (TextUtils.isEmpty(it.otherShortName)) it.otherShortName else it.otherName}"
                }
            }

            return name
        }

        @SuppressLint("SetTextI18n")
        fun bindEta(vo: PortsVo) {
            // The label stays ETA unless an arrival time is present and flagged as not estimated,
            // in which case it shows ATA.
            var isEstimated = true
            val etaText: String
            if (!TextUtils.isEmpty(vo.arrivalTime)) {
                isEstimated = vo.arrivalEstimated
            }
            etaText = DateFormatter.formatDateFromString(vo.arrivalTime, DateFormatter.slashDateTimeFormat, "yyyy-MM-dd HH:mm:ss")
            itemBinding.shipEtaTitleTv.text = "${if (isEstimated == true) "ETA" else "ATA"} : ${etaText}"
        }

        @SuppressLint("SetTextI18n")
        fun bindEtb(vo: PortsVo) {
            var isEstimated = true
            var etbText: String
            // With no berth time the departure flag decides, so an actual departure shows BERTHED
            // even though the berth time is empty.
            if (!TextUtils.isEmpty(vo.berthTime)) {
                isEstimated = vo.berthEstimated
            } else if (!TextUtils.isEmpty(vo.departureTime)) {
                isEstimated = vo.departureEstimated
            }
            etbText = DateFormatter.formatDateFromString(vo.berthTime, DateFormatter.slashDateTimeFormat, "yyyy-MM-dd HH:mm:ss")
            itemBinding.shipEtbTitleTv.text = "${if (isEstimated == true) "ETB" else "BERTHED"} : ${etbText}"
        }

        @SuppressLint("SetTextI18n")
        fun bindEtd(vo: PortsVo) {
            var isEstimated = true
            val etdText: String
            if (!TextUtils.isEmpty(vo.departureTime)) {
                isEstimated = vo.departureEstimated
            }
            etdText = DateFormatter.formatDateFromString(vo.departureTime, DateFormatter.slashDateTimeFormat, "yyyy-MM-dd HH:mm:ss")
            itemBinding.shipEtdTitleTv.text = "${if (isEstimated == true) "ETD" else "SAILED"} : ${etdText}"
        }

        fun bindStatus(vo: PortsVo) {
            // Only statuses 300, 700 and 1500 map to indicator states 0, 1 and 2, and any other
            // status clears it with null.
            itemBinding.shipArriveStateTv.status = when (vo.status) {
                300 -> 0
                700 -> 1
                1500 -> 2
                else -> null
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindUnreadCount(vo: PortsVo) {
            itemBinding.shipChatTv.setBadgeCount(vo.imMessage?.msgUnreadCount?.toInt()?.takeIf { it > 0 } ?: 0)
            // The chat button is hidden when the count is missing, zero or negative. A count of 3
            // shows it with badge 3.
            itemBinding.shipChatTv.visibility = if (vo.imMessage?.msgUnreadCount?.toInt()?.takeIf { it > 0 } ?: 0 > 0) View.VISIBLE else View.GONE
        }
    }
}
