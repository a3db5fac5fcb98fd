package com.obvinor.chat.ui.viewmodel

import state.Result

internal inline suspend fun applyInviteResult(
    result: Result.Success<Boolean>,
    receiver: ChatGroupInfoViewModel
) {
    // Null data leaves the inviting state unchanged.
    result.news.data?.let {
        getIsInvitingState(receiver).value = it
    }
}
