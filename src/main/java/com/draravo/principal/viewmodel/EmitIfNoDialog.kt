/*
 * Forwards a result to the view model's agentCheckState flow only when no dialog is shown.
 */
package com.draravo.principal.viewmodel

/**
 * 如果没有显示对话框，则发射结果到状态流
 */
internal suspend fun emitIfNoDialog(
    showDialog: Boolean,
    viewModel: MainViewModel,
    result: app.chat.state.FlowResult
) {
    if (!showDialog) {
        viewModel.agentCheckState.emit(result)
    }
}
