package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Not a ViewModel extension. Unlike the rename handler, it passes null or empty messages straight
 * to the toast.
 */
inline fun QueryInviteUsersError(result: Result) {
    when (result) {
        is Result.NetError -> {
            LogUtils.i("afegege   " + result.message)
            ToastUtils.w(result.message)
        }
        is Result.Error -> {
            LogUtils.i("afegege   " + result.exception.message)
            ToastUtils.w(result.exception.message)
        }
        is Result.Failure -> {
            LogUtils.i("afegege   " + result.exception.message)
            ToastUtils.w(result.exception.message)
        }
    }
}
