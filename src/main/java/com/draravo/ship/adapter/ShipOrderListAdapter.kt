/*
 * Fills one list row per order or inquiry entry: ship, port and berth, the arrival label and time,
 * service type, previous and next port, a status badge, a chat icon, and self-built and
 * port-change markers. bindItem does all of the binding and calls bindStatus for the badge. It
 * also wires three tap targets. The row goes to the companion onEntityClick, which routes with
 * ARouter. The chat icon goes to the listener stored by setOnItemClickListener. The ship icon
 * opens SmSeaMapActivity. The chat icon's look and its tap handling use the same branch conditions
 * and permission names, so a change to one must be matched in the other.
 */
package com.draravo.ship.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.chat2.LanguageManager
import app.chat2.PermissionManager
import app.common.getStringById
import app.common.setOnDebouncedClickListener

import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.OrderListItemRepEntity
import com.blankj.utilcode.util.ToastUtils
import com.draravo.seamap.ui.activity.SmSeaMapActivity
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipItemInquiryShipBinding

import com.alibaba.android.arouter.launcher.ARouter

class ShipOrderListAdapter(mContext: Context) : BaseAdapter<OrderListItemRepEntity>(true) {
    /**
     * Kept from the constructor for the string lookups in bindStatus and for launching the sea
     * map, separate from the context passed to createItemViewHolder.
     */
    val context = mContext
    /**
     * Stays null until setOnItemClickListener is called; until then chat taps that pass every
     * check do nothing.
     */
    private var onItemClick: ((OrderListItemRepEntity) -> Unit)? = null

    fun setOnItemClickListener(f: (OrderListItemRepEntity) -> Unit) {
        onItemClick = f
    }

