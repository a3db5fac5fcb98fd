/*
 * Copies a successful result's non-null Boolean into view-model state: the inviting state, or the
 * blocked state after first resetting it to false.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

internal inline suspend fun applyInviteResult(
    result: FlowResult.Success<Boolean>,
    receiver: ChatGroupInfoViewModel
) {
    result.news.data?.let {
        getIsInvitingState(receiver).value = it
    }
}

internal fun ChatGroupInfoViewModel.applyInviteResult(result: FlowResult.Success<Boolean>) {
    result.news.data?.let {
        isBlockedState.value = false
        isBlockedState.value = it
    }
}
