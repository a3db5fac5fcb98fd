package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs and shows the error message of a failed black-user request.
 */
internal class BlockUserErrorHandler {

    suspend operator fun invoke(result: FlowResult) {
        // Only Error, Failure and NetError are reported; any other FlowResult subtype is ignored.
        // NetError carries its message directly, not through an exception.
        when (result) {
            is FlowResult.Error -> {
                LogUtils.i("邀请失败   ${result.exception.message}")
                ToastUtils.showShort(result.exception.message)
            }

            is FlowResult.Failure -> {
                LogUtils.i("邀请失败   ${result.exception.message}")
                ToastUtils.showShort(result.exception.message)
            }

            is FlowResult.NetError -> {
                LogUtils.i("邀请失败   ${result.message}")
                ToastUtils.showShort(result.message)
            }

            else -> {}
        }
    }
}
