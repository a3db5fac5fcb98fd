/*
 * Shows a ship's detail screen as a mixed list of ShipVo rows, where each row's itemType selects
 * the layout and holder. Port rows unpack a ShipDetailVo into the port name, arrival state and
 * arrival, berth and departure lines. Service rows unpack an OrderEntriesVo into the service name
 * and a formatted state, and a click opens the task history route. getItemViewType reads itemType,
 * onCreateViewHolder turns that into a holder, and bindItem picks the bind method by holder class.
 * Each row's data must therefore hold the type its itemType implies, because the holders cast it
 * without checking.
 */
package com.draravo.ship.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import app.util.DateFormatter
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.ship.R
import com.draravo.ship.data.OrderEntriesVo
import com.draravo.ship.data.ShipDetailVo
import com.draravo.ship.data.ShipVo
import com.draravo.ship.databinding.ShipDetailRvItemPortsBinding
import com.draravo.ship.databinding.ShipDetailRvItemServiceBinding
import com.draravo.ship.databinding.ShipRvEndBinding
import com.draravo.ship.databinding.ShipRvItemBinding
import com.alibaba.android.arouter.launcher.ARouter
import ship.state.ShipStateTextFormatter

class ShipDetailAdapter : BaseRecyclerViewAdapter<ShipVo, ViewBinding>() {

