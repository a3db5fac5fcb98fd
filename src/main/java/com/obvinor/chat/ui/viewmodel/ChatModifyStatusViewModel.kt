/*
 * Sends a read-status change for one user in one group and only logs the outcome, running in
 * viewModelScope so it is cancelled with the view model.
 */
package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import kotlinx.coroutines.launch

class ChatModifyStatusViewModel :BaseViewModel() {

    fun modifyMessageStatus(groupId: String,userId: String,modifyStatus:Boolean) {
        viewModelScope.launch {
            // The request's result goes to flowRequest, whose handler logs error cases, then
            // collectResult passes Boolean successes to LogModifyResult.
            flowResult {
                ModifyStatusRequest(groupId, modifyStatus, userId)
            }.flowRequest {
                LogModifyError(it)
            }.collectResult {
                LogModifyResult(it)
            }
        }
    }

}
