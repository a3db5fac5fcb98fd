/*
 * Shows the load-more footer's state by switching the visibility of a progress bar and a
 * no-more-data block on its binding. BaseAdapter.onBindViewHolder calls it with the adapter's
 * current load-more state.
 */
package com.obvinor.lib_common.base.recyclerview

import android.view.View
import com.draravo.lib_common.databinding.CommonItemLoadMoreBinding

/**
 * LoadingMore type
 *
 */
class BaseLoadMoreVHolder (private val loadMoreBinding: CommonItemLoadMoreBinding) : BaseVHolder(loadMoreBinding) {
    /**
     * NORMAL hides both views and LOADING shows only the progress bar. COMPLETED shows the
     * no-more-data block, and END hides it but keeps its space with INVISIBLE. Any other value
     * leaves both views unchanged.
     */
    fun updateLoadMoreState(state : Int){
        when(state){
            BaseAdapter.LOAD_MORE_STATE_NORMAL ->{
                loadMoreBinding.progressBar.visibility = View.GONE
                loadMoreBinding.noMoreDataCl.visibility = View.GONE
            }
            BaseAdapter.LOAD_MORE_STATE_LOADING ->{
                loadMoreBinding.progressBar.visibility = View.VISIBLE
                loadMoreBinding.noMoreDataCl.visibility = View.GONE
            }
            BaseAdapter.LOAD_MORE_STATE_COMPLETED ->{
                loadMoreBinding.progressBar.visibility = View.GONE
                loadMoreBinding.noMoreDataCl.visibility = View.VISIBLE
            }
            BaseAdapter.LOAD_MORE_STATE_END ->{
                loadMoreBinding.progressBar.visibility = View.GONE
                loadMoreBinding.noMoreDataCl.visibility = View.INVISIBLE
            }
        }
    }
}
