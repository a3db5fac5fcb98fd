/*
 * Fills order-list rows from OrderListItemRepEntity data: ship and port details, arrival time,
 * service type, status badge, amount, client name styling, chat icon and several marker icons.
 * createItemViewHolder inflates one VoyageItemQuoteShipBinding per row, and bindItem writes every
 * view for the item at that position. bindItem calls getStatusText for the badge text, background
 * and visibility. Chat taps reach the single callback stored through setOnItemClickListener, but
 * only after a permission check. Rows are recycled, so each branch that changes a view's color,
 * icon or visibility has a sibling branch that sets it back.
 */
package com.draravo.voyage.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.chat2.LanguageManager
import app.chat2.PermissionManager
import app.common.getStringById
import app.common.setOnDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import app.util.PriceFormatter
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.OrderListItemRepEntity
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.voyage.R
import com.draravo.voyage.databinding.VoyageItemQuoteShipBinding

/**
 * 我的订单列表适配器
 */
class VoyageOrderAdapter(val context: Context) : BaseAdapter<OrderListItemRepEntity>(true) {

    /**
     * The callback that chat taps invoke. It stays null until setOnItemClickListener is called,
     * and while it is null a permitted tap does nothing.
     */
    private var onItemClick: ((OrderListItemRepEntity) -> Unit)? = null

