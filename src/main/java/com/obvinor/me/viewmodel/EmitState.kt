package com.obvinor.me.viewmodel

import state.Result

object EmitState {
    suspend operator fun invoke(model: SystemMessageItemViewModel, result: Result) {
        // Emits any Result, failures included, unchanged to the page-load trigger, without setting
        // isNewData or extra.
        SystemMessageItemViewModel.getPageLoadTrigger(model).emit(result)
    }
}
