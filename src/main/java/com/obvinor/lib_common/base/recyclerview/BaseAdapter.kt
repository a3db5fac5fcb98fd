/*
 * A generic RecyclerView adapter base that keeps a list of items and can add two extra rows around
 * them: an empty-state row when the list is empty, and a load-more footer after the content.
 * getItemCount, getItemViewType and the two is*Position checks decide where those rows sit.
 * onCreateViewHolder and onBindViewHolder serve those rows from the shared layouts and pass every
 * other position to the subclass's createItemViewHolder and bindItem. On attach it sets full-width
 * spans for grids and adds a scroll listener. That listener calls OnLoadMoreListener when a
 * downward scroll stops on the last row while setLoadMoreState has left the state NORMAL.
 */
package com.obvinor.lib_common.base.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.data.CommonEmptyVo
import com.draravo.lib_common.databinding.BaseEmptyViewBinding
import com.draravo.lib_common.databinding.CommonItemLoadMoreBinding

/**
 * 基础 adapter 封装EmptyView、LoadMoreView及ItemClick
 */
abstract class BaseAdapter<T>(private var hasLoadMore : Boolean = false) : RecyclerView.Adapter<BaseVHolder>() {

    /**
     * Receives the adapter position that was bound when the row's click listener was set.
     */
    private var itemClickListener : ((position : Int) ->Unit)? = null
    private var loadMoreListener : OnLoadMoreListener? = null
    /**
     * Set by onScrolled from the latest dy, and only a downward step (dy > 0) lets the idle check
     * ask for more data.
     */
    private var scrollingDown: Boolean = false
    /**
     * Must be non-null, along with showEmptyView and an empty list, for getItemCount to report the
     * single empty row.
     */
    private var emptyVo : CommonEmptyVo? = null
    private var showEmptyView = false

    protected val data : ArrayList<T> = ArrayList()
    /**
     * Holds one of the LOAD_MORE_STATE_* values, and only NORMAL permits onLoadMore, so leaving it
     * NORMAL during a fetch lets the next idle stop at the bottom call onLoadMore again.
     */
    private var loadMoreState = 0
    /**
     * Kept so onDetachedFromRecyclerView can remove the same listener that
     * onAttachedToRecyclerView added.
     */
    private var scrollListener : RecyclerView.OnScrollListener? = null

