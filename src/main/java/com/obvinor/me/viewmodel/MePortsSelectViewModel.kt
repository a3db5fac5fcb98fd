/*
 * Loads all ports of one country from the account API and publishes them as one flat list in
 * ports. The running load is kept in loadJob, so that clearPorts or a new loadPorts cancels it
 * before it can post.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.me.api.ApiClient
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PageVo
import com.obvinor.lib_common.data.PortsVo
import com.obvinor.me.data.PortsRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MePortsSelectViewModel : BaseViewModel() {

    val ports = MutableLiveData<ArrayList<PortsVo>?>(null)

    private var loadJob: Job? = null

    fun clearPorts() {
        loadJob?.cancel()
        ports.value = null
    }

    fun loadPorts(countryId: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            this@MePortsSelectViewModel.flowResult(true) {
                // Page 0 with size Int.MAX_VALUE asks for every port in one request.
                ApiClient.accountApi.fetchPorts(
                    PortsRequest(countryId = countryId, page = PageVo(0, size = Int.MAX_VALUE))
                )
            }.flowRequest {} .collectResult {
                 // Each entry's portVos are appended in order, and null portVos add nothing. A
                 // null data gives an empty list, not null.
                 val appData = ArrayList<PortsVo>()
                 it.news.data?.data?.forEach {
                     it.portVos?.let { item -> appData.addAll(item) }
                 }
                 ports.value = appData
            }
        }
     }
}
