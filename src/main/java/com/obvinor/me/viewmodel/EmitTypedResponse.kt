/*
 * Labels a successful system-message page with its type and first-page flag, then emits it to the
 * page-load trigger.
 */
package com.obvinor.me.viewmodel

import app.chat.state.FlowResult
import com.obvinor.me.data.SystemMsgResponse
import com.obvinor.me.ui.fragment.MessageType

object EmitTypedResponse {
    suspend operator fun invoke(
        current: Int,
        type: MessageType,
        model: SystemMessageItemViewModel,
        success: FlowResult.Success<SystemMsgResponse>
    ) {
        // Page 1 yields true; page 2 yields false.
        success.isNewData = current == 1
        success.extra = type
        SystemMessageItemViewModel.getPageLoadTrigger(model).emit(success)
    }
}
