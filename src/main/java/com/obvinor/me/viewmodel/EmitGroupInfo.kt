/*
 * Forwards a successful group-info result, unchanged, into the group-clear trigger that
 * SystemMessageItemViewModel exposes for the given model.
 */
package com.obvinor.me.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

object EmitGroupInfo {
    suspend operator fun invoke(model: SystemMessageItemViewModel, success: FlowResult.Success<ChatGroupToShipInfoVo>) {
        SystemMessageItemViewModel.getGroupClearTrigger(model).emit(success)
    }
}
