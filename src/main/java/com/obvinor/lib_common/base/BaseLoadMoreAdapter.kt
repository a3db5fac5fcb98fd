/*
 * Adds a single footer row after the data items when load-more is on, and asks for more data when
 * scrolling stops at the bottom after a downward scroll. Subclasses build and bind the item rows.
 * The base class sends the footer position to a shared loading holder and shows footerState in it.
 * The scroll listener is added on attach and removed on detach, and its two callbacks share
 * scrolledDown. setLoadMoreEnabled only sets the flag and notifies nothing, so the footer row
 * shows up or goes away at the next notify, such as from setData.
 */
package com.obvinor.lib_common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.widget.viewholder.CommonLoadMoreViewHolder
import com.draravo.lib_common.databinding.CommonItemLoadMoreBinding

/**
 * 通用列表适配器基类（支持不同布局）
 * T: 数据类型
 */
abstract class BaseLoadMoreAdapter<T> : RecyclerView.Adapter<BaseLoadMoreViewHolder>() {
    /**
     * Invoked by the scroll listener once scrolling settles with the last row fully visible after
     * a downward move.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var loadMoreEnabled = false
    /**
     * Public and mutable; changing it directly sends no notify call, so the list only updates
     * after one.
     */
    val items = arrayListOf<T>()
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var onItemClickListener: ((Int) -> Unit)? = null
    private var scrolledDown = false
    /**
     * Passed as-is to the footer's setLoadingState on every footer bind; setFooterState replaces
     * it and rebinds only the last row.
     */
    private var footerState = 1
    private var scrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        /**
         * Other rows get type 0 from super unless a subclass overrides getItemViewType, so
         * onCreateViewHolder sees this value for the footer.
         */
        const val TYPE_FOOTER = 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoadMorePosition(position)) TYPE_FOOTER else super.getItemViewType(position)
    }

    abstract fun createItemViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseLoadMoreViewHolder

    abstract fun bindItem(holder: BaseLoadMoreViewHolder, position: Int, binding: ViewBinding, item: T)

    /**
     * 添加/设置数据
     */
    fun setData(data: ArrayList<T>, clear: Boolean = true) {
        if (clear) items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setFooterState(state: Int) {
        footerState = state
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Example: 5 items with load-more on gives itemCount 6, so only position 5 is the footer; with
     * load-more off this is always false.
     */
    fun isLoadMorePosition(position: Int): Boolean {
        return loadMoreEnabled && position >= itemCount - 1
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        onLoadMoreListener = listener
    }

    fun setOnItemClickListener(itemClick: ((position: Int) -> Unit)) {
        onItemClickListener = itemClick
    }

    fun setLoadMoreEnabled(loadMore: Boolean) {
        loadMoreEnabled = loadMore
    }


    override fun getItemCount(): Int {
        return if (loadMoreEnabled) items.size + 1 else items.size
    }

    override fun onBindViewHolder(holder: BaseLoadMoreViewHolder, position: Int) {
        // Set again on each bind because holders are recycled; the lambda keeps the position from
        // this bind.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
        // Returns early because the footer's position equals items.size, so items[position] would
        // be out of range.
        if (holder is CommonLoadMoreViewHolder) {
            holder.setLoadingState(footerState)
            return
        }
        val item = items[position]
        bindItem(holder, position, holder.binding, item)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        // Example: 10 items plus footer gives itemCount 11, so this fires only
                        // when position 10 is fully visible, the list is idle and the last scroll
                        // delta was positive.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisibleItemPosition == layoutManager.itemCount - 1 && scrolledDown
                        ) {
                            onLoadMoreListener?.onLoadMore()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Overwritten on every scroll event, so it reflects only the most recent
                    // delta.
                    scrolledDown = dy > 0
                }
            }.also { scrollListener = it },
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLoadMoreViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val binding = CommonItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CommonLoadMoreViewHolder(binding)
        } else {
            createItemViewHolder(parent.context, parent, viewType)
        }

    }
}
