/*
 * Binds inquiry list entities into ship rows and routes their taps. bindItem fills the text
 * fields, gets a status label and background from resolveStatusText, and picks the chat icon by
 * draft state. A row tap goes to handleItemClick, which either shows a not-supported toast or
 * navigates through ARouter to a create or overview page. A chat icon tap goes to a listener that
 * the host registers with setChatClickListener; until one is set, chat taps have no effect.
 */
package com.draravo.voyage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ToastUtils
import com.draravo.voyage.R
import com.draravo.voyage.data.VoyageQuoteInquiryListItemEntity
import com.draravo.voyage.databinding.VoyageItemInquiryShipBinding
import com.alibaba.android.arouter.launcher.ARouter

class VoyageInquiryAdapter(private val mContext: Context) : BaseAdapter<VoyageQuoteInquiryListItemEntity>(true) {

    /**
     * Sets the tvStatus background as a side effect and returns the label. Cases are tried in
     * order, so the closed case wins: type 50 with state 1000 shows closed, not inquiring. An
     * unmatched type returns an empty label and keeps whatever background the recycled view
     * already had.
     */
    private fun resolveStatusText(
        type: Int,
        state: Int,
        binding: VoyageItemInquiryShipBinding
    ): String {
        return when {
            // A 999 in either value closes the row regardless of the other; for example, type 200
            // with state 999 shows closed.
            state == 999 || type == 999 || (type == 50 && state == 1000) -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_colsed)
                mContext.getString(R.string.voyage_text_closed)
            }

            type == 0 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_not_quoted)
                mContext.getString(R.string.voyage_text_unpublished)
            }

            type == 1000 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_delegated)
                mContext.getString(R.string.voyage_text_delegated)
            }

            // Types 50, 200 and 100 all show the inquiring label. Type 50 uses the not-quoted
            // background, while 200 and 100 use the quoted one.
            type == 50 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_not_quoted)
                mContext.getString(R.string.voyage_text_inquiring)
            }

            type == 200 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_quoted)
                mContext.getString(R.string.voyage_text_inquiring)
            }

            type == 100 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.voyage_bg_inquiry_offer_status_quoted)
                mContext.getString(R.string.voyage_text_inquiring)
            }

            else -> ""
        }
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: VoyageQuoteInquiryListItemEntity?
    ) {
        // For a null entity nothing is rebound, so a recycled view keeps its previous contents.
        if (entity == null) return
        if (binding is VoyageItemInquiryShipBinding) {
            // When arrivalEstimated is true the time is labelled ETA, otherwise ATA.
            binding.tvAta.text = if (entity.arrivalEstimated) "ETA:" else "ATA:"

            binding.tvShipName.text = entity.shipName
            binding.tvPortValue.text = entity.arrivalPortName
            binding.tvAtaValue.text = entity.arrivalTime
            binding.tvServiceTypeValue.text = entity.orderTypeName
            binding.tvTvPreviousPortValue.text = entity.previousPortName
            binding.tvNextPortValue.text = entity.nextPortName

            // status is passed as the type and inquiryStatus as the state.
            binding.tvStatus.text = resolveStatusText(entity.status, entity.inquiryStatus, binding)

            // 初始状态（根据状态显示不同图标）
            if (entity.status == 0) {
                // 草稿状态显示灰色图标
                binding.ivChat.setImageResource(R.drawable.common_chat_gray_ic)
            } else {
                // 正常状态显示普通图标
                binding.ivChat.setImageResource(R.drawable.common_chat_ic)
            }

            //点击
            binding.root.setOnClickListener {

                // Row taps navigate directly and never go through chatClickListener.
                handleItemClick(entity, it)

            }
            //点击
            binding.ivChat.setOnDebouncedClickListener {
                //草稿状态不可点击按钮
                if (entity.status == 0) {
                    return@setOnDebouncedClickListener
                }
                // Items with a null id are dropped here, so the listener always receives an entity
                // whose id is non-null.
                if (entity.id != null) {
                    chatClickListener?.invoke(entity)
                }
            }
        }
    }

    /**
     * Set through setChatClickListener; while unset, chat taps do nothing.
     */
    private var chatClickListener: ((VoyageQuoteInquiryListItemEntity) -> Unit)? = null

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setChatClickListener(f: (VoyageQuoteInquiryListItemEntity) -> Unit) {
        chatClickListener = f
    }

    companion object {
        /**
         * Sits in the companion so it can be called without an adapter instance. A draft (status
         * 0) opens the create page with its id as originalQuoteId. Any other status opens the
         * overview page with its id. Unlike the chat path, no null check is made on id.
         */
        fun handleItemClick(entity: VoyageQuoteInquiryListItemEntity, view: View) {
            println(">>>>>>>>暂不支持")
            // Matching either the order type code or the fixed type id is enough to block
            // navigation.
            if (entity.orderTypeCode == "OTBUNKER" || entity.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004") {
                ToastUtils.showShort(getStringById(R.string.common_not_support))
            } else {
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
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // attachToParent is false so that the RecyclerView attaches the row itself.
        val binding = VoyageItemInquiryShipBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseVHolder(binding)
    }

    /**
     * Every position reports view type 0, so all rows share one layout and createItemViewHolder
     * ignores viewType.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }
}
