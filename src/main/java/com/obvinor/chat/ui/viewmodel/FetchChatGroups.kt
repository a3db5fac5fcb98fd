/*
 * Queries ship chat groups by the given ship ids, which may be null and are passed on unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatGroupQueryRequest
import com.obvinor.chat.entity.ChatGroupQueryResponse
import com.obvinor.lib_common.data.BaseResult

suspend inline fun FetchChatGroups (shipIds: Array<String>?, isHistory: Boolean): BaseResult<ChatGroupQueryResponse?>{
    val req = ChatGroupQueryRequest(shipIds)
     // Both endpoints get the same request; isHistory only picks which one is called.
     return if (isHistory.not()){
        ApiServices.chatApi.queryShipGroups(req)
    }else{
        ApiServices.chatApi.queryShipGroupHistory(req)
    }
}
