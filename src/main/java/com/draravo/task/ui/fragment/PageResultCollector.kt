/*
 * Passes paged task results from a flow to the fragment. Every non-null emission calls the refresh
 * layout's o() and sets load-more state 0. A Success loads its page into the adapter and updates
 * the fragment's currentPage. A NetError on page 1 calls the fragment's first-page error handler.
 */
package com.draravo.task.ui.fragment

import com.obvinor.lib_common.data.BasePageResult
import com.draravo.task.data.TaskInsideVo
import app.chat.state.FlowResult
import kotlinx.coroutines.flow.FlowCollector

class PageResultCollector(
    private val fragment: TaskTabInSideFragment
) : FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
        handleResult(value)
    }

    private fun handleResult(value: FlowResult?) {
        if (value != null) {
            fragment.binding.refreshLayout.o()
            fragment.adapter?.setLoadMoreState(0)
        }
        if (value is FlowResult.Success) {
            val data = value.news.data
            // Clearing before setData makes a new load replace the list instead of adding to it.
            if (value.isNewData) {
                fragment.adapter?.clearData()
            }
            if (data is BasePageResult<*>) {
                if (data.data != null) {
                    fragment.adapter?.setData(data.data as ArrayList<TaskInsideVo>, value.isNewData)
                }
                if (data.total == 0) {
                    fragment.showEmpty()
                } else {
                    // With current 3 of 3 pages, load-more goes to state 2 and currentPage stays
                    // unchanged; with current 2 of 3, currentPage becomes 3 for the next request.
                    if (data.current >= data.pages) {
                        fragment.adapter?.setLoadMoreState(2)
                    } else {
                        fragment.currentPage = data.current + 1
                        fragment.adapter?.setLoadMoreState(0)
                    }
                }
            }
        } else if (value is FlowResult.NetError) {
            // Errors on later pages only leave the load-more state 0 set above.
            if (fragment.currentPage == 1) {
                fragment.onFirstPageError()
            }
        }
    }
}
