package com.obvinor.me.viewmodel

import androidx.lifecycle.viewModelScope
import state.Result
import common.collectResult
import common.flowRequestWith
import common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import kotlinx.coroutines.launch
import api.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MeAccountCloseViewModel : BaseViewModel() {

    /**
     * Null means no result has been emitted yet.
     */
    private val _closeResult = MutableStateFlow<Result?>(null)
    val closeResultFlow: StateFlow<Result?> = _closeResult

    /**
     * Each call launches its own request, and its result replaces whatever closeResultFlow held
     * before.
     */
    fun requestAccountClose() {
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.closeAccount()
            }.flowRequestWith {
                _closeResult.emit(it)
            }.collectResult {
                _closeResult.emit(it)
            }
        }
    }
}
