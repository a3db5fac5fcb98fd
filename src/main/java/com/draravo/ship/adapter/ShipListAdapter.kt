/*
 * Binds ship list rows: name, port with an optional berth code, an arrive-state indicator,
 * ETA/ETB/ETD time lines and a follow icon. On each bind the adapter hands its clickListener to
 * the ItemViewHolder and calls bindShip. The holder keeps the last bound ShipInfoVo and position.
 * The click handlers set once in init read those fields at tap time. Row taps open the ship detail
 * screen, history taps open ports history, and attention taps report the bound position to the
 * listener.
 */
package com.draravo.ship.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.ship.R
import com.draravo.ship.data.ShipInfoVo
import com.draravo.ship.databinding.ShipRvItemBinding
import app.util.DateFormatter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * hasLoadMore defaults to false and is forwarded unchanged to BaseAdapter.
 */
class ShipListAdapter(hasLoadMore: Boolean = false) : BaseAdapter<ShipInfoVo>(hasLoadMore) {
    /**
     * Read on every bind, so a replacement reaches rows only as they are rebound; rows bound
     * earlier keep the previous listener.
     */
    var clickListener: ((Int) -> Unit)? = null

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: ShipInfoVo?
    ) {

        // Only ItemViewHolder rows with a non-null item are bound; any other holder is left
        // untouched.
        if (holder is ShipListAdapter.ItemViewHolder && vo != null) {
            holder.bindShip(position, vo)
            holder.setClickListener(clickListener)
        }

    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // Inflates with parent.context rather than the context argument, with attachToRoot false.
        val itemBinding = ShipRvItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ShipListAdapter.ItemViewHolder(itemBinding)
    }

    /**
     * The init listeners read shipInfo, position and clickListener when tapped, so they stay
     * correct after the holder is rebound to another item.
     */
    class ItemViewHolder constructor(binding: ShipRvItemBinding) :
        BaseVHolder(binding) {

        /**
         * Stays null until bindShip runs, so a history tap before the first bind does nothing.
         */
        var shipInfo: ShipInfoVo? = null
        /**
         * Holds the adapter position given at bind time; the attention tap reports this value, not
         * a position looked up at tap time.
         */
        var position: Int? = null
        private var clickListener: ((Int) -> Unit)? = null

        init {
            binding.shipHistoryTv.setOnClickListener {
                onHistoryClick(this, it)
            }
            binding.shipAttentionBtn.setOnClickListener {
                onAttentionClick(this, it)
            }
        }

        private fun onHistoryClick(holder: ShipListAdapter.ItemViewHolder, view: View) {
            holder.shipInfo?.let {
                ARouter.getInstance().build("/ship/ports_history")
                    .withString("shipId", it.shipId)
                    .withString("shipName", it.shipName ?: "")
                    .navigation()
            }
        }

        private fun onAttentionClick(holder: ShipListAdapter.ItemViewHolder, view: View) {
            // A null position or a null listener makes the attention tap a no-op.
            holder.position?.let { pos ->
                holder.clickListener?.invoke(pos)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindShip(position: Int, shipInfoVo: ShipInfoVo) {
            this.shipInfo = shipInfoVo
            this.position = position
            (getBinding() as? ShipRvItemBinding)?.shipNameTv?.text = shipInfoVo.shipName ?: "--"
            // Example: berthCode "B3" and port "Dock" give "<port label> : Dock【B3】"; an empty
            // berthCode adds nothing, and a null port shows "--".
            val berthCode =
                if (TextUtils.isEmpty(shipInfoVo.berthCode)) "" else "【${shipInfoVo.berthCode}】"
            (getBinding() as? ShipRvItemBinding)?.shipPortTitleTv?.text =
                "${getStringById(R.string.ship_port)} : ${shipInfoVo.arrivalPortName ?: "--"}$berthCode"
            bindArriveState(shipInfoVo)
            bindArrivalTime(shipInfoVo)
            bindBerthTime(shipInfoVo)
            bindDepartureTime(shipInfoVo)
            if (shipInfoVo.follow) {
                (getBinding() as? ShipRvItemBinding)?.shipAttentionBtn?.setImageResource(R.drawable.ship_ic_attention_ed)
            } else {
                (getBinding() as? ShipRvItemBinding)?.shipAttentionBtn?.setImageResource(R.drawable.ship_ic_attention_un)
            }
            // Reassigned on each bind so the detail route uses the current item's segmentId,
            // orderId and name.
            itemView.setOnClickListener {
                navigateToDetail(shipInfoVo, it)
            }
        }

        private fun navigateToDetail(shipInfoVo: ShipInfoVo, view: View) {
            ARouter.getInstance().build("/ship/detail")
                .withString("segmentId", shipInfoVo.segmentId)
                .withString("orderId", shipInfoVo.orderId)
                .withString("shipName", shipInfoVo.shipName ?: "")
                .navigation()
        }

        @SuppressLint("SetTextI18n")
        fun bindArrivalTime(vo: ShipInfoVo) {
            // An empty arrivalTime shows ETA, the opposite of the inquiry list, which shows ATA in
            // that case. The raw value is passed to DateFormatter together with both pattern
            // arguments.
            val isEta =
                if (TextUtils.isEmpty(vo.arrivalTime)) true else vo.arrivalEstimated
            (getBinding() as? ShipRvItemBinding)?.shipEtaTitleTv?.text =
                "${if (isEta) "ETA" else "ATA"} : ${
                    DateFormatter.formatDateFromString(
                        vo.arrivalTime,
                        DateFormatter.slashDateTimeFormat,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
        }


        @SuppressLint("SetTextI18n")
        fun bindBerthTime(vo: ShipInfoVo) {
            // Chooses in order: if berthTime is present, berthEstimated decides; else if
            // departureTime is present, departureEstimated decides; else ETB. Example: berthTime
            // empty and departureTime set with departureEstimated false gives "BERTHED", while the
            // time text still formats the empty berthTime.
            val isEtb = if (!TextUtils.isEmpty(vo.berthTime)) {
                vo.berthEstimated
            } else if (!TextUtils.isEmpty(vo.departureTime)) {
                vo.departureEstimated
            } else {
                true
            }

            (getBinding() as? ShipRvItemBinding)?.shipEtbTitleTv?.text =
                "${if (isEtb) "ETB" else "BERTHED"} : ${
                    DateFormatter.formatDateFromString(
                        vo.berthTime,
                        DateFormatter.slashDateTimeFormat,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
        }

        @SuppressLint("SetTextI18n")
        fun bindDepartureTime(vo: ShipInfoVo) {
            // Missing departureTime shows ETD; otherwise departureEstimated false shows SAILED.
            val isEtd = if (TextUtils.isEmpty(vo.departureTime)) {
                true
            } else {
                vo.departureEstimated
            }

            (getBinding() as? ShipRvItemBinding)?.shipEtdTitleTv?.text =
                "${if (isEtd) "ETD" else "SAILED"} : ${
                    DateFormatter.formatDateFromString(
                        vo.departureTime,
                        DateFormatter.slashDateTimeFormat,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
        }

        /**
         * Maps the ship status (300, 700, 1500) to the arrive state indicator; other statuses show none.
         */
        fun bindArriveState(vo: ShipInfoVo) {
            // Statuses 300, 700 and 1500 become 0, 1 and 2 in that order; null is still assigned
            // for any other status, so a recycled view clears its old state.
            val state: Int? =
                when (vo.status) {
                    300 -> {
                        0
                    }
                    700 -> {
                        1
                    }
                    1500 -> {
                        2
                    }
                    else -> {
                        null
                    }
                }
            (getBinding() as? ShipRvItemBinding)?.shipArriveStateTv?.status = state
        }

        /**
         * Called from the adapter on every bind; null clears the listener, and attention taps then
         * do nothing.
         */
        fun setClickListener(listener: ((Int) -> Unit)?) {
            this.clickListener = listener
        }

    }
}
