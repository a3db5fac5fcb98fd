/*
 * Passes a successful message-info result, unchanged, into the message-list trigger of the given
 * SystemMessageItemViewModel.
 */
package com.obvinor.me.viewmodel

import app.chat.state.FlowResult
import com.obvinor.me.data.SystemMsgInfoResponse

object EmitMessageInfo {
    suspend operator fun invoke(model: SystemMessageItemViewModel, success: FlowResult.Success<SystemMsgInfoResponse>) {
        SystemMessageItemViewModel.getMessageListTrigger(model).emit(success)
    }
}
