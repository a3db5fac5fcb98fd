package com.obvinor.chat.ui.viewmodel

import android.text.TextUtils
import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatGroupQueryResponse

class ChatGroupQueryHandler(
    private val isSearch: Boolean,
    private val selectShipId: String?,
    private val model: ChatMainViewModel,
    private val isHistory: Boolean
) : suspend (FlowResult.Success<ChatGroupQueryResponse>) -> Unit {

    override suspend fun invoke(success: FlowResult.Success<ChatGroupQueryResponse>) {
        success.extra = isSearch
        val vos = success.news.data?.shipList
        // Falls back to the first ship when selectShipId is empty or absent; e.g. "B" in [A, B, C]
        // gives 1.
        var targetIndex = 0
        if (!TextUtils.isEmpty(selectShipId) && vos != null) {
            for (index in vos.indices) {
                if (selectShipId == vos[index].shipId) {
                    targetIndex = index
                    break
                }
            }
        }
        // An empty list loads no detail.
        if (vos != null && vos.size > targetIndex) {
            val vo = vos[targetIndex]
            vo.shipId?.let { shipId ->
                vo.isLoading
                model.loadShipDetail(shipId, isHistory)
            }
        }
        // Missing data reports zero unread.
        model.unreadCount.postValue(success.news.data?.unreadCount ?: 0)
        model.shipLiveData.postValue(success)
    }
}
