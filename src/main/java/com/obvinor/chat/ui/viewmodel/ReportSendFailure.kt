/*
 * Logs why a send failed and marks the sent message as failed.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus

/**
 * 报告失败的事件
 */
fun reportSendFailure(
    result: FlowResult,
    sentMessage: Message
) {
    // Each error type supplies its own text, and a null exception message becomes empty. Any other
    // result type logs no reason.
    LogUtils.iTag(
        "E-PORTS_TAG", "send message fail :" +
                when (result) {
                    is FlowResult.NetError -> result.message
                    is FlowResult.Failure -> result.exception.message.orEmpty()
                    is FlowResult.Error -> result.exception.message.orEmpty()
                    else -> ""
                }
    )
    // The status is set whatever the result type.
    sentMessage.setStatus(MessageStatus.SEND_FAIL)
}
