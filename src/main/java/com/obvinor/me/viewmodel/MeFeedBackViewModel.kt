/*
 * Sends a feedback request through the account API and exposes, as a StateFlow that starts false,
 * whether a submission's result has been collected; nothing in this class sets it back to false.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.data.FeedBackRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.obvinor.me.api.ApiClient

class MeFeedBackViewModel: BaseViewModel() {
    private val mutableSubmitState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val submitState: StateFlow<Boolean> = mutableSubmitState

    fun submitFeedback(body: FeedBackRequest){
        viewModelScope.launch {
            flowResult(true){
                ApiClient.accountApi.feedback(body)
            }.flowRequest {
                // nothing to do for an empty result
            }.collectResult {
                // StateFlow skips values equal to its current one, so collectors already holding
                // true get nothing new from a later submission.
                mutableSubmitState.emit(true)
            }
        }
    }

}
