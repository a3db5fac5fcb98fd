/*
 * Binds order entries into list rows that show the service name, a status label, a divider, and
 * one of three trailing views: a handover button, an assigned-worker text or an arrow. The adapter
 * inflates each row's binding and, on every bind, copies its handover callback, isFromIm and
 * orderId into the holder. The holder draws the row, sets the handover button to report the row
 * position back through that callback, and sets a row tap to open a page chosen by definitionKey.
 * The callback is copied at bind time, so it must be set before rows bind to reach them.
 */
package com.draravo.task.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat2.LanguageManager
import app.common.getStringById
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.task.R
import com.draravo.task.data.OrderEntriesVo
import com.draravo.task.databinding.TaskOrderServiceInsideItemBinding
import com.draravo.task.viewmodel.OrderServicesViewModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * isFromIm and orderId are fixed for the adapter's lifetime and go into every navigation a row
 * starts.
 */
class OrderServiceInSideAdapter(
    val isFromIm: Boolean,
    val orderId: String,
    val viewModel: OrderServicesViewModel?
) :
    BaseRecyclerViewAdapter<OrderEntriesVo, ViewBinding>() {

    /**
     * Receives the adapter position of the row whose handover button was tapped; while null, those
     * taps do nothing.
     */
    private var onHandOverClickListener: ((Int) -> Unit)? = null

    /**
     * Rows already on screen keep the old callback until they are bound again, because bindItem
     * copies it into each holder.
     */
    fun setOnHandOverClickListener(onHandOverClickListener: ((Int) -> Unit)?) {
        this.onHandOverClickListener = onHandOverClickListener
    }

    override fun bindItem(
        holder: BaseViewHolder<ViewBinding>, position: Int, binding: ViewBinding,
        bean: OrderEntriesVo
    ) {
        // onCreateViewHolder creates only ItemViewHolder, so every row made by this adapter passes
        // this check.
        if (holder is OrderServiceInSideAdapter.ItemViewHolder) {
            holder.setOnHandOverClickListener(onHandOverClickListener)
            // itemCount is passed so the holder can tell whether it is the last row.
            holder.bindEntry(position, bean, itemCount, isFromIm, orderId, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val taskOrderServiceInsideItemBinding = TaskOrderServiceInsideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderServiceInSideAdapter.ItemViewHolder(taskOrderServiceInsideItemBinding)
    }

    class ItemViewHolder(val mBinding: TaskOrderServiceInsideItemBinding) :
        BaseViewHolder<ViewBinding>(mBinding) {

        private var onHandOverClickListener: ((Int) -> Unit)? = null

        fun setOnHandOverClickListener(onHandOverClickListener: ((Int) -> Unit)?) {
            this.onHandOverClickListener = onHandOverClickListener
        }

        @SuppressLint("SetTextI18n")
        fun bindEntry(
            position: Int,
            bean: OrderEntriesVo,
            itemCount: Int,
            isFromIm: Boolean,
            orderId: String,
            viewModel: OrderServicesViewModel?
        ) {
            // With 3 entries, position 2 equals itemCount - 1, so only the last row hides its
            // divider.
            mBinding.vLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            mBinding.serviceNameTv.text = bean.serviceItemName ?: ""
            // Listeners are set again on each bind so that a recycled holder acts on the current
            // bean, not on one it showed earlier.
            itemView.setOnClickListener {
                openEntry(bean, orderId, isFromIm)
            }
            mBinding.serviceToOtherTv.setOnClickListener {
                // Sends the position captured when this row was last bound.
                this@ItemViewHolder.onHandOverClickListener?.invoke(position)
            }
            // Each branch shows exactly one of the three trailing views. Unassigned entries with
            // the three listed keys get the handover button, other unassigned entries get the
            // arrow, and entries with a worker get the worker text.
            if (bean.worker == null) {
                if (bean.definitionKey == "PTCCONS" || bean.definitionKey == "PTCCOFFS" || bean.definitionKey == "PTCTM") {
                    mBinding.serviceToOtherTv.visibility = View.VISIBLE
                    mBinding.serviceOtherTv.visibility = View.GONE
                    mBinding.ivNext.visibility = View.GONE
                } else {
                    mBinding.serviceToOtherTv.visibility = View.GONE
                    mBinding.serviceOtherTv.visibility = View.GONE
                    mBinding.ivNext.visibility = View.VISIBLE
                }
            } else {
                mBinding.serviceToOtherTv.visibility = View.GONE
                mBinding.serviceOtherTv.visibility = View.VISIBLE
                mBinding.ivNext.visibility = View.GONE
                // Label, line break, then the worker's loginName, or an empty second line when
                // loginName is null.
                mBinding.serviceOtherTv.text =
                    "${getStringById(R.string.task_to_other_worker)}\n${bean.worker?.loginName ?: ""}"
            }

            // Any status not listed below gets an empty label, and that branch sets no colour.
            val status = bean.status
            if (status == 0 || status == 300) {
                //To Start
                mBinding.serviceStateTv.text = itemView.context.getString(R.string.task_state_un_start)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
            } else if (status == 600 || status == 700
            ) {
                //doing
                mBinding.serviceStateTv.text = if (LanguageManager.getInstance().isChinese()) {
                    bean.consigneeStatusMsgCn ?: "--"
                } else {
                    bean.consigneeStatusMsgEn ?: "--"
                }
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_00599A))
            } else if (status == 910) {
                //Refused
                mBinding.serviceStateTv.text = itemView.context.getString(R.string.task_state_refuse)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_E86456))
            } else if (status == 999) {
                //Canceled
                mBinding.serviceStateTv.text = itemView.context.getString(R.string.task_state_canceled)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
            } else {
                mBinding.serviceStateTv.text = ""
            }
        }

        /**
         * Keys with their own route return right after navigating or toasting. A null key or any
         * other key, PTCTM included, falls through to the history page.
         */
        private fun openEntry(bean: OrderEntriesVo, orderId: String, isFromIm: Boolean) {
            bean.definitionKey?.let {
                when (it) {
                    "PTBWD" -> {
                        // This page also gets quantity and requires from serviceItemConfigInfo,
                        // which are null when that info is absent. orderEntryId becomes an empty
                        // string when null.
                        ARouter.getInstance().build("/order/bilge_water_disposal").withString("page_key_processInstance_id", bean.processInstanceId)
                            .withString("orderId", orderId).withBoolean("isFromIm", isFromIm).withString("serviceItemName", bean.serviceItemName)
                            .withString("orderEntryId", bean.orderEntryId ?: "")
                            .withString("page_key_quantity", bean.serviceItemConfigInfo?.quantity)
                            .withString("page_key_remarks", bean.serviceItemConfigInfo?.requires)
                            .navigation()
                        return
                    }

                    "PTAGMINPECN" -> {
                        ARouter.getInstance().build("/order/agm_inspection").withString("page_key_processInstance_id", bean.processInstanceId)
                            .withString("orderId", orderId).withBoolean("isFromIm", isFromIm).withString("serviceItemName", bean.serviceItemName)
                            .withString("orderEntryId", bean.orderEntryId ?: "")
                            .navigation()
                        return
                    }
                    "PTCCOFFS" -> {
                        // These two keys open no page on tap; they only show a short toast.
                        ToastUtils.showShort(getStringById(R.string.task_order_service_un_read_tips))
                        return
                    }
                    "PTCCONS" -> {
                        ToastUtils.showShort(getStringById(R.string.task_order_service_un_read_tips))
                        return
                    }

                    else -> {}
                }
            }
            // The history page takes the process instance under instanceId rather than
            // page_key_processInstance_id, and gets no orderEntryId.
            ARouter.getInstance().build("/task/history")
                .withString("instanceId", bean.processInstanceId)
                .withString("serviceItemName", bean.serviceItemName)
                .withBoolean("isFromIm", isFromIm)
                .withString("orderId", orderId).navigation()
            return
        }
    }
}
