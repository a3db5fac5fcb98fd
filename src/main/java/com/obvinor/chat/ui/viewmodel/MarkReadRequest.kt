/*
 * Sends a read-status update for one message: invoke wraps msgId in a one-item list, pairs it with
 * groupId and returns the chat API's BaseResult as is.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatReadStatusReqEntity
import com.obvinor.lib_common.data.BaseResult

/**
 * 标记已读消息请求
 */
class MarkReadRequest(
    private val msgId: String,
    private val groupId: String
) {
    suspend operator fun invoke(): BaseResult<ArrayList<String>> {
        // The request entity takes a list of ids, so even a single id goes in as an ArrayList.
        val req = ArrayList<String>()
        req.add(msgId)
        
        val param = ChatReadStatusReqEntity(groupId, req)
        return ApiServices.chatApi.setReadStatusByMsgId(param)
    }
}
