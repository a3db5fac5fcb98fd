/*
 * Shows a plain list of strings using the same row layout as the single-selection list, but with
 * no selection state. Every row gets the default text colour and a hidden icon, so all rows look
 * alike and no check mark appears.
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

class SelectUploadFileAdapter : BaseAdapter<String>(false) {

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        itemBinding: ViewBinding,
        item: String?
    ) {
        (itemBinding as? CommonSelectionDialogItemBinding)?.run {
            itemTv.text = item
            // Set on every bind, not only for some rows, so each row looks the same whatever the
            // layout defaults or recycled state.
            itemTv.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
            itemIv.isVisible = false
        }
    }

    /**
     * Only one row layout is used, so the view type is always 0.
     */
    override fun getContentViewType(position: Int): Int = 0

    /**
     * Inflates without attaching to the parent, as RecyclerView attaches the holder's view itself.
     */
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