    /**
     * Runs for each visible row and replaces the click listeners on every bind. The lambdas
     * therefore capture the item now shown, not an item the recycled view held earlier.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        item: OrderListItemRepEntity?
    ) {
        // The row is left untouched when there is no item or the binding is of another layout
        // type; every later step relies on the cast to VoyageItemQuoteShipBinding.
        if (item == null || binding !is VoyageItemQuoteShipBinding) return
        val segmentInfo = item.segment


        // 船名
        binding.tvShipName.text = segmentInfo?.ship?.name ?: ""


        // 港口信息：港口名【泊位】
        val portName = segmentInfo?.port?.name ?: ""
        // A berth code is appended only when it is present. For example, port "X" with berth "B2"
        // shows "X【B2】", while a null or empty berth shows just "X".
        val berthStr = segmentInfo?.berthCode
        val portDisplay = if (berthStr.isNullOrEmpty()) {
            portName
        } else {
            "${portName}【$berthStr】"
        }
        binding.tvPortValue.text = portDisplay

        // ATA/ETA 时间
        binding.tvAta.text = if (segmentInfo?.arrivalEstimated == true) "ETA:" else "ATA:"
        binding.tvAtaValue.text = segmentInfo?.arrivalTime ?: ""

        // 服务类型 (orderTypeName)
        binding.tvServiceTypeValue.text = segmentInfo?.orderTypeName ?: ""

        // 上一港口
        binding.tvTvPreviousPortValue.text = if (TextUtils.isEmpty(segmentInfo?.previousPort?.name)) "--" else segmentInfo?.previousPort?.name ?: ""

        // 下一港口
        binding.tvNextPortValue.text = if (TextUtils.isEmpty(segmentInfo?.nextPort?.name)) "--" else segmentInfo?.nextPort?.name ?: ""


        // 状态信息 (根据status和inquiryStatus决定)
        binding.tvStatus.text = getStatusText(item.status, item.inquiryStatus,binding)
        binding.tvUsd.text = item.currencyCode ?: "USD"

        // 金额显示
        if (segmentInfo?.orderTypeCode == "OTBUNKER"){
            binding.tvUsdValue.text = item.totalAmountEstimatedInterval ?: "0.00"
        }else{
            // 格式化金额
            binding.tvUsdValue.text =
                PriceFormatter.formatPrice(item.totalAmountEstimated)
        }

        // 客户名称 - 根据orderTag显示匿名状态
        // orderTag=1: 未实名（红色+图标）, orderTag=2: 已匿名（灰色+图标）, 其他: 已认证（正常显示）
        val orderTagStr = item.orderTag?.toString()
        // Falls back to the customer name when the consigner name is null, and to "--" when both
        // are null.
        val clientName = item.consigner?.name ?: item.customer?.name ?: "--"
        
        if (orderTagStr == "1") {
            // 未实名状态：红色+图标
            if (TextUtils.isEmpty(item.consigner?.name)) {
                binding.tvClientValue.text = getStringById(R.string.voyage_text_not_certified)
            } else {
                binding.tvClientValue.text = clientName
            }
            // 设置红色
            binding.tvClientValue.setTextColor(ContextCompat.getColor(context, R.color.color_FF3B30))
            // 设置图标
            if (LanguageManager.getInstance().isChinese()){
                binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.common_ic_not_certified), null, null, null)
            }else{
                binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.common_icon_anonymous), null, null, null)
            }
            binding.tvClientValue.setCompoundDrawablePadding(ConvertUtils.dp2px(4f))
        } else if (orderTagStr == "2") {
            // 已匿名状态：灰色+图标
            binding.tvClientValue.text = clientName
            // 设置灰色
            binding.tvClientValue.setTextColor(ContextCompat.getColor(context, R.color.color_3E3E3E))
            // 设置图标
            binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.common_icon_anonymous_after), null, null, null)
            binding.tvClientValue.setCompoundDrawablePadding(ConvertUtils.dp2px(4f))
        } else {
            // 已认证或其他状态：正常显示，无图标
            binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvClientValue.setCompoundDrawablePadding(ConvertUtils.dp2px(0f))
            binding.tvClientValue.text = clientName
            binding.tvClientValue.setTextColor(ContextCompat.getColor(context, R.color.color_3E3E3E))
        }

        // 聊天按钮权限检查 (根据status判断是报价单还是订单)
        binding.ivChat.setOnDebouncedClickListener {
            // The chat permission key follows the status. The closed or rejected cases
            // (inquiryStatus 999, status 999, or status 50 with inquiryStatus 1000) use
            // "quotationChart" when orderId is empty and "orderChart_ST" otherwise. Status 1000
            // uses "orderChart_ST", and everything else uses "quotationChart". For example, status
            // 300 with inquiryStatus 0 checks "quotationChart".
            if (item.inquiryStatus == 999 || item.status == 999 || (item.status == 50 && item.inquiryStatus == 1000)) {
                // 报价状态：包括已关闭(999)、已驳回(50+1000)
                if (TextUtils.isEmpty(item.orderId)) {
                    if (PermissionManager.hasPermission("quotationChart", true)) {
                        onItemClick?.invoke(item)
                    }
                } else {
                    if (PermissionManager.hasPermission("orderChart_ST", true)) {
                        onItemClick?.invoke(item)
                    }
                }
            } else if (item.status == 1000) {
                if (PermissionManager.hasPermission("orderChart_ST", true)) {
                    onItemClick?.invoke(item)
                }
            } else {
                if (PermissionManager.hasPermission("quotationChart", true)) {
                    onItemClick?.invoke(item)
                }
            }
        }

        // Repeats the branch logic of the click handler so a colored icon appears exactly when the
        // key checked on tap is held. The checks here omit the second argument that the click
        // handler passes. Both copies must change together.
        if (item.inquiryStatus == 999 || item.status == 999 || (item.status == 50 && item.inquiryStatus == 1000)) {
            // 报价状态：包括已关闭(999)、已驳回(50+1000)
            if (TextUtils.isEmpty(item.orderId)) {
                if (PermissionManager.hasPermission("quotationChart")) {
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                } else {
                    binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                }
            } else {
                if (PermissionManager.hasPermission("orderChart_ST")) {
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                } else {
                    binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                }
            }
        } else if (item.status == 1000) {
            if (PermissionManager.hasPermission("orderChart_ST")) {
                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
            } else {
                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            }
        } else {
            if (PermissionManager.hasPermission("quotationChart")) {
                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
            } else {
                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            }
        }
        // ifPortChange: 改港标志，显示改港图标
        if (item.ifPortChange) {
            binding.ivChangePort.visibility = View.VISIBLE
        } else {
            binding.ivChangePort.visibility = View.GONE
        }

        // subOrderType == 3: DA标志，显示DA图标
        if (item.subOrderType == 3) {
            binding.ivDa.visibility = View.VISIBLE
        } else {
            binding.ivDa.visibility = View.GONE
        }

        // 船舶图标点击：有船舶id时跳转 /sea/map_info
        binding.ivShip.setOnDebouncedClickListener {
            // Navigation happens only for a non-null, non-empty ship id. The ship name is passed
            // as well and may be null.
            if (!item.segment?.ship?.id.isNullOrEmpty()) {
                val postcard = ARouter.getInstance()
                    .build("/sea/map_info")
                postcard.withString("extra_key_ship_id", item.segment?.ship?.id)
                    .withString("extra_key_ship_name", item.segment?.ship?.name)
                    .navigation()
            }
        }

        //ifSelfBuiltOrder 自建单标记
        if (item.ifSelfBuiltOrder){
            binding.ivSelfBuild.visibility = View.VISIBLE
            binding.ivSelfBuild.setImageResource(if (LanguageManager.getInstance().isChinese()) R.drawable.common_ic_self_build_cn else R.drawable.common_ic_self_build_en)
        }else{
            binding.ivSelfBuild.visibility = View.GONE
        }
    }

    /**
     * Stores a single listener; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(f: (OrderListItemRepEntity) -> Unit) {
        onItemClick = f
    }

    /**
     * Every row uses one layout, so the view type is always 0.
     */
    override fun getContentViewType(viewType: Int): Int = 0

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // Inflated with attachToRoot false, because the RecyclerView attaches the item view
        // itself.
        val binding = VoyageItemQuoteShipBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseVHolder(binding)
    }

    /**
     * 获取状态文本
     */
    fun getStatusText(status: Int, inquiryStatus: Int, binding: VoyageItemQuoteShipBinding): String {
        // Resets visibility first, because the else branch below hides the badge and the view may
        // be recycled.
        binding.tvStatus.visibility = View.VISIBLE
        
        // 特殊情况：inquiryStatus == 999，或 status == 50 && inquiryStatus == 1000 (报价已关闭)
        if (inquiryStatus == 999 || (status == 50 && inquiryStatus == 1000)) {
            binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_colsed)
            return context.getString(R.string.voyage_text_closed)
        } 

        // 根据 status 显示
        return when (status) {
            0 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_not_quoted)
                context.getString(R.string.voyage_text_not_quoted)
            }
            // Both codes share the quoted text and background.
            100, 200 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_quoted)
                context.getString(R.string.voyage_text_quoted)
            }
            300 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_delegated)
                context.getString(R.string.common_order_status_entrusted)
            }
            999 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_colsed)
                context.getString(R.string.common_order_status_order_closed)
            }
            50 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_not_quoted)
                context.getString(R.string.common_order_status_rejected)
            }

            1000 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_order_completed)
                context.getString(R.string.common_order_status_order_completed)
            }
            99 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_colsed)
                context.getString(R.string.common_order_status_closed)
            }
            70 -> {
                // Codes 70, 400, 700, 710, 720 and 799 share this background and differ only in
                // their text.
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_service_item_changing)
                context.getString(R.string.common_order_status_service_item_changed)
            }
            400 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_service_item_changing)
                context.getString(R.string.common_order_status_in_service)
            }
            700 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_service_item_changing)
                context.getString(R.string.common_order_status_bill_pending)
            }
            710 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_service_item_changing)
                context.getString(R.string.common_order_status_bill_review)
            }
            720 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_service_item_changing)
                context.getString(R.string.common_order_status_bill_dismissed_1)
            }
            799 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_service_item_changing)
                context.getString(R.string.common_order_status_bill_settlement)

            }
            else -> {
                // Any status not listed hides the badge and returns an empty string, so no stale
                // text shows.
                binding.tvStatus.visibility = View.GONE
                ""
            }
        }
    }
}
