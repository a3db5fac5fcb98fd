package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs a failed disband request and always shows the generic failure message.
 */
internal class DisbandGroupErrorHandler {

    suspend operator fun invoke(result: FlowResult) {
        // Server messages are only logged here and never shown to the user.
        when (result) {
            is FlowResult.Error -> {
                LogUtils.i("E-PORTS_TAG", "error : ${result.exception.message}")
            }

            is FlowResult.Failure -> {
                LogUtils.i("E-PORTS_TAG", "error : ${result.exception.message}")
            }

            is FlowResult.NetError -> {
                LogUtils.i("E-PORTS_TAG", "error : ${result.message}")
            }

            else -> {}
        }
        // Runs after the when, so every FlowResult shows the generic failure text, including unlogged
        // subtypes.
        ToastUtils.showShort(getStringById(R.string.chat_text_disband_group_fail))

    }
}
