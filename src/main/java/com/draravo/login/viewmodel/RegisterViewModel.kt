/*
 * Holds the registration screen's state: StateFlows for the code-sending and registration results,
 * each exposed read-only over a mutable backing flow, and phone-code LiveData seeded from
 * LoginCache. Init blocks and property initializers run in declaration order, so phoneCodeLiveData
 * exists before the last init block posts to it.
 */
package com.draravo.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PhoneCodeVo
import app.chat.state.FlowResult
import app.login.cache.LoginCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RegisterViewModel : BaseViewModel() {
    companion object {}

    // Live data instances that are created but never read
    init {
        MutableLiveData<Any?>(null)
        MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
    }

    val mutableSendCodeState = MutableStateFlow<FlowResult?>(null)
    val sendCodeState: StateFlow<FlowResult?> = mutableSendCodeState

    val mutableRegisterState = MutableStateFlow<FlowResult?>(null)
    val registerState: StateFlow<FlowResult?> = mutableRegisterState

    init {
        MutableLiveData<Any?>(null)
    }

    val phoneCodeLiveData = MutableLiveData<PhoneCodeVo?>(null)

    init {
        // postValue hands the value to the main thread later, so observers may see null first.
        phoneCodeLiveData.postValue(LoginCache.instance.getPhoneCode())
    }
}
