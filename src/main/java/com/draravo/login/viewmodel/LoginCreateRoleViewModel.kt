package com.draravo.login.viewmodel

import androidx.lifecycle.viewModelScope
import api.loginApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.login.data.QueryCompanyTypeRequest
import extension.catchError
import extension.collectResult
import extension.requestFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.Result

class LoginCreateRoleViewModel : BaseViewModel() {
    /**
     * Null means no result has arrived yet.
     */
    private val mutableRoleState = MutableStateFlow<Result?>(null)
    val roleState: StateFlow<Result?> = mutableRoleState


    fun loadAccountRoles(identity: Int) {
        // Clears the previous result so observers see no stale roles while the new request for
        // this identity runs.
        mutableRoleState.value = null
        viewModelScope.launch {
            requestFlow(
                showLoadingDialog = true,
            ) {
                loginApiService.queryCompanyType(QueryCompanyTypeRequest(identity))
            }.catchError { }.collectResult {
                mutableRoleState.emit(it)
            }
        }
    }
}
