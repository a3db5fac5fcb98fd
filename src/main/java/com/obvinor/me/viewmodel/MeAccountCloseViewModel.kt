/*
 * Asks the account API to close the account from the view model's coroutine scope and exposes each
 * outcome through one state flow. That flow starts at null, so observers can tell no request has
 * been made yet.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import kotlinx.coroutines.launch
import com.obvinor.me.api.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MeAccountCloseViewModel : BaseViewModel() {

    private val _closeResult = MutableStateFlow<FlowResult?>(null)
    val closeResultFlow: StateFlow<FlowResult?> = _closeResult

    fun requestAccountClose() {
        viewModelScope.launch {
            // The callbacks given to flowRequestWith and to collectResult both publish into the
            // same state flow. Observers therefore get any value either callback hands over, in
            // the order they arrive.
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
