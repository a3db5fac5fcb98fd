package com.obvinor.chat.ui.viewmodel

import state.FlowResult

internal fun ChatGroupInfoViewModel.applyInviteResult(result: FlowResult.Success<Boolean>) {
    // Null data leaves isBlockedState untouched; otherwise it ends holding data.
    result.news.data?.let {
        isBlockedState.value = false
        isBlockedState.value = it
    }
}
