package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import state.Result

suspend inline fun LogModifyError (result: Result){
    // Error and Failure log their exception message, and NetError logs its own message. All other
    // results are ignored.
    when (result) {
        is Result.Error -> {
            LogUtils.k("E-PORTS_TAG", "修改消息已读数  error : ${result.exception.message}")
        }
        is Result.Failure -> {
            LogUtils.k("E-PORTS_TAG", "修改消息已读数  error : ${result.exception.message}")
        }
        is Result.NetError -> {
            LogUtils.k("E-PORTS_TAG", "修改消息已读数  error : ${result.message}")
        }
        else -> {}
    }
}
