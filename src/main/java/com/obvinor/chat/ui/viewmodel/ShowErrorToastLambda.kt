/*
 * Shows a short toast with a failed result's message, taken from the net error text or from the
 * exception.
 */
package com.obvinor.chat.ui.viewmodel

import android.text.TextUtils
import app.chat.state.FlowResult
import com.blankj.utilcode.util.ToastUtils

private val showErrToastLambda: (FlowResult) -> Unit = {
    val message: String = when (it) {
        is FlowResult.NetError -> {
            it.message.orEmpty()
        }

        is FlowResult.Failure -> {
            it.exception.message.orEmpty()
        }

        is FlowResult.Error -> {
            it.exception.message.orEmpty()
        }

        else -> ""
    }
    if (!TextUtils.isEmpty(message)) {
        // Null messages and other result kinds become an empty string, so no toast appears.
        ToastUtils.showShort(message)
    }
}
