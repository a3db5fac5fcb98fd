/*
 * Binds quote and inquiry entries to ship rows that show voyage details, a colored status badge,
 * an amount and a chat icon. bindItem fills each row, and resolveStatusText both returns the
 * status label and sets the badge background as a side effect. The chat icon's color and its click
 * follow the same rule: open inquiries pick a permission key by status, while closed or delegated
 * ones pick it by whether an orderId exists. A tap passes the entry id to the callback registered
 * through setCurrentChatInquiryIdCallback, so that registration must come first for taps to have
 * any effect.
 */
package com.draravo.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat2.PermissionManager
import app.common.setOnDebouncedClickListener
import app.util.PriceFormatter
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.task.R
import com.draravo.task.data.TaskQuoteInquiryListItemEntity
import com.draravo.task.databinding.TaskItemQuoteShipBinding

class TaskQuoteShipAdapter(private val context: Context) : BaseAdapter<TaskQuoteInquiryListItemEntity>(true) {
    /**
     * Stays null until setCurrentChatInquiryIdCallback is called; chat taps before that do
     * nothing.
     */
    private var callback: ((String) -> Unit)? = null

    override fun getContentViewType(viewType: Int): Int {
        // Every row uses the same view type 0.
        return 0
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: TaskQuoteInquiryListItemEntity?
    ) {
        if (entity != null && binding is TaskItemQuoteShipBinding) {
            // The estimated flag counts only when an arrival time exists. For example, an empty
            // arrivalTime with arrivalEstimated true still gives the ATA label.
            val isEstimated = if (!TextUtils.isEmpty(entity.arrivalTime)) {
                entity.arrivalEstimated
            } else {
                false
            }
            //是否是预估时间
            val ataTag = if (isEstimated) "ETA" else "ATA"
            //ATA
            binding.tvAta.text = "$ataTag:"
            //船名称
            binding.tvShipName.text = entity.shipName
            //指定港口
            binding.tvPortValue.text = entity.arrivalPortName
            //ATA或者ETA时间
            binding.tvAtaValue.text = entity.arrivalTime
            //服务类型
            binding.tvServiceTypeValue.text = entity.orderTypeName
            // TextUtils.isEmpty treats null and an empty string alike, so either one shows "--".
            binding.tvTvPreviousPortValue.text = if (!TextUtils.isEmpty(entity.previousPortName)) {
                entity.previousPortName
            } else {
                "--"
            }
            //下一港
            binding.tvNextPortValue.text = if (!TextUtils.isEmpty(entity.nextPortName)) {
                entity.nextPortName
            } else {
                "--"
            }
            //客户(船代)
            binding.tvClientValue.text = ""
            //状态
            if (resolveStatusText(entity.status, entity.inquiryStatus, binding).isNotEmpty()) {
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                binding.tvStatus.visibility = View.GONE
            }
            binding.tvStatus.text = resolveStatusText(entity.status, entity.inquiryStatus, binding)
            //币种
            binding.tvUsd.text = entity.currencyCode ?: "USD"
            //总金额
            binding.tvUsdValue.text = if (entity.orderTypeCode == "OTBUNKER" || entity.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004") {
                entity.totalAmountInterval ?: "0.00"
            } else {
                PriceFormatter.formatPrice(entity.totalAmountEstimated)
            }
            //客户
            binding.tvClientValue.text = entity.consigner?.name ?: "--"
            //询价(报价)单 inquiry 状态等于999时 状态是“关闭”
            val isInquiryClose = (entity.inquiryStatus == 999 || entity.status == 999)
            // Status 50 together with inquiry status 1000 is handled like a closed inquiry,
            // matching the first branch of resolveStatusText.
            val isDelegate = entity.status == 50 && entity.inquiryStatus == 1000

            //未关闭时按状态选择权限，已关闭时按是否有orderId选择权限
            if (!isInquiryClose && !isDelegate) {
                if (entity.status == 1000) {
                    if (PermissionManager.instance.hasPermission("orderChart_ST")) {
                        binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                    } else {
                        binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                    }
                } else {
                    if (PermissionManager.instance.hasPermission("quotationChart")) {
                        binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                    } else {
                        binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                    }
                }
            } else if (TextUtils.isEmpty(entity.orderId)) {
                if (PermissionManager.instance.hasPermission("quotationChart")) {
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                } else {
                    binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                }
            } else {
                if (PermissionManager.instance.hasPermission("orderChart_ST")) {
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                } else {
                    binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                }
            }

            // Recomputes the closed and delegated flags at tap time and repeats the icon's key
            // choice, now calling hasPermission with true as a second argument. The callback gets
            // the entry id only when that check passes and the id is not null.
            binding.ivChat.setOnDebouncedClickListener {
                val inquiryId = entity.id
                val isInquiryClose = (entity.inquiryStatus == 999 || entity.status == 999)
                val isDelegate = entity.status == 50 && entity.inquiryStatus == 1000
                if (!isInquiryClose && !isDelegate) {
                    if (entity.status == 1000) {
                        if (PermissionManager.instance.hasPermission("orderChart_ST", true)) {
                            if (inquiryId != null) {
                                callback?.invoke(inquiryId)
                            }
                        }
                    } else {
                        if (PermissionManager.instance.hasPermission("quotationChart", true)) {
                            if (inquiryId != null) {
                                callback?.invoke(inquiryId)
                            }
                        }
                    }
                } else if (TextUtils.isEmpty(entity.orderId)) {
                    if (PermissionManager.instance.hasPermission("quotationChart", true)) {
                        if (inquiryId != null) {
                            callback?.invoke(inquiryId)
                        }
                    }
                } else {
                    if (PermissionManager.instance.hasPermission("orderChart_ST", true)) {
                        if (inquiryId != null) {
                            callback?.invoke(inquiryId)
                        }
                    }
                }
            }
        }
    }

    fun resolveStatusText(status: Int, inquiryStatus: Int, binding: TaskItemQuoteShipBinding): String {
        // The closed check comes first. So status 50 with inquiry status 1000 yields the closed
        // text, while status 50 with any other inquiry status yields the again-quoted text.
        // Statuses 100 and 200 share the quoted label and background. Any status not listed
        // returns an empty string and leaves the background untouched.
        return if (inquiryStatus == 999 || status == 999 || (status == 50 && inquiryStatus == 1000)) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_colsed)
            context.getString(R.string.task_text_closed)
        } else if (status == 0) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_not_quoted)
            context.getString(R.string.task_text_not_quoted)
        } else if (status == 100) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_quoted)
            context.getString(R.string.task_text_quoted)
        } else if (status == 1000) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_delegated)
            context.getString(R.string.task_text_delegated)
        } else if (status == 50) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_not_quoted)
            context.getString(R.string.voyage_text_again_quoted)
        } else if (status == 200) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_quoted)
            context.getString(R.string.task_text_quoted)
        } else if (status == 210) {
            binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
            context.getString(R.string.task_text_service_change)
        } else {
            ""
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // Each holder wraps a newly inflated row binding that is not attached to the parent;
        // bindItem later fills it only after its TaskItemQuoteShipBinding type check.
        return BaseVHolder(
            TaskItemQuoteShipBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    fun setCurrentChatInquiryIdCallback(callback: (String) -> Unit) {
        // Replaces any earlier callback, so only the latest one receives chat taps.
        this.callback = callback
    }
}
