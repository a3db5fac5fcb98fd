package com.obvinor.me.viewmodel

import app.chat.state.FlowResult

object EmitState {
    suspend operator fun invoke(model: SystemMessageItemViewModel, result: FlowResult) {
        // Emits any FlowResult, failures included, unchanged to the page-load trigger, without setting
        // isNewData or extra.
        SystemMessageItemViewModel.getPageLoadTrigger(model).emit(result)
    }
}
