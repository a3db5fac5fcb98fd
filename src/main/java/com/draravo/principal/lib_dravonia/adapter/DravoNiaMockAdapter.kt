/*
 * Backs a debug list of mock paths, one string per row, each with an action button. Taps on that
 * button go to the single callback set through setActionClickListener, with the row's position,
 * and the fragment that owns the list decides what to do with it.
 */
package com.draravo.principal.lib_dravonia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.principal.lib_dravonia.databinding.DravoNiaMockItemBinding

class DravoNiaMockAdapter :
    BaseAdapter<String>(false) {

    /**
     * Null until setActionClickListener is called; taps before then do nothing.
     */
    private var actionClickListener: ((position: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        data: String?
    ) {
        if (binding is DravoNiaMockItemBinding) {
            binding.tvPath.text = data?:""
            // The listener captures the position from this bind, so the owner must rebind rows
            // after removing items, or later taps report stale indexes.
            binding.tvAction.setOnClickListener {
                actionClickListener?.invoke(position)
            }
        }
    }
    fun setActionClickListener(itemAction: (position: Int) -> Unit) {
        actionClickListener = itemAction
    }
    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        val binding =
            DravoNiaMockItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BaseVHolder(binding)
    }

    override fun getContentViewType(dataPos: Int): Int {
        return 0
    }
}
