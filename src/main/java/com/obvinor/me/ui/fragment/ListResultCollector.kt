/*
 * Applies paged system-message list results to the fragment's adapter and page counter. Every
 * non-null result ends the pull-to-refresh. A success is used only when its body is a
 * SystemMsgResponse and its extra equals the fragment's current msgType; any other non-null result
 * resets load-more to normal so paging can be retried.
 */
package com.obvinor.me.ui.fragment

import app.chat.state.FlowResult
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.me.data.SystemMsgResponse
import com.blankj.utilcode.util.CollectionUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 列表结果收集器
 * 负责处理系统消息列表的Success/Failure状态
 */
internal class ListResultCollector<T>(
    private val fragment: SystemMessageFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        handleListResult(value as FlowResult?)
    }

    private suspend inline fun handleListResult(result: FlowResult?) {
        result?.let { fragment.binding.refreshLayout.finishRefresh() }
        when (result) {
            is FlowResult.Success<*> -> {
                val body = result.news.data
                val refresh = result.isNewData
                if (body is SystemMsgResponse) { // 通过类型判断
                    // Results for another message type are dropped, so a late response cannot
                    // overwrite the shown list.
                    if (result.extra == fragment.msgType) { // 当前类型
                        // With current 1 of pages 3, load-more stays open and page advances by
                        // one; with current 3 of 3, it is marked completed; with pages 0, the
                        // empty view is shown.
                        if (body.current < body.pages) { // 有更多数据
                            fragment.adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL) // 设置加载更多状态
                            fragment.page++
                        } else { // 没有更多数据
                            if (body.pages > 0) {
                                fragment.adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_COMPLETED) // 设置加载更多状态
                            } else {
                                fragment.adapter?.setShowEmptyView(true) // 设置空视图
                            }
                        }
                        // Records go to the adapter with the isNewData flag, and an empty page
                        // clears the list only when that flag is set.
                        if (CollectionUtils.isNotEmpty(body.records)) { // 有数据
                            fragment.adapter?.setData(body.records!!, refresh) // 设置数据
                        } else { // 没有数据
                            if (refresh) { // 刷新
                                fragment.adapter?.clearData() // 清除数据
                            }
                        }
                    }
                }
            }

            else -> {
                result?.let { fragment.adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL) }
            }
        }
    }
}
