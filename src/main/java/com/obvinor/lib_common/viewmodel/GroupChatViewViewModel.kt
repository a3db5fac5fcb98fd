/*
 * Runs group-chat requests against the common service: one sends a member-change request, and the
 * other looks up a group by ship ID and segment code. Each request launches in viewModelScope, so
 * it is cancelled when the ViewModel is cleared. Each builds its flow with flowResult(false),
 * gives flowRequest a handler that ignores its argument, and hands the collected response's
 * news.data to the caller's callback. The two calls share no state.
 */
package com.obvinor.lib_common.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.GroupChatBtnAddGroupMemberRequest
import com.obvinor.lib_common.data.GroupChatRequest
import com.obvinor.lib_common.data.GroupChatResponse
import kotlinx.coroutines.launch

class GroupChatViewViewModel : BaseViewModel() {
           
       
        
            fun addGroupMember(entity: GroupChatBtnAddGroupMemberRequest,result: (result: Boolean) -> Unit) {
                
                viewModelScope.launch {

                    flowResult(false) {
                        ServiceLocator.getCommonService().addOrRemoveGroupMember(entity)
                    }.flowRequest { _ ->

                    }.collectResult {
                       result(it.news.data)
                    }
                }
            }
        
            fun getGroupChat(shipId: String,segmentCode: String,result: (result: GroupChatResponse) -> Unit) {
                
                viewModelScope.launch {

                    flowResult(false) {
                        // the second request field keeps its default value
                        ServiceLocator.getCommonService().findBizGroupBySegmentId(GroupChatRequest(shipId, segmentCode = segmentCode))
                    }.flowRequest { _ ->

                    }.collectResult {
                       // Callers get the response's news.data as a GroupChatResponse, and nothing
                       // from it is stored in the ViewModel.
                       result(it.news.data)
                    }
                }
            }
        
    
}