    /**
     * A single view type, so every row uses the same layout and holder.
     */
    override fun getContentViewType(position: Int): Int = 0

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // attachToRoot is false because the list attaches the row view itself.
        val binding = ShipItemInquiryShipBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseVHolder(binding)
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: OrderListItemRepEntity?
    ) {
        // Returns before touching any view, so a null entity or a binding of another type leaves
        // the recycled row showing its old contents.
        if (entity == null || binding !is ShipItemInquiryShipBinding) return

        // "ETA:" is shown only when arrivalTime is non-empty and arrivalEstimated is true. A null
        // segment, an empty time or a false flag all give "ATA:".
        binding.tvAta.text =
            if (!entity.segment?.arrivalTime.isNullOrEmpty() && entity.segment?.arrivalEstimated == true) "ETA:" else "ATA:"
        binding.tvShipName.text = entity.segment?.ship?.name ?: ""
        // With no berth code only the port name is shown. Otherwise the berth is appended in 【】,
        // e.g. port "A" and berth "B3" give "A【B3】", and a missing port with berth "B3" gives
        // "【B3】".
        if (entity.segment?.berthCode.isNullOrEmpty()) {
            binding.tvPortValue.text = (entity.segment?.port?.name ?: "")
        } else {
            binding.tvPortValue.text =
                (entity.segment?.port?.name ?: "") + "【" + (entity.segment?.berthCode ?: "") + "】"
        }

        binding.tvAtaValue.text = entity.segment?.arrivalTime ?: ""
        binding.tvServiceTypeValue.text = entity.segment?.orderTypeName ?: ""
        // Null or empty port names show the "--" placeholder instead of a blank.
        binding.tvTvPreviousPortValue.text =
            if (TextUtils.isEmpty(entity.segment?.previousPort?.name)) "--" else entity.segment?.previousPort?.name
        binding.tvNextPortValue.text =
            if (TextUtils.isEmpty(entity.segment?.nextPort?.name)) "--" else entity.segment?.nextPort?.name
        // Besides returning the text, bindStatus sets the badge background and visibility.
        binding.tvStatus.text = bindStatus(entity.status, entity.inquiryStatus, binding)

        // Set on every bind so a recycled row never keeps the previous entity's click target.
        binding.root.setOnClickListener {
            onEntityClick(entity, it)
        }
        //有权限，状态为0（待发起）不能聊天，不为0能聊天
        if (entity.inquiryStatus == 999 || entity.status == 999 || (entity.status == 50 && entity.inquiryStatus == 1000)) {
            if (TextUtils.isEmpty(entity.orderId)) {
                if (PermissionManager.hasPermission("InquiryChart")) {
                    if (entity.status == 0) {
                        binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                    } else {
                        binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                    }
                } else binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            } else {
                if (PermissionManager.hasPermission("orderChart")) {
                    if (entity.status == 0) {
                        binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                    } else {
                        binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                    }
                } else binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            }
        } else if (entity.status == 1000) {
            if (PermissionManager.hasPermission("orderChart")) {
                if (entity.status == 0) {
                    binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                } else {
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                }
            } else {
                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            }

        } else {
            if (PermissionManager.hasPermission("InquiryChart")) {
                if (entity.status == 0) {
                    binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                } else {
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                }
            } else {
                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            }
        }
        // Mirrors the icon selection above. A tap reaches onItemClick only when the same
        // permission holds (queried here with the extra argument true) and status is not 0, so
        // gray-icon cases do nothing.
        binding.ivChat.setOnDebouncedClickListener {
            // 根据chart页面入口比对
            if (entity.segment?.orderTypeCode == "OTBUNKER") {
                println(">>>>>>>>暂不支持4")
                ToastUtils.showShort(getStringById(R.string.common_not_support))
            } else {
                if (entity.inquiryStatus == 999 || entity.status == 999 || (entity.status == 50 && entity.inquiryStatus == 1000)) {

                    if (TextUtils.isEmpty(entity.orderId)) {
                        if (PermissionManager.hasPermission(
                                "InquiryChart",
                                true
                            ) && entity.status != 0
                        ) {
                            onItemClick?.let { it(entity) }
                        }
                    } else {
                        if (PermissionManager.hasPermission(
                                "orderChart",
                                true
                            ) && entity.status != 0
                        ) {
                            onItemClick?.let { it(entity) }
                        }
                    }
                } else if (entity.status == 1000) {
                    if (PermissionManager.hasPermission(
                            "orderChart",
                            true
                        ) && entity.status != 0
                    ) {
                        onItemClick?.let { it(entity) }
                    }
                } else {
                    if (PermissionManager.hasPermission(
                            "InquiryChart",
                            true
                        ) && entity.status != 0
                    ) {
                        onItemClick?.let { it(entity) }
                    }
                }
            }

        }

        // The self-built marker image follows the app language, with a Chinese image when
        // isChinese is true and another image otherwise.
        if (entity.ifSelfBuiltOrder) {
            binding.ivSelfBuilt.visibility = android.view.View.VISIBLE
            if (LanguageManager.getInstance().isChinese()) {
                binding.ivSelfBuilt.setImageResource(R.drawable.ship_ic_self_build_zh)

            } else {
                binding.ivSelfBuilt.setImageResource(R.drawable.ship_icon_self_built)
            }
        } else {
            binding.ivSelfBuilt.visibility = android.view.View.GONE
        }
        // Visibility is set in both directions because row views are recycled between entities.
        if (entity.ifPortChange) {
            binding.ivChangePort.visibility = android.view.View.VISIBLE
        } else {
            binding.ivChangePort.visibility = android.view.View.GONE
        }
        // A missing ship id or name is passed as an empty string rather than skipping the launch.
        binding.ivShip.setOnDebouncedClickListener {
            SmSeaMapActivity.start(
                context,
                entity.segment?.ship?.id ?: "",
                entity.segment?.ship?.name ?: ""
            )
        }
    }

    /**
     * Branch order matters. The first branch catches inquiryStatus 99 for any status, and status
     * 50 with inquiryStatus 1000, before the plain status 50 branch. So status 50 with
     * inquiryStatus 1000 shows "closed", not "inquiring". Statuses 50 and 100 share the inquiring
     * text but use different backgrounds.
     */
    fun bindStatus(
        status: Int,
        inquiryStatus: Int,
        binding: ShipItemInquiryShipBinding
    ): String {
        // Reset to visible because the unknown-status branch hides the badge and the view may be
        // reused.
        binding.tvStatus.visibility = View.VISIBLE

        return when {
            inquiryStatus == 99 || (status == 50 && inquiryStatus == 1000) -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_colsed)
                context.getString(R.string.ship_text_closed)
            }

            status == 0 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_not_quoted)
                context.getString(R.string.ship_text_unpublished)
            }

            status == 50 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_not_quoted)
                context.getString(R.string.ship_text_inquiring)
            }

            status == 99 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_colsed)
                context.getString(R.string.ship_text_closed)
            }

            status == 100 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_quoted)
                context.getString(R.string.ship_text_inquiring)
            }

            status == 300 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_delegated)
                context.getString(R.string.ship_text_delegated)
            }

            status == 400 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_in_service)
                context.getString(R.string.common_order_status_in_service)
            }

            status == 700 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_in_service)
                context.getString(R.string.common_order_status_service_finish)
            }

            status == 710 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_in_service)
                context.getString(R.string.common_order_status_pending_bill)
            }

            status == 720 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_in_service)
                context.getString(R.string.common_order_status_bill_dismissed)
            }

            status == 799 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_in_service)
                context.getString(R.string.common_order_status_pending_payment_voucher)
            }

            status == 999 -> {
                //订单关闭
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_colsed)
                context.getString(R.string.common_order_status_order_closed)
            }

            status == 1000 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_order_completed)
                context.getString(R.string.common_order_status_order_completed)
            }

            else -> {
                // Any status code not listed hides the badge and returns an empty string.
                binding.tvStatus.visibility = View.GONE
                ""
            }

        }
    }

    companion object {
        /**
         * Static and free of adapter state, so it can run outside bind. Bunker and OTVS types, and
         * sub-order types 1 and 2, get the not-supported toast and no navigation.
         */
        fun onEntityClick(entity: OrderListItemRepEntity, view: View) {
            if (entity.segment?.orderTypeCode == "OTBUNKER" || entity.segment?.orderTypeCode == "OTVS" || entity.segment?.subOrderType == 1 || entity.segment?.subOrderType == 2) {
                println(">>>>>>>>暂不支持3")
                ToastUtils.showShort(getStringById(R.string.common_not_support))
            } else {
                if (entity.status == 0) {
                    // Unpublished entries (status 0) open the creation page, passing inquiryId
                    // under "originalQuoteId".
                    ARouter.getInstance().build("/order/invitation_create")
                        .withString("originalQuoteId", entity.inquiryId)
                        .navigation()
                } else {
                    // Every other status opens the overview page, passing the same inquiryId under
                    // "id".
                    ARouter.getInstance().build("/order/invitation_overview")
                        .withString("id", entity.inquiryId)
                        .navigation()
                }


            }
        }
    }
}