    /**
     * These values must match the itemType set on each ShipVo; any other value, such as 1, falls
     * to the else branch in onCreateViewHolder.
     */
    companion object {
        const val LIST_PORTS = 0
        const val LIST_SERVICE = 2
        const val LIST_END = 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LIST_PORTS -> {
                val binding = ShipDetailRvItemPortsBinding.inflate(inflater, parent, false)
                PortsItemViewHolder(binding)
            }

            LIST_SERVICE -> {
                val binding = ShipDetailRvItemServiceBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            // End rows get a bare BaseViewHolder, so bindItem leaves their inflated layout
            // untouched.
            LIST_END -> {
                val binding = ShipRvEndBinding.inflate(inflater, parent, false)
                BaseViewHolder<ViewBinding>(binding)
            }

            else -> {
                // Unlisted view types inflate the plain ship item layout, and bindItem binds
                // nothing into it.
                val binding = ShipRvItemBinding.inflate(inflater, parent, false)
                BaseViewHolder<ViewBinding>(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }


    override fun bindItem(
        holder: BaseViewHolder<ViewBinding>,
        position: Int,
        binding: ViewBinding,
        bean: ShipVo
    ) {
        // Dispatch goes by holder class rather than view type, so only the two custom holders
        // receive data.
        if (holder is PortsItemViewHolder) {
            holder.bindPort(position, bean)
        } else if (holder is ItemViewHolder) {
            holder.bindService(position, bean)
        }
    }

    class ItemViewHolder(binding: ShipDetailRvItemServiceBinding) :
        BaseViewHolder<ViewBinding>(binding) {
        fun bindService(position: Int, bean: ShipVo) {
            // A service-type row whose data is not an OrderEntriesVo throws ClassCastException
            // here.
            val data = bean.data as OrderEntriesVo
            // The listener is replaced on every bind, so a recycled view opens the route for its
            // current bean.
            itemView.setOnClickListener { view ->
                onItemClick(
                    bean,
                    view
                )
            }
            (binding as? ShipDetailRvItemServiceBinding)?.serviceNameTv?.text =
                data.serviceItemName
            (binding as? ShipDetailRvItemServiceBinding)?.stateNameTv?.text =
                ShipStateTextFormatter.getStateText(
                    itemView.context,
                    data.status,
                    data.old,
                    data.consignerStatusMsgCn,
                    data.consignerStatusMsgEn
                )
            // positionType shapes grouped service rows into one card: 0 is the top, 1 the bottom,
            // 2 a single row with all corners rounded, and -1 a square middle row. Any other value
            // keeps whatever background the recycled view already had.
            when (bean.positionType) {
                -1 -> itemView.setBackgroundColor(Color.WHITE)
                0 -> itemView.setBackgroundResource(R.drawable.common_bg_white_top_corners_15)
                1 -> itemView.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
                2 -> itemView.setBackgroundResource(R.drawable.common_bg_white_corners_15)
            }

            (binding as? ShipDetailRvItemServiceBinding)?.lineV?.visibility =
                if (bean.positionType == 1 || bean.positionType == 2) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }

        private fun onItemClick(bean: ShipVo, view: View) {
            // A null serviceItemName is sent as an empty string; instanceId is passed as it is.
            ARouter.getInstance().build("/task/history")
                .withString("instanceId", (bean.data as OrderEntriesVo).instanceId)
                .withString("serviceItemName", (bean.data as OrderEntriesVo).serviceItemName ?: "")
                .navigation()
        }
    }

    class PortsItemViewHolder(binding: ShipDetailRvItemPortsBinding) :
        BaseViewHolder<ViewBinding>(binding) {
        @SuppressLint("SetTextI18n")
        fun bindPort(position: Int, bean: ShipVo) {
            if (binding is ShipDetailRvItemPortsBinding) {
                // A port-type row whose data is not a ShipDetailVo throws ClassCastException here.
                val shipVo: ShipDetailVo = bean.data as ShipDetailVo
                binding.portNameTv.text =
                    getStringById(R.string.ship_port) + ":  " + (shipVo.arrivalPortName ?: "--")
                bindArriveState(shipVo)
                bindArrivalTimes(shipVo)
                bindBerthTimes(shipVo)
                bindDepartureTimes(shipVo)
            }
        }

        fun bindArriveState(shipVo: ShipDetailVo) {
            // Maps the ship status code to the state shown by the status view
            (binding as? ShipDetailRvItemPortsBinding)?.shipArriveStateTv?.status =
                when (shipVo.status) {
                    300 -> 0
                    700 -> 1
                    1500 -> 2
                    else -> null
                }
        }

        @SuppressLint("SetTextI18n")
        fun bindArrivalTimes(shipVo: ShipDetailVo) {
            // An empty arrival time always counts as estimated and shows "ETA". Otherwise
            // arrivalEstimated chooses between "ETA" and "ATA", and the time is passed through
            // DateFormatter with the slash format and the dash pattern.
            val isEstimated: Boolean =
                if (TextUtils.isEmpty(shipVo.arrivalTime)) true else shipVo.arrivalEstimated
            (binding as? ShipDetailRvItemPortsBinding)?.shipEtaTitleTv?.text =
                ((if (isEstimated) "ETA" else "ATA") + " : " + DateFormatter.formatDateFromString(
                    shipVo.arrivalTime,
                    DateFormatter.slashDateTimeFormat,
                    "yyyy-MM-dd HH:mm:ss"
                ))
        }

        @SuppressLint("SetTextI18n")
        fun bindBerthTimes(shipVo: ShipDetailVo) {
            // With no berth time, the berth label follows the departure fields. For example, an
            // empty berthTime with a set departureTime and departureEstimated false gives
            // "BERTHED" followed by the formatted empty berth time. An empty berth time and an
            // empty departure time give "ETB".
            val isEstimated: Boolean =
                if (TextUtils.isEmpty(shipVo.berthTime)) {
                    if (TextUtils.isEmpty(shipVo.departureTime)) true else shipVo.departureEstimated
                } else {
                    shipVo.berthEstimated
                }
            (binding as? ShipDetailRvItemPortsBinding)?.shipEtbTitleTv?.text =
                ((if (isEstimated) "ETB" else "BERTHED") + " : " + DateFormatter.formatDateFromString(
                    shipVo.berthTime,
                    DateFormatter.slashDateTimeFormat,
                    "yyyy-MM-dd HH:mm:ss"
                ))
        }

        @SuppressLint("SetTextI18n")
        fun bindDepartureTimes(shipVo: ShipDetailVo) {
            // An empty departure time always counts as estimated and shows "ETD". Otherwise
            // departureEstimated chooses between "ETD" and "SAILED".
            val isEstimated: Boolean =
                if (TextUtils.isEmpty(shipVo.departureTime)) true else shipVo.departureEstimated
            (binding as? ShipDetailRvItemPortsBinding)?.shipEtdTitleTv?.text =
                ((if (isEstimated) "ETD" else "SAILED") + " : " + DateFormatter.formatDateFromString(
                    shipVo.departureTime,
                    DateFormatter.slashDateTimeFormat,
                    "yyyy-MM-dd HH:mm:ss"
                ))
        }
    }
}
