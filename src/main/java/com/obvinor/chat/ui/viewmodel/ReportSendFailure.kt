package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus

/**
 * 报告失败的事件
 */
fun reportSendFailure(
    result: Result,
    sentMessage: Message
) {
    // Result types without a message log an empty reason, but the message is still marked failed.
    LogUtils.k(
        "E-PORTS_TAG", "send message fail :" +
                when (result) {
                    is Result.NetError -> result.message
                    is Result.Failure -> result.exception.message.orEmpty()
                    is Result.Error -> result.exception.message.orEmpty()
                    else -> ""
                }
    )
    sentMessage.status = MessageStatus.SEND_FAIL
}
