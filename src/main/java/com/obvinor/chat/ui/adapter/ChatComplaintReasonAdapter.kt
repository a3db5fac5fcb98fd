/*
 * Lists complaint reasons as single-choice tags, where each item is a string resource id turned
 * into text at bind time. The adapter keeps one selectedPosition: bindItem paints that row with
 * the highlighted color and background and every other row with the plain ones. Tapping a row
 * stores its position, notifies OnSelectChangeListener, then redraws the whole list so the old
 * highlight clears. getSelectedPosition lets the caller read the choice later.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.getStringById
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemComlpaintReasonBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ColorUtils

class ChatComplaintReasonAdapter : BaseAdapter<Int>() {

    /**
     * -1 means nothing is picked yet; no row has that position, so all rows start plain.
     */
    private var selectedPosition = -1
    private var onSelectChangeListener: OnSelectChangeListener? = null

    /**
     * Every row uses the same layout.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        val binding =
            ChatItemComlpaintReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        item: Int?
    ) {
        // Null items are not bound.
        if (binding is ChatItemComlpaintReasonBinding && item != null) {
            binding.tvName.text = getStringById(item)
            // Both branches set color and background, because a recycled view may still carry the
            // other state.
            if (selectedPosition == position) {
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_00599A))
                binding.tvName.setBackgroundResource(R.drawable.common_bg_d7eafe_corners_4)
            } else {
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                binding.tvName.setBackgroundResource(R.drawable.common_bg_efeff4_corners_4)
            }

            binding.tvName.setOnClickListener { view ->
                selectedPosition = position
                if (onSelectChangeListener != null) {
                    onSelectChangeListener!!.onSelected(position)
                }
                // A full redraw is needed because the previously selected row, wherever it is,
                // must lose its highlight.
                notifyDataSetChanged()
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setOnSelectChangeListener(listener: OnSelectChangeListener) {
        this.onSelectChangeListener = listener
    }

    interface OnSelectChangeListener {
        fun onSelected(position: Int)
    }
}
