/*
 * Logs an error message taken from a failed result and publishes the result to sessionState.
 */
package com.draravo.principal.viewmodel

/**
 * 处理错误状态消息
 *
 * 根据不同的错误类型提取错误消息并更新session状态
 */
internal fun errorStateHandler(result: app.chat.state.FlowResult, viewModel: MainViewModel) {
    val msg: String = when (result) {
        is app.chat.state.FlowResult.Error -> result.exception.message ?: ""
        is app.chat.state.FlowResult.Failure -> result.exception.message ?: ""
        is app.chat.state.FlowResult.NetError -> result.message
        else -> ""
    }
    // The full result is stored even when no message could be extracted.
    viewModel.sessionState.value = result
    com.blankj.utilcode.util.LogUtils.i("DOCKLINE_TAG", "error : $msg")
}
