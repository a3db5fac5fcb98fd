package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.MessageUnReadCountVo

class UnreadCountPoster(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: FlowResult.Success<MessageUnReadCountVo>) {
        // Null data skips the post, so tabIndex keeps its last count.
        if (res.news.data != null) {
            // allUnread may itself be null and is posted as is.
            viewModel.tabIndex.postValue(res.news.data?.allUnread)
        }
    }
}
