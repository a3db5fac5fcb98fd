/*
 * Binds quote-inquiry list entries to ship cards in a RecyclerView, on top of BaseAdapter, which
 * calls createItemViewHolder to inflate each row and bindItem to fill it. bindItem writes the
 * ship, port, service and price text, styles the client name by orderTag, asks getStatusText for
 * the status label, and wires up the chat icon. The chat icon's image and its click handler each
 * pick a permission key from the same status test, so the two blocks have to change together.
 * Clicks go to the callback stored by setOnItemClickListener, and nothing happens until one is
 * registered.
 */
package com.draravo.voyage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.voyage.R
import com.draravo.voyage.data.VoyageQuoteInquiryListItemEntity
import com.draravo.voyage.databinding.VoyageItemQuoteShipBinding

import app.common.getStringById
import app.common.setOnDebouncedClickListener
import app.chat2.LanguageManager
import app.chat2.PermissionManager
import app.util.PriceFormatter

class VoyageQuoteShipAdapter(private val mContext: Context) : BaseAdapter<VoyageQuoteInquiryListItemEntity>(true) {

    /**
     * Stays null until setOnItemClickListener runs, and the ?.invoke calls do nothing while it is
     * null.
     */
    private var onItemClick: ((VoyageQuoteInquiryListItemEntity) -> Unit)? = null

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = VoyageItemQuoteShipBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseVHolder(binding)
    }

    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, entity: VoyageQuoteInquiryListItemEntity?) {

        // A row with no entity, or with a binding of another type, is left untouched and keeps
        // whatever an earlier bind wrote into it.
        if (entity == null || binding !is VoyageItemQuoteShipBinding) {
            return
        }

        binding.tvShipName.text = entity.shipName

        binding.tvPortValue.text = entity.arrivalPortName
        // When arrivalEstimated is true the time is labelled ETA, otherwise ATA. arrivalTime is
        // shown as given in both cases.
        binding.tvAta.text = if (entity.arrivalEstimated) "ETA:" else "ATA:"
        binding.tvAtaValue.text = entity.arrivalTime
        binding.tvServiceTypeValue.text = entity.orderTypeName
        // TextUtils.isEmpty is true for null as well as "", so a missing previous or next port
        // shows "--".
        binding.tvTvPreviousPortValue.text = if (TextUtils.isEmpty(entity.previousPortName)) "--" else entity.previousPortName
        binding.tvNextPortValue.text = if (TextUtils.isEmpty(entity.nextPortName)) "--" else entity.nextPortName
        // getStatusText also sets the tvStatus background as a side effect, so the label text and
        // its background always come from one call.
        binding.tvStatus.text = getStatusText(entity.status, entity.inquiryStatus, binding)
        binding.tvUsd.text = entity.currencyCode ?: "USD"
        // Bunker orders, matched by the code "OTBUNKER" or by one fixed orderTypeId, show
        // totalAmountInterval as raw text, or "0.00" when it is null. Every other order formats
        // totalAmountEstimated through PriceFormatter.
        binding.tvUsdValue.text = if (entity.orderTypeCode == "OTBUNKER" || entity.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004")
            entity.totalAmountInterval
                ?: "0.00" else PriceFormatter.formatPrice(entity.totalAmountEstimated)
        // Holders are reused across rows, so each branch sets the text, colour, left drawable and
        // padding. That way no styling carries over from the previous row.
        when (entity.orderTag) {
            "1" -> {
                // For tag "1", a non-empty consigner name is shown; otherwise the not-certified
                // string is shown. Both cases use the red colour.
                binding.tvClientValue.text =
                    if (!TextUtils.isEmpty(entity.consigner?.name)) entity.consigner?.name
                            ?: "" else getStringById(R.string.voyage_text_not_certified)
                binding.tvClientValue.setTextColor(ContextCompat.getColor(mContext, R.color
                        .color_FF3B30))
                // The icon depends on LanguageManager's Chinese check: the not-certified icon when
                // it is true, the anonymous icon otherwise.
                if (LanguageManager.getInstance().isChinese()) {
                    binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.common_ic_not_certified), null, null, null)
                } else {
                    binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.common_icon_anonymous), null, null, null)
                }
                // dp2px converts 4dp to pixels for the gap between the icon and the text.
                binding.tvClientValue.compoundDrawablePadding = ConvertUtils.dp2px(4f)
            }
            "2" -> {
                binding.tvClientValue.text = entity.consigner?.name ?: "--"
                binding.tvClientValue.setTextColor(ContextCompat.getColor(mContext, R.color
                        .color_3E3E3E))
                binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.common_icon_anonymous_after), null, null, null)
                binding.tvClientValue.compoundDrawablePadding = ConvertUtils.dp2px(4f)
            }
            else -> {
                // Tags other than "1" and "2" clear both the drawable and the padding that an
                // earlier row may have set.
                binding.tvClientValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvClientValue.compoundDrawablePadding = ConvertUtils.dp2px(0f)
                binding.tvClientValue.text = entity.consigner?.name ?: "--"
                binding.tvClientValue.setTextColor(ContextCompat.getColor(mContext, R.color
                        .color_3E3E3E))
            }
        }

        // The permission key is chosen in three cases. The closed condition (inquiryStatus 999,
        // status 999, or status 50 with inquiryStatus 1000) uses "quotationChart" when orderId is
        // empty and "orderChart_ST" otherwise. Status 1000 uses "orderChart_ST", and everything
        // else uses "quotationChart". For example, status 50, inquiryStatus 1000 and orderId "A1"
        // give "orderChart_ST". The click path passes an extra true argument to hasPermission.
        binding.ivChat.setOnDebouncedClickListener {
            if (entity.inquiryStatus == 999 || entity.status == 999 || (entity.status == 50 && entity.inquiryStatus == 1000)) {
                if (TextUtils.isEmpty(entity.orderId)) {
                    if (PermissionManager.hasPermission("quotationChart", true))
                        onItemClick?.invoke(entity)
                } else {
                    if (PermissionManager.hasPermission("orderChart_ST", true))
                        onItemClick?.invoke(entity)
                }
            } else if (entity.status == 1000) {
                if (PermissionManager.hasPermission("orderChart_ST", true)) {
                    onItemClick?.invoke(entity)
                }
            } else {
                if (PermissionManager.hasPermission("quotationChart", true)) {
                    onItemClick?.invoke(entity)
                }
            }
        }
        // Repeats the key selection from the click handler, calling the one-argument hasPermission
        // to show the coloured icon when it returns true and the gray icon otherwise.
        if (entity.inquiryStatus == 999 || entity.status == 999 || (entity.status == 50 && entity.inquiryStatus == 1000)) {
            if (TextUtils.isEmpty(entity.orderId)) {
                if (PermissionManager.hasPermission("quotationChart"))
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                else binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            } else {
                if (PermissionManager.hasPermission("orderChart_ST"))
                    binding.ivChat.setImageResource(R.drawable.common_chat_ic)
                else binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            }
        } else if (entity.status == 1000) {
            if (PermissionManager.hasPermission("orderChart_ST"))
                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
            else binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
        } else {
            if (PermissionManager.hasPermission("quotationChart"))
                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
            else binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
        }

        // The port-change marker appears only when an orderId exists and ifPortChange is set. It
        // is set to GONE otherwise so a reused row does not keep it.
        if (!TextUtils.isEmpty(entity.orderId) && entity.ifPortChange) {
            binding.ivChangePort.visibility = View.VISIBLE
        } else {
            binding.ivChangePort.visibility = View.GONE
        }

    }

    // Callback invoked when the chat icon of an item is clicked
    fun setOnItemClickListener(f: (VoyageQuoteInquiryListItemEntity) -> Unit) {
        onItemClick = f
    }

    /**
     * Every position reports view type 0, so one layout serves all rows.
     */
    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

    /**
     * The conditions are tested in order and the closed condition comes first. So status 50 with
     * inquiryStatus 1000 reads closed, while status 50 with any other inquiryStatus reads
     * again-quoted. Statuses 100 and 200 share the quoted label and background, and any status not
     * listed returns an empty string.
     */
    private fun getStatusText(status: Int, inquiryStatus: Int, binding: VoyageItemQuoteShipBinding): String {
        return if (inquiryStatus == 999 || status == 999 || (status == 50 && inquiryStatus == 1000)) {
            //已关闭
            binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_colsed)
            mContext.getString(R.string.voyage_text_closed)
        } else if (status == 0) {
            //未报价
            binding.tvStatus.setBackgroundResource(R.drawable
                    .voyage_bg_inquiry_offer_status_not_quoted)
            mContext.getString(R.string.voyage_text_not_quoted)
        } else if (status == 100) {
            binding.tvStatus.setBackgroundResource(R.drawable
                    .voyage_bg_inquiry_offer_status_quoted)
            //已报价
            mContext.getString(R.string.voyage_text_quoted)
        } else if (status == 1000) {
            //已代报
            binding.tvStatus.setBackgroundResource(R.drawable
                    .voyage_bg_inquiry_offer_status_delegated)
            mContext.getString(R.string.voyage_text_delegated)
        } else if (status == 50) {
            //重新报价
            binding.tvStatus.setBackgroundResource(R.drawable
                    .voyage_bg_inquiry_offer_status_not_quoted)
            mContext.getString(R.string.voyage_text_again_quoted)
        } else if (status == 200) {
            //已报价
            binding.tvStatus.setBackgroundResource(R.drawable
                    .voyage_bg_inquiry_offer_status_quoted)
            mContext.getString(R.string.voyage_text_quoted)
        } else if (status == 210) {
            //服务变更
            binding.tvStatus.setBackgroundResource(R.drawable
                    .voyage_bg_service_item_changing)
            mContext.getString(R.string.voyage_text_service_change)
        } else {
            ""
        }
    }

}
