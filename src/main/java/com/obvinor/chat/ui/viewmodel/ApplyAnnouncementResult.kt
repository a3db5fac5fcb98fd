/*
 * Stores a successful result's boolean in isAllowedState; null data leaves the state unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

internal fun ChatGroupInfoViewModel.applyAnnouncementResult(result: FlowResult.Success<Boolean>) {
    result.news.data?.let {
        isAllowedState.value = it
    }
}
