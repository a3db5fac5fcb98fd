package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.accountApi
import common.collectResult
import common.onEachResult
import common.requestWithLoading
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.data.MePortInfoEntity
import com.obvinor.me.data.PortSearchReqEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.Result

class MePortViewModel : BaseViewModel() {

    var job: Job? = null

    val portInfo = MutableLiveData<Result<MePortInfoEntity>?>(null)

    /**
     * Searches ports for [key]. A search still running is cancelled first,
     * so only the result of the latest key is posted.
     */
    fun searchPort(key: String) {
        // Cleared first so observers see no result from an earlier key while this search runs.
        portInfo.value = null
        job?.cancel()
        job = viewModelScope.launch {
            this@MePortViewModel.requestWithLoading(false) {
                accountApi().searchPorts(PortSearchReqEntity(search = key))
            }
                .onEachResult { portInfo.value = it }.collectResult {
                    // Only the final result carries the key it was searched with; results posted
                    // through onEachResult do not.
                    it.extra = key
                    portInfo.value = it
                }
        }
    }
}
