package com.obvinor.me.viewmodel

import app.chat.state.FlowResult

/**
 * 将布尔结果写入 SystemMessageItemViewModel 的检查结果触发器。
 */
object UpdateBooleanState {
    /**
     * Writes success.news.data into the check-result trigger; only that field is passed on.
     */
    suspend operator fun invoke(model: SystemMessageItemViewModel, success: FlowResult.Success<Boolean>) {
        SystemMessageItemViewModel.getCheckResultTrigger(model).value = success.news.data
    }
}
