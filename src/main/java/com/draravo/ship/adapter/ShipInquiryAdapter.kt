/*
 * Binds each inquiry row's text, status badge, chat icon and markers, and wires its row and chat
 * taps. bindItem is the single entry point. It calls getStatusText to style the badge and get its
 * label. The chat icon and the chat tap walk the same status and permission tree. A row tap goes
 * to navigateToInquiry, which routes through ARouter, while a chat tap that passes its checks
 * hands the entity to the listener stored by setClickListener. The Context given to the
 * constructor is used only to resolve status strings.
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
import com.blankj.utilcode.util.ToastUtils
import com.draravo.ship.R
import com.draravo.ship.data.ShipInquiryListItemEntity
import com.draravo.ship.databinding.ShipItemInquiryShipBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Passes true to BaseAdapter, the same flag ShipListAdapter forwards as hasLoadMore; rows use one
 * layout, ShipItemInquiryShipBinding.
 */
class ShipInquiryAdapter constructor(private val mContext: Context) :
    BaseAdapter<ShipInquiryListItemEntity>(true) {

    /**
     * Stays null until setClickListener is called; every invoke uses a safe call, so chat taps
     * that pass all checks do nothing while it is unset.
     */
    private var clickListener: ((ShipInquiryListItemEntity) -> Unit)? = null

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: ShipInquiryListItemEntity?
    ) {
        // createItemViewHolder always inflates this binding type, so in practice only a null
        // entity skips binding; a skipped row keeps whatever views it showed before.
        if (entity != null && binding is ShipItemInquiryShipBinding) {
            // An empty or null arrivalTime forces the ATA label; otherwise arrivalEstimated picks
            // ETA. Example: arrivalTime "" with arrivalEstimated true still shows "ATA:".
            val isCreatedEta = if (TextUtils.isEmpty(
                    entity.arrivalTime
                )
            ) false else entity.arrivalEstimated
            binding.tvAta.setText((if (isCreatedEta) "ETA" else "ATA") + ":")

            binding.tvShipName.setText(entity.shipName)
            binding.tvPortValue.setText(entity.arrivalPortName)
            binding.tvAtaValue.setText(entity.arrivalTime)
            binding.tvServiceTypeValue.setText(entity.orderTypeName)

            // TextUtils.isEmpty treats null and "" alike, so either shows "--".
            binding.tvTvPreviousPortValue.setText(if (TextUtils.isEmpty(entity.previousPortName)) "--" else entity.previousPortName)
            binding.tvNextPortValue.setText(if (TextUtils.isEmpty(entity.nextPortName)) "--" else entity.nextPortName)

            // getStatusText also sets the badge background as a side effect, so background and
            // label always come from the same branch.
            val status = getStatusText(entity.status, entity.inquiryStatus, binding)

            binding.tvStatus.setText(status)

            // The listener is replaced on every bind because row views are recycled, so a tap
            // always sees the entity bound last.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    navigateToInquiry(entity, v)
                }

            })

            // Rows that getStatusText labels closed (either status is 999, or status 50 with
            // inquiryStatus 1000) pick the permission by orderId; all other rows pick it by
            // status.
            if (entity.inquiryStatus != 999 && entity.status != 999) {
                if (entity.status != 50 || entity.inquiryStatus != 1000) {
                    // Status 1000 checks the "orderChart" permission; every other open status
                    // checks "InquiryChart". A missing permission always gives the gray icon.
                    if (entity.status == 1000) {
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
                        // Example: status 100 with "InquiryChart" granted shows the colored icon;
                        // status 0 shows gray whether or not the permission is granted.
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
                } else {
                    // An empty orderId uses "InquiryChart"; a non-empty one uses "orderChart".
                    if (TextUtils.isEmpty(entity.orderId)) {
                        if (PermissionManager
                                .hasPermission("InquiryChart")
                        ) {
                            if (entity.status == 0) {
                                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                            } else {
                                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                            }
                        } else {
                            binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                        }
                    } else {
                        if (PermissionManager.hasPermission("orderChart")) {
                            if (entity.status == 0) {
                                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                            } else {
                                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                            }
                        } else {
                            binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                        }
                    }

                }
            } else {
                // Same orderId rule as the branch above, applied when either status is 999.
                if (TextUtils.isEmpty(entity.orderId)) {
                    if (PermissionManager.hasPermission("InquiryChart")) {
                        if (entity.status == 0) {
                            binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                        } else {
                            binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                        }
                    } else {
                        binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                    }
                } else {
                    if (PermissionManager.hasPermission("orderChart")) {
                        if (entity.status == 0) {
                            binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                        } else {
                            binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                        }
                    } else {
                        binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
                    }

                }

            }



            // The debounced listener filters out rapid repeat taps; the entity is captured at bind
            // time.
            binding.ivChat.setOnDebouncedClickListener {

                // Unsupported rows show a toast and never reach the listener. These are the
                // OTBUNKER type code, the fixed orderTypeId, or any self-built order.
                if (entity.orderTypeCode == "OTBUNKER" || entity.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004" || entity.ifSelfBuiltOrder) {
                    println(">>>>>>>>暂不支持2")
                    ToastUtils.showShort(getStringById(R.string.common_not_support))
                } else {

                    // Follows the same tree as the icon, but each hasPermission call passes true
                    // as its second argument, unlike the icon checks.
                    if (entity.inquiryStatus != 999 && entity.status != 999) {
                        if (entity.status != 50 || entity.inquiryStatus != 1000) {
                            if (entity.status == 1000) {
                                if (PermissionManager
                                        .hasPermission("orderChart", true)
                                ) {
                                    if (entity.status == 0) {
                                        //不跳转聊天
                                    } else {
                                        clickListener?.invoke(entity)
                                    }
                                }
                            } else {
                                if (PermissionManager
                                        .hasPermission("InquiryChart", true)
                                ) {
                                    // Status 0 rows never invoke the listener, even with the
                                    // permission granted, which matches their gray icon.
                                    if (entity.status == 0) {
                                        //不跳转聊天
                                    } else {
                                        clickListener?.invoke(entity)
                                    }
                                }
                            }
                        } else {
                            // Closed-labelled rows with status 50 and inquiryStatus 1000 choose
                            // the permission by whether orderId is empty.
                            if (TextUtils.isEmpty(entity.orderId)) {
                                if (PermissionManager
                                        .hasPermission("InquiryChart", true)
                                ) {
                                    if (entity.status == 0) {

                                    } else {
                                        clickListener?.invoke(entity)
                                    }
                                }
                            } else {
                                if (PermissionManager.hasPermission("orderChart", true)) {
                                    if (entity.status == 0) {

                                    } else {
                                        clickListener?.invoke(entity)
                                    }
                                }
                            }

                        }
                    } else {
                        // Rows with a 999 status use the same orderId rule.
                        if (TextUtils.isEmpty(entity.orderId)) {
                            if (PermissionManager.hasPermission("InquiryChart", true)) {
                                if (entity.status == 0) {

                                } else {
                                    clickListener?.invoke(entity)
                                }
                            }
                        } else {
                            if (PermissionManager.hasPermission("orderChart", true)) {
                                if (entity.status == 0) {

                                } else {
                                    clickListener?.invoke(entity)
                                }
                            }
                        }
                    }

                }


            }


            // The self-built badge is shown or hidden on every bind, so a recycled view never
            // keeps a stale badge.
            if (entity.ifSelfBuiltOrder) {
                //自建询价
                binding.ivSelfBuilt.setVisibility(View.VISIBLE)
                // Chinese locale picks the zh-specific drawable; every other language uses the
                // default image.
                if (LanguageManager.getInstance().isChinese()) {
                    binding.ivSelfBuilt.setImageResource(R.drawable.ship_ic_self_build_zh)
                } else {
                    binding.ivSelfBuilt.setImageResource(R.drawable.ship_icon_self_built)
                }
            } else {
                binding.ivSelfBuilt.setVisibility(View.GONE)
            }

            // Needs both the flag and a non-empty orderId. Example: ifPortChange true with orderId
            // "" keeps the marker hidden.
            if (entity.ifPortChange && !TextUtils.isEmpty(entity.orderId)) {
                //调港
                binding.ivChangePort.setVisibility(View.VISIBLE)
            } else {
                binding.ivChangePort.setVisibility(View.GONE)
            }

        }
    }

    /**
     * Holds only one listener; a later call replaces the earlier one, and it applies to chat taps
     * on rows already bound.
     */
    fun setClickListener(listener: (ShipInquiryListItemEntity) -> Unit) {
        this.clickListener = listener
    }

    /**
     * Blocks the same type code and orderTypeId as the chat tap, but not self-built orders, so
     * those rows still navigate.
     */
    private fun navigateToInquiry(entity: ShipInquiryListItemEntity, view: View?) {
        if (entity.orderTypeCode == "OTBUNKER" || entity.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004") {
            println(">>>>>>>>暂不支持1")
            ToastUtils.showShort(getStringById(R.string.common_not_support))
        } else {
            // Status 0 opens the create screen with the row id passed as "originalQuoteId"; any
            // other status opens the overview screen with it as "id".
            if (entity.status == 0) {
                ARouter.getInstance()
                    .build("/order/invitation_create")
                    .withString("originalQuoteId", entity.id)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/order/invitation_overview")
                    .withString("id", entity.id)
                    .navigation()
            }
        }
    }

    // Sets the status badge background and returns the status label
    private fun getStatusText(
        status: Int,
        inquiryStatus: Int,
        binding: ShipItemInquiryShipBinding
    ): String {

        // The closed check runs first, so it wins over the status checks below. Example: status 50
        // with inquiryStatus 1000 returns closed, while status 50 with any other inquiryStatus
        // falls through to the inquiring label.
        if (inquiryStatus == 999 || status == 999||(status==50&&inquiryStatus==1000)) {
            binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_colsed)
            return mContext.getString(R.string.ship_text_closed)
        }
        if (status == 0) {
            binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_not_quoted)
            return mContext.getString(R.string.ship_text_unpublished)
        }
        if (status == 100) {
            binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_quoted)
            return mContext.getString(R.string.ship_text_inquiring)
        }
        if (status == 1000) {
            binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_delegated)
            return mContext.getString(R.string.ship_text_delegated)
        }
        // Status 50 shows the inquiring label on the not-quoted background, unlike 100 and 200,
        // which use the quoted background.
        if (status == 50) {
            binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_not_quoted)
            return mContext.getString(R.string.ship_text_inquiring)
        }

        if (status == 200) {
            binding.tvStatus.setBackgroundResource(R.drawable.ship_bg_inquiry_offer_status_quoted)
            return mContext.getString(R.string.ship_text_inquiring)
        }
        // An unrecognised status clears the background so the badge shows no status styling.
        binding.tvStatus.setBackgroundResource(0)
        // An empty label leaves tvStatus with no text.
        return ""
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = ShipItemInquiryShipBinding.inflate(LayoutInflater.from(context), parent, false)

        return BaseVHolder(binding)
    }

    /**
     * Always returns 0, since every row shares one layout.
     */
    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

}
