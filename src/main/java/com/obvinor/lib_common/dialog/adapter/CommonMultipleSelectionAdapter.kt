/*
 * Shows a list of MultipleSelectItem rows in which each tap flips that row's own isSelect flag, so
 * any number of rows can be selected at once. bindItem reads the flag to pick the text colour and
 * the checked or unchecked icon. A tap changes the item object in place, calls the one no-argument
 * listener, then redraws the whole list. The listener gets no item or position, so callers read
 * the selection back from the items themselves.
 */
package com.obvinor.lib_common.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.MultipleSelectItem
import com.blankj.utilcode.util.ColorUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonSelectionDialogMultipleItemBinding

class CommonMultipleSelectionAdapter : BaseAdapter<MultipleSelectItem>(false) {
    companion object {
        private fun CommonMultipleSelectionAdapter.onItemClick(
            item: MultipleSelectItem?,
            v: View
        ) {
            // A null item skips the toggle, but the listener and the redraw below still run.
            item?.also { it.isSelect = it.isSelect.not() }
            onItemClickListener?.invoke()
            // A full redraw is needed because colour and icon are only applied in bindItem;
            // without it the tapped row would keep its old look.
            notifyDataSetChanged()
        }
    }

    /**
     * Set through setOnItemClickListener; when null, taps still toggle and redraw.
     */
    private var onItemClickListener: (() -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        itemBinding: ViewBinding,
        item: MultipleSelectItem?
    ) {
        (itemBinding as? CommonSelectionDialogMultipleItemBinding)?.run {
            itemTv.text = item?.item
            if (item?.isSelect == true) {
                itemTv.setTextColor(ColorUtils.getColor(R.color.color_00599A))
                itemIv.setImageResource(R.drawable.common_checked_ic)
            } else {
                itemTv.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                itemIv.setImageResource(R.drawable.common_check_un_ic)
            }
            // Reassigned on every bind so that a recycled row view always acts on the item it now
            // shows.
            root.setOnClickListener { onItemClick(item, it) }
        }
    }

    fun setOnItemClickListener(onItemClickListener: () -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Only one row layout exists, so every position reports the same view type.
     */
    override fun getContentViewType(position: Int): Int = 0

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder =
        CommonSelectionDialogMultipleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { BaseVHolder(this) }
}