    companion object{
        /**
         * Negative types are reserved for the extra rows, so getContentViewType must not return -1
         * or -2.
         */
        const val EMPTY_VIEW = -1
        const val LOAD_MORE = -2

        const val LOAD_MORE_STATE_NORMAL = 0
        const val LOAD_MORE_STATE_LOADING = 1
        const val LOAD_MORE_STATE_COMPLETED = 2
        const val LOAD_MORE_STATE_END = 3
    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertData(index : Int, items: ArrayList<T>, clearFirst : Boolean) {
        if (clearFirst) {
            this.data.clear()
        }
        // After clearing, only index 0 is valid, and any index outside 0..data.size makes
        // ArrayList.addAll throw IndexOutOfBoundsException.
        this.data.addAll(index,items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items : ArrayList<T>, clearFirst : Boolean = true){
        if (clearFirst){
            this.data.clear()
        }
        this.data.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowEmptyView(show : Boolean){
        this.showEmptyView = show
        notifyDataSetChanged()
    }

    fun setLoadMoreState(state : Int){
        loadMoreState = state
        //通过这段代码，可以将分隔符（loadMore）对应的ItemView更新，达到重新绑定加载更多的目的
        if(data.size > 0){
            // With hasLoadMore set, itemCount - 1 is the footer: 10 items give a count of 11, so
            // position 10 is rebound. This is skipped when the list is empty, since there is then
            // no footer.
            notifyItemChanged(itemCount -1)
        }
    }

    fun setItemClickListener(itemClick: (position : Int) -> Unit){
        this.itemClickListener = itemClick
    }

    override fun getItemCount(): Int {
        //数据为空 且不显示EmptyView，则item count = 0
        return if (data.size == 0 && showEmptyView && emptyVo != null) {
            // 数据为空，显示EmptyView
            1
        } else if (hasLoadMore && data.size > 0) {
            // 不显示EmptyView，有LoadMore，加载更多
            data.size + 1
        }else{
            // 不显示EmptyView，无LoadMore，正常显示数据
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The empty check runs first because, with hasLoadMore and no data, position 0 would also
        // pass the footer test 0 >= data.size.
        if (isEmptyPosition(position)) return EMPTY_VIEW

        if (isLoadMorePosition(position)) return LOAD_MORE

        return getContentViewType(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the largest entry, or null for a null or empty array, and so picks the furthest
     * last-visible position across staggered spans.
     */
    private fun findMaxValue(data: IntArray?): Int? {
        if (data != null && data.isNotEmpty()) {
            var max = data[0]
            for (i in data) {
                if (i > max) {
                    max = i
                }
            }
            return max
        }
        return null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager?.also { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // Footer and empty rows take the whole spanCount so they fill a grid row, while
                // content items take one span.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (getItemViewType(position)) {
                            LOAD_MORE, EMPTY_VIEW ->
                                layoutManager.spanCount
                            else -> 1
                        }
                    }
                }
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sized to the staggered span count on first use and reused, so that
            // findLastVisibleItemPositions fills the same array each time.
            private var lastPositions: IntArray? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lm = recyclerView.layoutManager
                val isStaggeredGrid = lm is StaggeredGridLayoutManager
                if (isStaggeredGrid){
                    (lm as StaggeredGridLayoutManager).invalidateSpanAssignments()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var lastPosition: Int? = null
                    // Linear and grid layouts use the last fully visible position, while staggered
                    // grids use the highest last-visible position across spans, which may be only
                    // partly on screen.
                    when (lm) {
                        is LinearLayoutManager ->
                            lastPosition = lm.findLastCompletelyVisibleItemPosition()
                        is GridLayoutManager ->
                            lastPosition = lm.findLastCompletelyVisibleItemPosition()
                        is StaggeredGridLayoutManager ->
                            lastPosition = findMaxValue(
                                (lastPositions ?: IntArray(lm.spanCount).also { lastPositions = it }).also {
                                    lm.findLastVisibleItemPositions(it)
                                })
                    }
                    // The layout manager's count includes the footer: 20 items plus a footer give
                    // 21, so load-more fires only when position 20 is the last one visible.
                    val itemCount = ((lm?.itemCount ?: 0) - 1)
                    if (lastPosition != null && lastPosition == itemCount && scrollingDown) {
                        if (this@BaseAdapter.loadMoreState == LOAD_MORE_STATE_NORMAL) {
                            loadMoreListener?.onLoadMore()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A final upward or zero step before the scroll stops keeps load-more from firing.
                scrollingDown = dy > 0
            }
        }.also { scrollListener = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    /**
     * Renamed for the JVM because the protected data property already generates a getData() getter
     * with the same signature.
     */
    @JvmName("getDataList")
    fun getData() : ArrayList<T>{
        // Returns the backing list itself, so changing it from outside triggers no notify call.
        return this.data
    }

    fun isEmptyPosition(position: Int): Boolean {
        return showEmptyView && data.size == 0 && position == 0
    }

    fun isLoadMorePosition(position: Int): Boolean {
        if (isEmptyPosition(position)) return false
        // With hasLoadMore set, any position at or past the list end is the footer, e.g. position
        // 5 of 5 items.
        return hasLoadMore && position >= data.size
    }

    abstract fun getContentViewType(position: Int): Int


    override fun onBindViewHolder(holder: BaseVHolder, position : Int) {
        // The lambda captures this bind's position, so a row that moves without being rebound
        // reports its old position.
        holder.itemView.setOnClickListener {
            this@BaseAdapter.itemClickListener?.invoke(position)
        }
        when(getItemViewType(position)){
            EMPTY_VIEW ->{
                // The cast holds because onCreateViewHolder builds EMPTY_VIEW holders from
                // BaseEmptyViewBinding.
                val binding = holder.getBinding() as BaseEmptyViewBinding
                emptyVo?.also {
                   // A non-null emptyType selects the typed empty view with its action and top
                   // margin; otherwise the icon, size, text and action resources from emptyVo are
                   // applied.
                   if (emptyVo?.emptyType != null){
                       binding.commonEmptyView.setType(emptyVo!!.emptyType!!)
                       binding.commonEmptyView.setActionClickListener(emptyVo!!.action)
                       binding.commonEmptyView.setIconMarginTop(emptyVo!!.marginTop)
                   } else {
                       // default empty view
                       binding.commonEmptyView.setIcon(
                           it.emptySrcResId,
                           emptyVo!!.emptySrcWidth,
                           emptyVo!!.emptySrcHeight
                       )
                       binding.commonEmptyView.setText(emptyVo!!.emptyTipsResId)
                       binding.commonEmptyView.setAction(emptyVo!!.emptyActionResId, emptyVo!!.showEmptyAction, emptyVo!!.action)
                       binding.commonEmptyView.setIconMarginTop(it.marginTop)
                   }
                }
            }
            LOAD_MORE ->{
                //loadMore
                val loadMoreVH = holder as BaseLoadMoreVHolder
                loadMoreVH.updateLoadMoreState(this@BaseAdapter.loadMoreState)
            }

            else ->{//内容Item类型
                holder.itemView.setOnClickListener {
                    this@BaseAdapter.itemClickListener?.invoke(position)
                }
                // Null is passed for a position past the list, so bindItem must accept a null
                // item.
                val item = if(position < data.size)   data[position] else null
                bindItem(holder,position,holder.getBinding(),item)
            }
        }
    }


    /**
     * Receives the holder's binding for each content position, and a subclass casts it to the
     * binding it created in createItemViewHolder.
     */
    abstract fun bindItem(holder: BaseVHolder,position: Int,viewBinding : ViewBinding,item: T?)

    fun setOnLoadMoreListener(l: OnLoadMoreListener){
        this@BaseAdapter.loadMoreListener = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVHolder {
        return  when(viewType){
            // The footer gets a BaseLoadMoreVHolder, which is what lets onBindViewHolder cast it
            // for state updates.
            LOAD_MORE -> BaseLoadMoreVHolder(CommonItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            EMPTY_VIEW -> {
                BaseVHolder(BaseEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> createItemViewHolder(parent.context,parent,viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseVHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            LOAD_MORE, EMPTY_VIEW -> {
                val layoutParams = holder.itemView.layoutParams
                // Staggered grids have no span lookup, so the footer and empty row are made
                // full-width through their layout params when they attach.
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
            }
        }
    }

    abstract fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder

    interface OnLoadMoreListener{
        fun onLoadMore()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyVo(vo : CommonEmptyVo?) {
        this.emptyVo = vo
        // A full refresh is needed because changing emptyVo can move getItemCount between 0 and 1
        // for an empty list.
        notifyDataSetChanged()
    }
}
