/*
 * Logs why a read-count change failed, taking the text from the exception for Error and Failure
 * and from the message field for NetError.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils

internal fun LogModifyStatusResult(result: FlowResult) {
    // Any other result, including Success, reaches the empty branch and is not logged.
    when (result) {
        is FlowResult.Error -> {
            LogUtils.i(
                "E-PORTS_TAG",
                "修改消息已读数  error : ${result.exception.message}"
            )
        }

        is FlowResult.Failure -> {
            LogUtils.i(
                "E-PORTS_TAG",
                "修改消息已读数  error : ${result.exception.message}"
            )
        }

        is FlowResult.NetError -> {
            LogUtils.i("E-PORTS_TAG", "修改消息已读数  error : ${result.message}")
        }

        else -> {

        }
    }
}
