/*
 * Exposes a company-type query result for a given identity as a read-only state flow for the view
 * to observe, and resets it to null before each load.
 */
package com.draravo.login.viewmodel

import androidx.lifecycle.viewModelScope
import login.api.loginApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.login.data.QueryCompanyTypeRequest
import app.common.flowRequest
import app.common.collectResult
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class LoginCreateRoleViewModel : BaseViewModel() {
    /**
     * Null means no result is held, either before the first load or while a new load runs.
     */
    private val mutableRoleState = MutableStateFlow<FlowResult?>(null)
    val roleState: StateFlow<FlowResult?> = mutableRoleState


    fun loadAccountRoles(identity: Int) {
        // Resetting first means a result equal to the previous one still reaches collectors,
        // because StateFlow drops repeated equal values.
        mutableRoleState.value = null
        viewModelScope.launch {
            flowResult(true) {
                loginApiService.queryCompanyType(QueryCompanyTypeRequest(identity))
            }.flowRequest { }.collectResult {
                // Each result from the chain replaces the current value, and the collection stops
                // when viewModelScope is cancelled.
                mutableRoleState.emit(it)
            }
        }
    }
}
