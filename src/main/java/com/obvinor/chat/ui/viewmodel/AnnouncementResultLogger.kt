/*
 * Logs failed announcement results at info level: NetError uses its own message, Failure and Error
 * use their exception's message, and any other result logs nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils

internal fun logAnnouncementResult(result: FlowResult) {
    when (result) {
        is FlowResult.NetError -> LogUtils.i("afegege   ${result.message}")
        is FlowResult.Failure -> LogUtils.i("afegege   ${result.exception.message}")
        is FlowResult.Error -> LogUtils.i("afegege   ${result.exception.message}")
        else -> Unit
    }
}
