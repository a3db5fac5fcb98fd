/*
 * Sends a message request to the account API endpoint chosen by its type, returning the backend's
 * wrapped response.
 */
package com.obvinor.me.viewmodel

import com.obvinor.me.api.ApiClient
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.me.data.SystemMsgResponse
import com.obvinor.me.data.WorkingMessageRequest
import com.obvinor.me.ui.fragment.MessageType

object SendWorkingMessage {
    /**
     * 按消息类型选择后端接口并发送。
     */
    suspend operator fun invoke(type: MessageType, data: WorkingMessageRequest): BaseResult<SystemMsgResponse> {
        // Used as an expression with no else, so each MessageType must have a branch here.
        return when (type) {
            MessageType.MSG_TYPE_WARNING -> ApiClient.accountApi.sendWarningMessage(data)
            MessageType.MSG_TYPE_WORKING -> ApiClient.accountApi.sendWorkingMessage(data)
            MessageType.MSG_TYPE_CHAT    -> ApiClient.accountApi.sendChatMessage(data)
        }
    }
}
