package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.getStringById
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ItemChatLayoutBinding
import com.obvinor.chat.entity.ChatShipPortGroupVo
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils

/**
 * Binds one chat-group row. The context may be null; the titles for showType 1 to 5 then come out
 * as empty strings.
 */
class ChatAdapter(val context: Context?) :
    BaseRecyclerViewAdapter<ChatShipPortGroupVo, ItemChatLayoutBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ItemChatLayoutBinding>,
        position: Int,
        binding: ItemChatLayoutBinding,
        bean: ChatShipPortGroupVo
    ) {
        // Stays empty when groupType is not "3" and showType is not 1 to 5.
        var title = ""
        // groupType 为 "3" 时是多方群
        if (bean.groupType == "3") {
            title = getStringById(R.string.chat_text_many_group)
            // isHistory is nullable, so only an explicit true counts as closed; null shows the
            // group as still in progress.
            binding.tvServiceState.setBackgroundResource(if (bean.isHistory == true) R.drawable.chat_bg_session_state_service_finish else R.drawable.chat_bg_47d0e0_corner_3)
            binding.tvServiceState.text = getStringById(if (bean.isHistory == true) R.string.chat_text_closed else R.string.chat_text_many_group_in)
            binding.tvPort.text = bean.segmentCode.orEmpty()


        } else {
            // showType: 1 报价群, 2 询价群, 3~5 订单/委托群
            if (bean.showType == 1) {
                title = context?.getString(R.string.chat_text_quote_group).orEmpty()
                // Quote status is checked before inquiry status, so a quoted row shows as quoted
                // even when its inquiry is 999 or 1000.
                if (bean.quotaStatus == 100 || bean.quotaStatus == 200) {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_yellow_corner_3)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_quoted)
                } else if (bean.inquiryStatus == 999 || bean.inquiryStatus == 1000) {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_session_state_service_finish)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_closed)
                } else {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_yellow_corner_3)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_inquiry)
                }
            } else if (bean.showType == 2) {
                title = context?.getString(R.string.chat_text_inquiry_group).orEmpty()
                // Inquiry 999 closes the row whatever the quote status is. Inquiry 1000 closes it
                // only when quotaStatus is 50.
                if (bean.inquiryStatus == 999) {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_session_state_service_finish)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_closed)
                } else if (bean.quotaStatus == 0) {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_red_corner_3)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_not_quoted)
                } else if (bean.quotaStatus == 50) {
                    if (bean.inquiryStatus == 1000) {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_session_state_service_finish)
                        binding.tvServiceState.text = getStringById(R.string.chat_text_closed)
                    } else {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_red_corner_3)
                        binding.tvServiceState.text = getStringById(R.string.chat_text_not_quoted)
                    }
                } else if (bean.quotaStatus == 100 || bean.quotaStatus == 200) {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_yellow_corner_3)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_quoted)
                } else if (bean.quotaStatus == 999 || bean.quotaStatus == 1000) {
                    binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_session_state_service_finish)
                    binding.tvServiceState.text = getStringById(R.string.chat_text_closed)
                }
            } else if (bean.showType == 3
                || bean.showType == 4
                || bean.showType == 5
            ) {
                title = context?.let {
                    when (bean.showType) {
                        3 -> it.getString(R.string.chat_text_order_group)
                        4 -> it.getString(R.string.chat_text_my_delegated_group)
                        else -> it.getString(R.string.chat_text_client_delegated_group)
                    }
                }.orEmpty()
                // Set back to visible on every bind, because the else branch below hides it and
                // recycled rows keep that state.
                binding.tvServiceState.visibility = View.VISIBLE

                // Statuses 0, 210 and 400 share the in-service badge. Any status not listed hides
                // the badge.
                when (bean.orderStatus) {
                    0,
                    210,
                    400,
                    -> {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_blue_corner_3)
                        binding.tvServiceState.text =
                            getStringById(R.string.chat_text_session_state_service)
                    }

                    700 -> {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_yellow_corner_3)
                        binding.tvServiceState.text =
                            getStringById(R.string.chat_text_wait_bill_submission)

                    }

                    710 -> {
                        //待审核
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_yellow_corner_3)
                        binding.tvServiceState.text =
                            getStringById(R.string.chat_text_bill_pending_review)

                    }

                    720 -> {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_red_corner_3)
                        binding.tvServiceState.text =
                            getStringById(R.string.chat_text_bill_bill_rejected)

                    }

                    799 -> {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_yellow_corner_3)
                        binding.tvServiceState.text = getStringById(R.string.chat_text_settlement)

                    }

                    1000 -> {
                        binding.tvServiceState.setBackgroundResource(R.drawable.chat_bg_session_state_service_finish)
                        binding.tvServiceState.text = getStringById(R.string.chat_text_order_closed)

                    }

                    else -> {
                        binding.tvServiceState.visibility = View.GONE

                    }

                }

            }
            // Non-multi-party groups show inquiryName here, while multi-party groups show
            // segmentCode.
            binding.tvPort.text = bean.inquiryName.orEmpty()
        }
        binding.tvConvTitle.text = title
        // chat_text_members is a format string, filled with companyName or "" when that is null.
        val companyName = String.format(
            getStringById(R.string.chat_text_members), bean.companyName.orEmpty()
        )
        binding.tvDate.text = companyName
        if (bean.unreadCount > 0) {
            // Capped for display: 5 shows "5", and 150 shows "99+".
            binding.tvChatCount.text =
                (if (bean.unreadCount > 99) "99+" else bean.unreadCount).toString()
            binding.tvChatCount.visibility = View.VISIBLE
        } else {
            binding.tvChatCount.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the avatar's space, so the default icon sits in the
        // same place.
        if (bean.members == null || bean.members?.size == 0) {
            binding.layoutAvatar.visibility = View.INVISIBLE
            binding.ivAvatarDef.visibility = View.VISIBLE
        } else {
            binding.layoutAvatar.visibility = View.VISIBLE
            binding.ivAvatarDef.visibility = View.GONE
            binding.layoutAvatar.setRadius(ConvertUtils.dp2px(8f))
            binding.layoutAvatar.setConversation(bean)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemChatLayoutBinding> {
        val itemBinding = ItemChatLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return BaseViewHolder(itemBinding)
    }

    override fun onViewRecycled(holder: BaseViewHolder<ItemChatLayoutBinding>) {
        super.onViewRecycled(holder)
        holder.binding.let {
            // The avatar layout is cleared whenever a row is recycled. bindItem sets it again only
            // when members is non-empty.
            it.layoutAvatar.clear()
        }
    }

}
