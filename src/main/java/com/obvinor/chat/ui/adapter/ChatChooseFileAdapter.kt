/*
 * Shows file-choice entries, each drawn as an icon whose background comes from the item's iconRes.
 * Tapping an entry reports that entry's ChatMoreEnum type to the listener set through
 * setOnChooseFileListener. Until a listener is set, taps do nothing.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.chat.databinding.ItemAppBinding
import model.ChatChooseFileItem
import com.obvinor.chat.entity.ChatMoreEnum
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatChooseFileAdapter() : BaseRecyclerViewAdapter<ChatChooseFileItem, ItemAppBinding>() {

    /**
     * The host implements this to act on the chosen entry type.
     */
    interface OnChooseFileListener {
        fun onChooseFile(type: ChatMoreEnum)
    }


    private var chooseFileListener: OnChooseFileListener? = null

    fun setOnChooseFileListener(onChooseFileListener: OnChooseFileListener) {
        chooseFileListener = onChooseFileListener
    }

    override fun bindItem(
        holder: BaseViewHolder<ItemAppBinding>,
        position: Int,
        binding: ItemAppBinding,
        bean: ChatChooseFileItem
    ) {
        binding.ivIcon.setBackgroundResource(bean.iconRes)
        binding.root.setOnClickListener {
            // The listener is read on click, not at bind time, so one registered after binding
            // still receives taps.
            chooseFileListener?.onChooseFile(bean.type)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemAppBinding> {
        return BaseViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }


}
