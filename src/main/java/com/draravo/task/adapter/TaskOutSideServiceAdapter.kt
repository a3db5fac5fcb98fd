/*
 * Shows task service items as list rows with a name and a state label, and turns a row tap into
 * either navigation to the edit route or a qualification-tips event. onCreateViewHolder inflates
 * one row binding per holder, and bindItem hands each bean to ItemViewHolder.bindData, which
 * writes the text and wires the click to the static onEditClick. The state text comes from local
 * string resources for fixed codes and otherwise from the bean's server message in the current
 * language.
 */
package com.draravo.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.MessageEvent
import com.draravo.task.R
import com.draravo.task.data.TaskItemVo
import com.draravo.task.databinding.TaskServiceOutsideItemBinding
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

class TaskOutSideServiceAdapter(val listener: () -> Unit) :
    BaseRecyclerViewAdapter<TaskItemVo, ViewBinding>() {

    class ItemViewHolder(val mBinding: TaskServiceOutsideItemBinding) :
        BaseViewHolder<ViewBinding>(mBinding) {
        fun bindData(position: Int, bean: TaskItemVo) {
            mBinding.serviceNameTv.text = bean.serviceItemName ?: ""
            itemView.setOnClickListener {
                onEditClick(bean, it)
            }
            // The checks run in order, so enable == 0 wins over any status. For example, enable 0
            // with status 0 shows the canceled text, not the unstarted one.
            val state =
                if (bean.enable == 0) {
                    itemView.context.getString(R.string.task_state_canceled)
                } else if (bean.status == 0) {
                    itemView.context.getString(R.string.task_state_un_start)
                } else if (bean.status == 3) {
                    itemView.context.getString(R.string.task_state_canceled)
                } else {
                    // Any status other than 0 or 3 uses the server-supplied message. It picks the
                    // Chinese or English text by the current app language and shows "--" when the
                    // message or that text is null.
                    if (LanguageManager.getInstance().isChinese()) bean.serviceStatusMsg?.textCn ?: "--"
                    else bean.serviceStatusMsg?.textEn ?: "--"

                }
            mBinding.serviceStateTv.text = state
        }

        /**
         * 去编辑
         */
        companion object {
            /**
             * The edit page opens only when the qualification audit is 2, and null ids are sent as empty
             * strings. Otherwise a QUALIFICATION_NEED_TIPS event goes to the default EventBus for
             * a subscriber to handle.
             */
            fun onEditClick(bean: TaskItemVo, view: View) {
                if (LoginServiceHelper.instance.qualificationAudit == 2) {
                    ARouter.getInstance().build("/task/edit")
                        .withString("instanceId", bean.instanceId ?: "")
                        .withString("serviceItemName", bean.serviceItemName ?: "")
                        .withString("orderId", bean.orderId ?: "")
                        .withString("orderEntryId", bean.orderEntryId ?: "")
                        .navigation()
                } else {
                    EventBus.getDefault().post(MessageEvent("QUALIFICATION_NEED_TIPS"))
                }
            }
        }
    }

    fun onQueryChanged(query: String) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewBinding> {
        return ItemViewHolder(
            TaskServiceOutsideItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun bindItem(
        holder: BaseViewHolder<ViewBinding>,
        position: Int,
        binding: ViewBinding,
        bean: TaskItemVo,
    ) {
        // Only ItemViewHolder rows are filled; any other holder type is left as inflated.
        if (holder is ItemViewHolder) {
            holder.bindData(position, bean)
        }
    }


}
