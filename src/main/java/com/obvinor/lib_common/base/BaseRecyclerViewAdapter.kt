/*
 * Single-layout adapter base: rows come from items, and bindItem gets each row's typed binding.
 * Clicks report the row position to one optional listener.
 */
package com.obvinor.lib_common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder<VB>>() {

    val items = arrayListOf<T>()

    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * 添加/设置数据
     */
    fun setData(beans: ArrayList<T>, clear: Boolean = true) {
        // With clear false the beans are appended after the current items; both paths redraw the
        // whole list.
        if (clear) items.clear()
        items.addAll(beans)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    abstract fun bindItem(holder: BaseViewHolder<VB>, position: Int, binding: VB, item: T)

    fun setOnItemClickListener(itemClick: ((position: Int) -> Unit)) {
        onItemClickListener = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        // Reset on every bind because holders are recycled; the position is captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
        val item = items[position]
        bindItem(holder, position, holder.binding, item)
    }
}
