/*
 * Binds system-message rows in a RecyclerView. The MessageType given at construction sets each
 * row's styling, and each item's category and template code refine it. createItemViewHolder
 * inflates the same binding for every row, and getContentViewType keeps all rows on one view type.
 * bindItem fills that binding from the SystemMsgItemVo and compares it with data[position - 1] to
 * hide repeated timestamps. Clicks go to one optional listener set through
 * setMessageClickListener, which receives the bound position. Because holders are recycled,
 * bindItem resets line limits and visibilities before applying per-item values.
 */
package com.obvinor.me.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.me.R
import com.obvinor.me.data.SystemMsgItemVo
import com.obvinor.me.databinding.MeSystemMessageRvItemBinding
import com.obvinor.me.ui.fragment.MessageType
import com.blankj.utilcode.util.ColorUtils

/**
 * type fixes the background, the text colour and which unread dot is used for every row this
 * adapter binds.
 */
class SystemMessageAdapter(private val type: MessageType) : BaseAdapter<SystemMsgItemVo>(true) {

    /**
     * Null until setMessageClickListener is called; until then row clicks do nothing.
     */
    private var messageClickListener: ((Int) -> Unit)? = null

    fun setMessageClickListener(itemClick: (Int) -> Unit) {
        messageClickListener = itemClick
    }

    /**
     * Every row uses the same binding, inflated without attaching to parent so RecyclerView can
     * attach it itself.
     */
    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        return BaseVHolder(
            MeSystemMessageRvItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun bindItem(
        holder: BaseVHolder, position: Int, item: ViewBinding, vo: SystemMsgItemVo?
    ) {
        // A null item leaves the recycled view showing whatever it was last bound to.
        vo ?: return
        // Any other binding type is skipped, since createItemViewHolder only ever inflates this
        // one.
        if (item !is MeSystemMessageRvItemBinding) return

        // Reset the single-line layout; the AJ_01 / EI_03 templates are expanded again at the end
        if (vo.templeteCode != "AJ_01" || vo.templeteCode != "EI_03"){

            // Holders are recycled, so a row last expanded for AJ_01 or EI_03 must be set back to
            // one ellipsized line with ship name and ETA shown.
            item.tvMsg.maxLines = 1
            item.tvMsg.ellipsize = TextUtils.TruncateAt.END

            item.shipNameTv.visibility =View.VISIBLE

            item.ataTv.visibility = View.VISIBLE

            item.ataTimeTv.visibility = View.VISIBLE
        }

        // Any MessageType other than these three keeps the background and text colour the recycled
        // view already had.
        when (type) {
            MessageType.MSG_TYPE_CHAT -> {
                item.itemCl.setBackgroundResource(R.drawable.me_item_bg_chat_msg)
                item.tvMsg.setTextColor(ColorUtils.getColor(R.color.color_F5A623))
            }

            MessageType.MSG_TYPE_WORKING -> {
                item.itemCl.setBackgroundResource(R.drawable.me_item_bg_working_msg)
                item.tvMsg.setTextColor(ColorUtils.getColor(R.color.color_00599A))
            }

            MessageType.MSG_TYPE_WARNING -> {
                item.itemCl.setBackgroundResource(R.drawable.me_item_bg_warning_msg)
                item.tvMsg.setTextColor(ColorUtils.getColor(R.color.color_FF3B30))
            }

            else -> {}
        }

        // A null createTime shows as empty text.
        item.timeTv.text = vo.createTime ?: ""

        item.timeTv.visibility = View.VISIBLE

        // The size check keeps data[position - 1] in range. For position 3, the time is hidden
        // when data[2].createTime equals this item's, so a run of equal times shows it only on the
        // first row; two null times also count as equal.
        if (position > 0 && data.size > position) {
            // Hide the time when the previous item has the same time
            val beforeItem = data[position - 1]
            if (beforeItem.createTime == vo.createTime) {
                item.timeTv.visibility = View.GONE
            }
        }

        // The position captured at bind time is what the listener receives, not the item itself.
        item.itemCl.setOnClickListener { messageClickListener?.invoke(position) }

        (if (type == MessageType.MSG_TYPE_CHAT) {
            // Chat rows show the order name, then the group name, then "--". The if-expression
            // yields the chat unread dot, which shows only while vo.ifRead is false, and the other
            // dot is hidden.
            item.msgNameTv.visibility = View.VISIBLE
            if (TextUtils.isEmpty(vo.msgArgRespVo?.orderName)) {
                if (TextUtils.isEmpty(vo.msgArgRespVo?.groupName)) {
                    item.msgNameTv.text = "--"
                } else {
                    item.msgNameTv.text = vo.msgArgRespVo?.groupName ?: "--"
                }
            } else {
                item.msgNameTv.text = vo.msgArgRespVo?.orderName ?: "--"
            }
            item.readPoint2V.visibility = View.GONE
            item.readPointV
        } else {
            // Non-chat rows hide the name and use readPoint2V as their unread dot.
            item.msgNameTv.visibility = View.GONE
            item.readPointV.visibility = View.GONE
            item.readPoint2V
        }).visibility = if (vo.ifRead) View.GONE else View.VISIBLE

        // TextUtils.isEmpty treats null and "" alike, so both show "--"; the same pattern follows
        // for ETA and content.
        if (TextUtils.isEmpty(vo.msgArgRespVo?.shipName)) {
            item.shipNameTv.text = "--"
        } else {
            item.shipNameTv.text = vo.msgArgRespVo?.shipName ?: "--"
        }

        if (TextUtils.isEmpty(vo.msgArgRespVo?.eta)) {
            item.ataTimeTv.text = "--"
        } else {
            item.ataTimeTv.text = vo.msgArgRespVo?.eta ?: "--"
        }

        if (TextUtils.isEmpty(vo.content)) {
            item.tvMsg.text = "--"
        } else {
            item.tvMsg.text = vo.content ?: "--"
        }

        // Category codes 1, 3 and 6 to 10 pick a tag label and background. Any other value, such
        // as 2, 4 or 5, hides the tag and sets empty text.
        val string = when (vo.category) {
            1 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_f1b654)
                getStringById(R.string.me_msg_bill)
            }
            3 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_45aa09)
                getStringById(R.string.me_msg_order)
            }
            6 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_f1b654)
                getStringById(R.string.me_msg_inquiry)
            }
            7 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_e86455)
                getStringById(R.string.me_msg_quotation)
            }
            8 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_ff3b30)
                getStringById(R.string.me_msg_complaint)
            }
            9 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_45aa09)
                getStringById(R.string.me_text_message_settlement)
            }
            10 -> {
                item.tagTv.visibility = View.VISIBLE
                item.tagTv.setBackgroundResource(R.drawable.me_bg_msg_7290c8)
                getStringById(R.string.me_text_change_port)
            }
            else -> {
                item.tagTv.visibility = View.GONE
                ""
            }
        }
        item.tagTv.text = string

        // These two templates allow up to ten lines and hide ship name and ETA. This runs last so
        // it overrides the reset at the top.
        if (vo.templeteCode == "AJ_01" || vo.templeteCode == "EI_03"){
            item.tvMsg.maxLines = 10
            item.tvMsg.ellipsize = TextUtils.TruncateAt.END

            item.shipNameTv.visibility = View.GONE

            item.ataTv.visibility = View.GONE

            item.ataTimeTv.visibility = View.GONE
        }

    }

    /**
     * Every position reports view type 0, matching the single layout from createItemViewHolder.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }
}
