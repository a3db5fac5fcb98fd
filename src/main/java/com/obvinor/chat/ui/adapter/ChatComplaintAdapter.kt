/*
 * Lists complaint reasons given as string resource ids and marks one of them with a checked
 * checkbox icon. The choice is kept only as an index. setSelectedPosition stores the index but
 * redraws nothing, so the icons change only when rows are bound again. The divider line is hidden
 * under the last row.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.common.getStringById
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemComlpaintBinding
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatComplaintAdapter :
    BaseRecyclerViewAdapter<Int, ChatItemComlpaintBinding>() {

    /** 选中项位置 */
    private var selectedPosition = -1


    override fun bindItem(
        holder: BaseViewHolder<ChatItemComlpaintBinding>,
        position: Int,
        binding: ChatItemComlpaintBinding,
        @StringRes bean: Int
    ) {
        bindComplaintItem(holder, position, binding, bean)

    }

    /**
     * Sets the row text from the resource id, then picks the divider and checkbox state from the
     * row's position relative to items and the stored selection.
     */
    fun bindComplaintItem(
        holder: BaseViewHolder<ChatItemComlpaintBinding>,
        position: Int,
        binding: ChatItemComlpaintBinding,
        @StringRes bean: Int
    ) {
        binding.tvName.text = getStringById(bean)
        // The row's position is compared with the current item count. For example, with 4 reasons
        // only position 3 hides its divider.
        if (items.size - 1 == position) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
        // With the initial value of -1, no row matches, so every checkbox starts unchecked.
        if (selectedPosition == position) {
            binding.ivSelected.setImageResource(R.drawable.common_icon_checkbox_selected)
        } else {
            binding.ivSelected.setImageResource(R.drawable.common_icon_checkbox_normal)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemComlpaintBinding> {

        val itemBinding = ChatItemComlpaintBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return BaseViewHolder(itemBinding)

    }


    /**
     * Any int is accepted without a range check. A value outside 0 until items.size leaves every
     * row unchecked.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
