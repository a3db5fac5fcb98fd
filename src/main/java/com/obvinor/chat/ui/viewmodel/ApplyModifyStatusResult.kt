/*
 * Copies the Boolean from a successful read-count change response into the view model's loading
 * state.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils

internal fun ApplyModifyStatusResult(
    viewModel: ChatViewModel,
    success: FlowResult.Success<Boolean>
) {
    val data = success.news.data
    // A null payload leaves the loading state untouched; only a log entry records it.
    if (data != null) {
        viewModel.loadingState.value = data
    } else {
        LogUtils.i("E-PORTS_TAG", "修改消息已读数失败")
    }
}
