package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils

internal fun LogModifyStatusResult(result: Result<*>) {
    // Only the three failure kinds are logged, at info level; success and any other result pass
    // silently.
    when (result) {
        is Result.Error -> {
            LogUtils.i(
                "E-PORTS_TAG",
                "修改消息已读数  error : ${result.exception.message}"
            )
        }

        is Result.Failure -> {
            LogUtils.i(
                "E-PORTS_TAG",
                "修改消息已读数  error : ${result.exception.message}"
            )
        }

        is Result.NetError -> {
            LogUtils.i("E-PORTS_TAG", "修改消息已读数  error : ${result.message}")
        }

        else -> {

        }
    }
}
