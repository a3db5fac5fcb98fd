package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs and shows the error message of a failed black-user request.
 */
internal class BlockUserErrorHandler {

    suspend operator fun invoke(result: Result) {
        // Only Error, Failure and NetError are reported; any other Result subtype is ignored.
        // NetError carries its message directly, not through an exception.
        when (result) {
            is Result.Error -> {
                LogUtils.i("邀请失败   ${result.exception.message}")
                ToastUtils.w(result.exception.message)
            }

            is Result.Failure -> {
                LogUtils.i("邀请失败   ${result.exception.message}")
                ToastUtils.w(result.exception.message)
            }

            is Result.NetError -> {
                LogUtils.i("邀请失败   ${result.message}")
                ToastUtils.w(result.message)
            }

            else -> {}
        }
    }
}
