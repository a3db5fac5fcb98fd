/*
 * Shows a list of strings with at most one highlighted value, the one equal to selected. A
 * matching row gets the selected text colour and shows the check icon only when showCheckIcon is
 * true. The adapter has no tap handling of its own: the selection changes only through
 * setSelected, which stores the new value and redraws every row.
 */
package com.obvinor.lib_common.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ColorUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonSelectionDialogItemBinding

class CommonSelectionAdapter(private var selected: String? = null, private val showCheckIcon: Boolean = false) : BaseAdapter<String>(false) {
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        itemBinding: ViewBinding,
        item: String?
    ) {
        (itemBinding as? CommonSelectionDialogItemBinding)?.run {
            itemTv.text = item
            // Plain string equality, so duplicate strings are all highlighted, and a null item
            // matches when selected is also null.
            if (item == selected) {
                itemTv.setTextColor(ColorUtils.getColor(R.color.color_00599A))
                itemIv.isVisible = showCheckIcon
            } else {
                itemTv.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                // Hidden explicitly because a recycled view may still show the icon from a row
                // that was selected.
                itemIv.isVisible = false
            }
        }
    }

    fun setSelected(selected: String?) {
        this.selected = selected
        // Every row is rebound, since both the old and the new matching rows must change their
        // look.
        notifyDataSetChanged()
    }

    override fun getContentViewType(position: Int): Int = 0

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder =
        CommonSelectionDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { BaseVHolder(this) }
}
