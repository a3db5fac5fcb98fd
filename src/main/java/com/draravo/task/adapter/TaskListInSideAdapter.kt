/*
 * Shows a list of ship tasks, with one row per task. Each row shows the ship name, port, arrival
 * time, arrival state, a chat shortcut and a nested vertical list of service entries drawn by
 * TaskInSideServiceAdapter. Each ItemViewHolder creates its own inner adapter once and rebinds it
 * with the row's orderEntries. A tap on an inner hand-over button passes through the holder's
 * childClickListener and reaches the listener set on this adapter as (outer position, inner
 * position).
 */
package com.draravo.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat2.ChatServiceHelper
import app.common.getStringById
import app.common.setBadgeCount
import app.util.DateFormatter
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.task.R
import com.draravo.task.data.TaskInsideVo
import com.draravo.task.databinding.TaskInsideItemBinding

class TaskListInSideAdapter(hasHeader: Boolean = false) : BaseAdapter<TaskInsideVo>(hasHeader) {

    class ItemViewHolder(private val mBinding: TaskInsideItemBinding) : BaseVHolder(mBinding) {
        private var childClickListener: ((Int, Int) -> Unit)? = null
        /**
         * Updated on every bindData, so a forwarded click names the row the holder currently
         * shows. It stays -1 until the first bind.
         */
        private var position = -1    // 记录这次展示在整个列表里面的位置
        private var serviceAdapter: TaskInSideServiceAdapter

        init {
            serviceAdapter = TaskInSideServiceAdapter()
            // Looks up childClickListener and position at tap time, so later binds and listener
            // changes take effect without rewiring the inner adapter.
            serviceAdapter.setItemClickListener {
                childClickListener?.invoke(this.position, it)
            }
            val layoutManager = LinearLayoutManager(itemView.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            mBinding.taskShipRv.apply {
                adapter = serviceAdapter
                this.layoutManager = layoutManager
            }
            mBinding.detailChatIv.setOnClickListener {
                // Reads the most recently bound task. Nothing happens before the first bind or
                // when the task has no imMessage, and null fields fall back to 0 or an empty
                // string.
                if (data != null && data?.imMessage != null) {
                    ChatServiceHelper.instance.startGroupChat(
                        mBinding.detailChatIv.context,
                        data?.imMessage?.groupId ?: 0L,
                        data?.shipName ?: "",
                        data?.imMessage?.companyName ?: "",
                        data?.imMessage?.companyNameEn ?: "",
                        data?.orderStatus ?: 0,
                        data?.orderId ?: "",
                        data?.imMessage?.name ?: "",
                        data?.orderId ?: "",
                        "2"
                    )
                }
            }
        }

        private var data: TaskInsideVo? = null

        fun setChildClickListener(listener: ((Int, Int) -> Unit)?) {
            childClickListener = listener
        }

        @SuppressLint("SetTextI18n")
        fun bindUnreadCount(bean: TaskInsideVo) {
            // Null, zero and negative unread counts all become 0. For example, a count of -3
            // yields 0, which hides the chat icon here.
            val count = bean.imMessage?.msgUnreadCount?.toInt()?.takeIf { it > 0 } ?: 0
            mBinding.detailChatNumTv.setBadgeCount(count)
            if (count <= 0) {
                mBinding.detailChatIv.visibility = View.GONE
            } else {
                mBinding.detailChatIv.visibility = View.VISIBLE
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(i: Int, bean: TaskInsideVo) {
            data = bean
            position = i
            mBinding.shipNameTv.text = bean.shipName ?: "--"
            mBinding.portsNameMsgTv.text = "${getStringById(R.string.task_ports)}:"
            bindArriveState(bean.status)
            bindPortsName(bean)
            bindArrivalTime(bean)
            bindUnreadCount(bean)
            // Runs after bindUnreadCount, so whether the chat icon shows is finally decided by
            // imMessage being present, not by the unread count.
            if (data?.imMessage != null) {
                mBinding.detailChatIv.visibility = View.VISIBLE
            } else {
                mBinding.detailChatIv.visibility = View.GONE
            }
            mBinding.taskShipRv.visibility = if (bean.orderEntries == null) View.GONE else View.VISIBLE
            // When orderEntries is null the inner adapter keeps the items it already holds, hidden.
            bean.orderEntries?.let { serviceAdapter.setData(it) }
        }

        @SuppressLint("SetTextI18n")
        fun bindArrivalTime(bean: TaskInsideVo) {
            // ETA is shown when no arrival time is known or when the time is flagged as estimated.
            // Only a non-empty time that is not flagged as estimated gets ATA.
            var etaFlag = TextUtils.isEmpty(bean.arrivalTime) || bean.arrivalEstimated
            mBinding.shipEtaTitleTv.text = if (etaFlag) {
                "ETA:"
            } else {
                "ATA:"
            }

            // The raw arrival time string is passed to DateFormatter together with the app's
            // date-time pattern and a pattern with seconds precision.
            mBinding.shipEtaMsgTv.text =
                DateFormatter.formatDateFromString(
                    bean.arrivalTime,
                    DateFormatter.dateTimeFormat,
                    "yyyy-MM-dd HH:mm:ss"
                )
        }

        @SuppressLint("SetTextI18n")
        fun bindPortsName(bean: TaskInsideVo) {
            val portName = bean.arrivalPortName ?: "--"
            // Shipyards use their short name in preference to the full one. A null name ends up as
            // an empty string, which drops the comma below.
            val otherName = bean.other?.let {
                if (it.otherType == "shipyard") {
                    it.otherShortName ?: it.otherName
                } else {
                    it.otherName
                } ?: ""
            } ?: ""
            var berthCode = ""
            if (!TextUtils.isEmpty(bean.berthCode)) {
                berthCode = "【${bean.berthCode}】"
            }

            // For example, port "P", shipyard short name "Y" and berth "3" give "P, Y【3】". Without
            // an other name the text is "P【3】", and a null port shows as "--".
            if (TextUtils.isEmpty(otherName)) {
                mBinding.portsNameTv.text = "$portName$berthCode"
            } else {
                mBinding.portsNameTv.text = "$portName, $otherName$berthCode"
            }
        }

        /**
         * 设置状态
         */
        fun bindArriveState(state: Int?) {
            // Maps 300, 700 and 1500 to display states 0, 1 and 2 of the custom status view. Any
            // other value, including null, sets the status to null.
            val showState = when (state) {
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
            mBinding.shipArriveStateTv.status = showState
        }

    }


    override fun getContentViewType(position: Int) = 0

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        layoutTagId: Int
    ): BaseVHolder {
        val binding = TaskInsideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    private var itemClickListener: ((Int, Int) -> Unit)? = null

    fun setItemClickListener(listener: ((Int, Int) -> Unit)?) {
        itemClickListener = listener
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        bean: TaskInsideVo?
    ) {
        // Null beans are skipped, which leaves the holder's views and listener as they were.
        if (holder is ItemViewHolder && bean != null) {
            holder.bindData(position, bean)
            holder.setChildClickListener(itemClickListener)
        }
    }
}
