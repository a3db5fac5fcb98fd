/*
 * Binds order entries into list rows that show the service name, a status label and a divider, and
 * routes a row tap by both the logged-in role and the entry's definitionKey. The adapter inflates
 * each row's binding and hands the holder isFromIm and orderId on every bind. The holder draws the
 * row and installs a tap listener that calls handleItemClick. Role and qualificationAudit are read
 * from LoginServiceHelper when the row is tapped, not when it is bound, so a login change applies
 * from the next tap. Taps can end in a dedicated page, the edit page, a qualification event, a
 * toast, the history page, or nothing.
 */
package com.draravo.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.common.getStringById
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.task.R
import com.draravo.task.data.OrderEntriesVo
import com.draravo.task.databinding.TaskOrderServiceOutsideItemBinding
import com.draravo.task.viewmodel.OrderServicesViewModel
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import app.user.UserRole

/**
 * Rows here carry no handover button or worker text; a holder draws only the name, status and
 * divider.
 */
class OrderServiceOutSideAdapter(
    val isFromIm: Boolean,
    val orderId: String,
    model: OrderServicesViewModel?
) :
    BaseRecyclerViewAdapter<OrderEntriesVo, ViewBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<ViewBinding>, position: Int, binding: ViewBinding,
        bean: OrderEntriesVo
    ) {
        // onCreateViewHolder creates only ItemViewHolder, so every row made by this adapter passes
        // this check.
        if (holder is OrderServiceOutSideAdapter.ItemViewHolder) {
            holder.bindEntry(position, bean, itemCount, isFromIm, orderId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val binding = TaskOrderServiceOutsideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderServiceOutSideAdapter.ItemViewHolder(binding)
    }

    class ItemViewHolder(val mBinding: TaskOrderServiceOutsideItemBinding) :
        BaseViewHolder<ViewBinding>(mBinding) {

        fun bindEntry(
            position: Int,
            bean: OrderEntriesVo,
            itemCount: Int,
            isFromIm: Boolean,
            orderId: String
        ) {
            // With 4 entries, only position 3 matches itemCount - 1 and hides its divider.
            mBinding.vLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            // Set on every bind so that a recycled holder routes using the bean it now shows.
            itemView.setOnClickListener {
                handleItemClick(bean, orderId, isFromIm)
            }
            val status = bean.status
            // Same status mapping as the inside rows: 0 and 300 share one label, 600 and 700 show
            // the bean's own message, and 910 and 999 each have their own label.
            if (status == 0 || status == 300) {
                //To Start
                mBinding.serviceStateTv.text =
                    itemView.context.getString(R.string.task_state_un_start)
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
                mBinding.serviceStateTv.text =
                    itemView.context.getString(R.string.task_state_canceled)
                mBinding.serviceStateTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
            } else {
                // Unlisted statuses get an empty label; this branch leaves the colour unchanged.
                mBinding.serviceStateTv.text = ""
            }
            mBinding.serviceStateTv.visibility = View.VISIBLE

            mBinding.serviceNameTv.text = bean.serviceItemName ?: ""
        }

        private fun handleItemClick(bean: OrderEntriesVo, orderId: String, isFromIm: Boolean) {
            // For these two roles, PTBWD and PTAGMINPECN open dedicated pages, and PTCCONS and
            // PTCCOFFS always return inside the when. A null or unmatched key falls through to the
            // shared fallback below.
            if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE || LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                //Agent and ship owner roles open dedicated pages for some processes
                when (bean.definitionKey) {
                    "PTBWD" -> {
                        // Quantity and requires come from serviceItemConfigInfo and are null when
                        // it is absent; orderEntryId becomes an empty string when null.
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

                    "PTCCONS", "PTCCOFFS" -> {
                        // For these keys only an outside agent with qualificationAudit 2 opens the edit page.
                        // Other outside agents get the qualification event and other roles get nothing.
                        // Both paths return before the history page.
                        if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE) {
                            if (LoginServiceHelper.instance.qualificationAudit == 2) {
                                // Every extra here falls back to an empty string. orderId comes
                                // from the bean rather than the adapter, and isFromIm is not sent.
                                ARouter.getInstance().build("/task/edit").withString("instanceId", bean.processInstanceId ?: "")
                                    .withString("serviceItemName", bean.serviceItemName ?: "")
                                    .withString("orderId", bean.orderId ?: "")
                                    .withString("orderEntryId", bean.orderEntryId ?: "")
                                    .navigation()
                                return
                            }
                            // Other login states get the qualification tips
                            EventBus.getDefault().post(MessageEvent("QUALIFICATION_NEED_TIPS"))
                        }
                        return
                    }
                }
            }

            // Reached for keys not handled above, and for every key when the role is neither
            // outside agent nor ship owner. Outside agents only get a toast, while every other
            // role, ship owners included, opens the history page.
            if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE) {
                ToastUtils.showShort(getStringById(R.string.task_order_service_un_read_tips))
            } else {
                // processInstanceId is sent as instanceId even when null.
                ARouter.getInstance().build("/task/history").withString("instanceId", bean.processInstanceId)
                    .withString("serviceItemName", bean.serviceItemName)
                    .withBoolean("isFromIm", isFromIm)
                    .withString("orderId", orderId).navigation()
            }
        }
    }
}
