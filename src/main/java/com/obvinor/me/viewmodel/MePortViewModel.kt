/*
 * Runs a port search by name through the account API and publishes each state and the final
 * FlowResult in portInfo. The running search is kept in job so that every new call replaces it.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.me.api.ApiClient
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.data.MePortInfoEntity
import com.obvinor.me.data.PortSearchReqEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class MePortViewModel : BaseViewModel() {

    var job: Job? = null

    val portInfo = MutableLiveData<FlowResult?>(null)

    /**
     * Searches ports for [key]. A search still running is cancelled first,
     * so only the result of the latest key is posted.
     */
    fun searchPort(key: String) {
        // Cleared first, so observers see no stale result while the new search runs.
        portInfo.value = null
        job?.cancel()
        job = viewModelScope.launch {
            this@MePortViewModel.flowResult(false) {
                ApiClient.accountApi.searchPorts(PortSearchReqEntity(name = key))
            }
                .flowRequest { portInfo.value = it }.collectResult {
                    // Tagging the result with its key tells observers which query it answers.
                    it.extra = key
                    portInfo.value = it
                }
        }
    }
}
