/*
 * Binds a list of service order entries to rows that show a name, a worker assignment and a
 * coloured status, and handles two kinds of tap. A tap on the row opens the task history route
 * through ARouter, carrying the entry's process instance id, service name and order id. A tap on
 * the hand-over button reports the row position to a listener set on the adapter. bindItem hands
 * each entry to its ItemViewHolder, which fills the views and reads the adapter's listener at tap
 * time.
 */
package com.draravo.task.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.draravo.task.R
import com.draravo.task.data.OrderEntriesVo
import com.draravo.task.databinding.TaskServiceInsideItemBinding
import app.chat2.LanguageManager
import com.alibaba.android.arouter.launcher.ARouter

class TaskInSideServiceAdapter :
    BaseRecyclerViewAdapter<OrderEntriesVo, ViewBinding>() {

    /**
     * Owns one row binding. Its listener field is replaced on every bind, so a recycled holder
     * reports to whichever listener was set most recently.
     */
    class ItemViewHolder(private val mBinding: TaskServiceInsideItemBinding) : BaseViewHolder<ViewBinding>(mBinding) {
        private var itemClickListener: ((Int) -> Unit)? = null

        fun setItemClickListener(listener: ((Int) -> Unit)?) {
            itemClickListener = listener
        }

        @SuppressLint("SetTextI18n")
        fun bindData(position: Int, bean: OrderEntriesVo) {
            mBinding.serviceNameTv.text = bean.serviceItemName ?: ""
            itemView.setOnClickListener {
                ARouter.getInstance().build("/task/history")
                    .withString("instanceId", bean.processInstanceId)
                    .withString("serviceItemName", bean.serviceItemName)
                    .withString("orderId", bean.orderId)
                    .navigation()
            }
            // The lambda reads itemClickListener when the button is tapped, not when the row is
            // bound, so bindItem may set the listener after calling bindData. The position is
            // captured at bind time.
            mBinding.serviceToOtherTv.setOnClickListener {
                itemClickListener?.invoke(position)
            }

            val worker = bean.worker
            // With no worker, the hand-over button is shown. With a worker, the button is hidden
            // and the label shows a fixed caption with the worker's login name on a second line,
            // or an empty second line if the name is null.
            if (worker == null) {
                mBinding.serviceToOtherTv.visibility = View.VISIBLE
                mBinding.serviceOtherTv.visibility = View.GONE
            } else {
                mBinding.serviceToOtherTv.visibility = View.GONE
                mBinding.serviceOtherTv.visibility = View.VISIBLE
                mBinding.serviceOtherTv.text = "${getStringById(R.string.task_to_other_worker)}\n${worker.loginName ?: ""}"
            }
            val serviceStatus = bean.status
            // Statuses 0 and 300 both show "not started". Any status not listed here shows no text.
            if (serviceStatus == 0 || serviceStatus == 300) {
                // 未开始
                mBinding.serviceStateTv.text = itemView.context.getString(R.string.task_state_un_start)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
            } else if (serviceStatus == 600 || serviceStatus == 700) {
                // Statuses 600 and 700 show a server-supplied message in Chinese or English,
                // chosen by the current app language. They fall back to "--" when the text for
                // that language is null.
                val isChinese = LanguageManager.getInstance().isChinese()
                val consigneeStatusMsg = if (isChinese) bean.consigneeStatusMsgCn else bean.consigneeStatusMsgEn
                mBinding.serviceStateTv.text = consigneeStatusMsg ?: "--"
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_00599A))
            } else if (serviceStatus == 910) {
                // 已拒绝
                mBinding.serviceStateTv.text = itemView.context.getString(R.string.task_state_refuse)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_E86456))
            } else if (serviceStatus == 999) {
                // 已取消
                mBinding.serviceStateTv.text = itemView.context.getString(R.string.task_state_canceled)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
            } else {
                mBinding.serviceStateTv.text = ""
            }
        }
    }

    private var itemClickListener: ((Int) -> Unit)? = null

    fun setItemClickListener(listener: ((Int) -> Unit)?) {
        itemClickListener = listener
    }

    override fun bindItem(
        holder: BaseViewHolder<ViewBinding>,
        position: Int,
        binding: ViewBinding,
        bean: OrderEntriesVo
    ) {
        // onCreateViewHolder only ever creates ItemViewHolder, so this check passes for every
        // holder from this adapter.
        if (holder is ItemViewHolder) {
            holder.bindData(position, bean)
            holder.setItemClickListener(itemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val binding = TaskServiceInsideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }
}
