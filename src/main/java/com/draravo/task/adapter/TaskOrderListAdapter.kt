/*
 * A RecyclerView adapter that fills each order or quote row with vessel, port, arrival time,
 * service type, neighbouring ports, client, amount and a status label. The label's text and
 * background come from resolveStatusText, which reads the pair of status and inquiryStatus.
 * bindItem then picks the chat icon's colour by asking PermissionManager, using the same
 * closed-or-open test as the label. Tapping the chat icon repeats that check and passes quoteId to
 * the listener. Tapping the ship icon opens a map route for the vessel.
 */
package com.draravo.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.OrderListItemRepEntity
import com.draravo.task.R
import com.draravo.task.databinding.TaskItemQuoteShipBinding
import app.common.setOnDebouncedClickListener
import app.chat2.LanguageManager
import app.chat2.PermissionManager
import app.util.PriceFormatter

class TaskOrderListAdapter (val mContext: Context) :
    BaseAdapter<OrderListItemRepEntity>(true) {

    /**
     * Null until setQuoteIdListener is called; chat taps then do nothing because the call goes
     * through ?.invoke.
     */
    private var quoteIdListener: ((String) -> Unit)? = null

    /**
     * The click lambdas read this field when tapped, not when bound, so rows already on screen
     * pick up a listener set later.
     */
    fun setQuoteIdListener(f: ((String) -> Unit)) {
        this.quoteIdListener = f
    }

    /**
     * Returns the label text and, as a side effect, sets the label's background. It returns an
     * empty string and hides the label for any pair that no branch matches. Branch order matters:
     * the first matching branch wins.
     */
    private fun resolveStatusText(
        status: Int,
        inquiryStatus: Int,
        binding: TaskItemQuoteShipBinding
    ): String {
        // Made visible first because recycled rows may carry GONE from an unknown status; only the
        // else branch hides it again.
        binding.tvStatus.visibility = View.VISIBLE
        return when {
            // This is checked before the plain status branches. Status 100 with inquiryStatus 999
            // shows closed rather than quoted, and status 50 with inquiryStatus 1000 shows closed
            // rather than rejected.
            inquiryStatus == 999 || (status == 50 && inquiryStatus == 1000) -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_colsed)
                mContext.getString(R.string.task_text_closed)
            }

            status == 0 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_not_quoted)
                mContext.getString(R.string.task_text_not_quoted)
            }

            status == 50 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_not_quoted)
                mContext.getString(R.string.common_order_status_rejected)
            }

            status == 70 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
                mContext.getString(R.string.common_order_status_service_item_changed)
            }

            status == 99 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_colsed)
                mContext.getString(R.string.common_order_status_closed)
            }

            // Both 100 and 200 share the quoted text and background.
            status == 100 || status == 200 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_quoted)
                mContext.getString(R.string.task_text_quoted)
            }

            status == 300 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_delegated)
                mContext.getString(R.string.common_order_status_entrusted)
            }

            status == 400 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
                mContext.getString(R.string.common_order_status_in_service)
            }

            status == 700 -> {
                // 700 = 账单提交 (bill pending submission)
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
                mContext.getString(R.string.common_order_status_bill_pending)
            }

            status == 710 -> {
                // 710 = 账单审核 (bill under review)
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
                mContext.getString(R.string.common_order_status_bill_review)
            }

            status == 720 -> {
                // 720 = 账单驳回 (Bill has been dismissed)
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
                mContext.getString(R.string.common_order_status_bill_dismissed_1)
            }

            status == 799 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_service_item_changing)
                mContext.getString(R.string.common_order_status_bill_settlement)
            }

            status == 999 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_colsed)
                mContext.getString(R.string.common_order_status_order_closed)
            }

            status == 1000 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.task_bg_inquiry_offer_status_order_completed)
                mContext.getString(R.string.common_order_status_order_completed)
            }

            else -> {
                // 未知状态不显示标签 (visibility 设回 GONE)
                binding.tvStatus.visibility = View.GONE
                ""
            }
        }
    }

    /**
     * Nothing is written when model is null.
     */
    override fun bindItem(
        holder: BaseVHolder, position: Int,
        binding: ViewBinding, model: OrderListItemRepEntity?
    ) {
        model?.apply {
            // Only this binding type is filled. The label reads ATA when arrivalTime is null or
            // empty or arrivalEstimated is false. ETA needs a non-empty time with arrivalEstimated
            // true or null, since null is not equal to false.
            if (binding is TaskItemQuoteShipBinding) {
                // 按照 arrivalEstimated 决定显示 ETA 还是 ATA 标签
                binding.tvAta.text =
                    ((if (TextUtils.isEmpty(segment?.arrivalTime) || segment?.arrivalEstimated == false) {
                        "ATA"
                    } else {
                        "ETA"
                    }).toString() + ":")
                binding.tvShipName.text = segment?.ship?.name ?: ""
                // 港口名: 有 berthCode 时附加 【berthCode】
                binding.tvPortValue.text = if (segment?.berthCode.isNullOrEmpty()) {
                    segment?.port?.name ?: ""
                } else {
                    // Full-width brackets wrap the berth. For example, port "A" and berth "B2"
                    // give "A【B2】", and a null port with berth "B2" gives "【B2】".
                    StringBuilder().append(segment?.port?.name ?: "")
                        .append('\u3010')
                        .append(segment?.berthCode ?: "")
                        .append('\u3011')
                        .toString()
                }
                // The time string is shown exactly as received, with no formatting.
                binding.tvAtaValue.text = segment?.arrivalTime ?: ""
                binding.tvServiceTypeValue.text = segment?.orderTypeName ?: ""
                // A null or empty previous port name shows "--"; the next port below follows the
                // same rule.
                val previousPortName = if (TextUtils.isEmpty(segment?.previousPort?.name)) {
                    "--"
                } else {
                    segment?.previousPort?.name
                }
                binding.tvTvPreviousPortValue.text = previousPortName
                val nextPortName = if (TextUtils.isEmpty(segment?.nextPort?.name)) {
                    "--"
                } else {
                    segment?.nextPort?.name
                }
                binding.tvNextPortValue.text = nextPortName
                // Cleared here, but the value that stays is the one set by the client line further
                // down.
                binding.tvClientValue.text = ""

                val statusText = resolveStatusText(status, inquiryStatus, binding)
                // An empty result means no branch matched. Visibility then agrees with what
                // resolveStatusText already set.
                if (statusText.isNotEmpty()) {
                    binding.tvStatus.visibility = View.VISIBLE
                } else {
                    binding.tvStatus.visibility = View.GONE
                }
                binding.tvStatus.text = resolveStatusText(status, inquiryStatus, binding)

                // Falls back to the literal "USD" only when currencyCode is null.
                binding.tvUsd.text = currencyCode ?: "USD"
                // Orders with type code "OTBUNKER" show the interval string as given, or "0.00"
                // when it is null. All others run totalAmountEstimated through PriceFormatter.
                binding.tvUsdValue.text = if (segment?.orderTypeCode == "OTBUNKER"){
                    totalAmountEstimatedInterval ?: "0.00"
                }else{
                    PriceFormatter.formatPrice(totalAmountEstimated)
                }

                // The consigner's name wins. If the consigner or its name is null, the customer's
                // name is used, and "--" if that is also missing.
                binding.tvClientValue.text = consigner?.name ?: customer?.name ?: "--"

                // This is the opposite of the closed test: inquiryStatus 999, status 999, or
                // status 50 with inquiryStatus 1000. It differs from the label's closed branch in
                // that status 999 is counted here.
                if (inquiryStatus != 999 &&
                    status != 999 && (status != 50 || inquiryStatus != 1000)
                ) {
                    // 未关闭: 已完成用 orderChart_ST, 其余用 quotationChart 判断聊天权限
                    if (status == 1000) {
                        // Open orders with status 1000 depend on "orderChart_ST"; every other open
                        // status depends on "quotationChart".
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
                } else {
                    // 已关闭: orderId 非空用 orderChart_ST, 否则用 quotationChart
                    if (this.orderId.isNullOrEmpty()) {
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
                }
                // The lambda reads status, inquiryStatus, orderId and quoteId from the model bound
                // to this row. A tap therefore goes through the same branches that chose the icon
                // colour. The listener is called only when the permission check passes and quoteId
                // is non-null.
                binding.ivChat.setOnDebouncedClickListener {
                    // 点击时按与图标相同的权限判定, 通过后回调 quoteId
                    if (inquiryStatus != 999 && status != 999 && (status != 50 || inquiryStatus != 1000)) {
                        if (status == 1000) {
                            if (PermissionManager.instance.hasPermission("orderChart_ST", true) && this.quoteId != null) {
                                quoteIdListener?.invoke(this.quoteId)
                            }
                        } else {
                            if (PermissionManager.instance.hasPermission("quotationChart", true) && this.quoteId != null) {
                                quoteIdListener?.invoke(this.quoteId)
                            }
                        }
                    } else if (TextUtils.isEmpty(this.orderId)) {
                        if (PermissionManager.instance.hasPermission("quotationChart", true) && this.quoteId != null) {
                            quoteIdListener?.invoke(this.quoteId)
                        }
                    } else {
                        if (PermissionManager.instance.hasPermission("orderChart_ST", true) && this.quoteId != null) {
                            quoteIdListener?.invoke(this.quoteId)
                        }
                    }
                }
                // Tapping does nothing when the ship id is null or empty.
                binding.ivShip.setOnDebouncedClickListener {
                    // 跳转到船舶vessel info画面
                    if (!segment?.ship?.id.isNullOrEmpty()) {
                        // The route path and the two extra keys must match what the receiving
                        // screen reads; the ship name may be null.
                        ARouter.getInstance()
                            .build("/sea/map_info")
                            .withString("extra_key_ship_id", segment?.ship?.id)
                            .withString("extra_key_ship_name", segment?.ship?.name)
                            .navigation()
                    }
                }
                // 自建订单标识
                if (ifSelfBuiltOrder) {
                    // The badge image is chosen again on every bind, so a language change shows up
                    // the next time the row is bound.
                    binding.ivSelfBuild.visibility = View.VISIBLE
                    binding.ivSelfBuild.setImageResource(
                        if (LanguageManager.getInstance().isChinese()) {
                            R.drawable.common_ic_self_build_cn
                        } else {
                            R.drawable.common_ic_self_build_en
                        }
                    )
                } else {
                    // Set to GONE explicitly so a recycled row does not keep the badge from an
                    // earlier self-built order.
                    binding.ivSelfBuild.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Every position uses view type 0, so one holder layout serves the whole list.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // The row is inflated with attachToParent false because the RecyclerView attaches the
        // holder's view itself.
        return BaseVHolder(
            TaskItemQuoteShipBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
