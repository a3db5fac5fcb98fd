/*
 * Drives the email-binding step of login. One call submits the bind request and another has the
 * common service mail a verification code. Values delivered through flowRequest and through
 * collectResult go into that request's own StateFlow. A code-send result reaching collectResult
 * starts a 60-second resend countdown, which is published as whole seconds in LiveData and
 * cancelled when the ViewModel is cleared.
 */
package com.draravo.login.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.VerificationCodeRequest
import com.draravo.login.data.BindMailRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.api.loginApiService
import app.chat.state.FlowResult

class LoginBindMailViewModel : BaseViewModel() {

    // Remaining seconds of the resend countdown, -1 while no countdown is running
    val countdownSeconds = MutableLiveData<Long>(-1L)
    private var countdownTimer: CountDownTimer? = null

    //region StateFlow
    private val _bindMailState = MutableStateFlow<FlowResult?>(null)
    val bindMailState: StateFlow<FlowResult?> = _bindMailState

    private val _codeSendState = MutableStateFlow<FlowResult?>(null)
    val codeSendState: StateFlow<FlowResult?> = _codeSendState
    //endregion

    //region Public Methods
    fun bindMail(param: BindMailRequest) {
        viewModelScope.launch {
            flowResult(true) {
                loginApiService.bindEmail(param)
            }.flowRequest {
                _bindMailState.emit(it)
            }.collectResult {
                _bindMailState.emit(it)
            }
        }
    }
    //endregion

    fun sendVerificationCode(param: VerificationCodeRequest) {
        viewModelScope.launch {
            flowResult {
                ServiceLocator.getCommonService().sendRegMailCode(param)
            }.flowRequest {
                _codeSendState.emit(it)
            }.collectResult {
                _codeSendState.emit(it)
                // Runs after each value handed to collectResult has been emitted, so every such
                // result restarts the countdown.
                startCountdown()
            }
        }
    }

    //region Countdown Logic
    private fun startCountdown() {
        // Stops any earlier timer so that repeated sends never leave two timers writing
        // countdownSeconds.
        countdownTimer?.cancel()
        // Set at once so observers see 60 before the first tick arrives.
        countdownSeconds.value = 60L
        countdownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so for example 59999 ms left shows as 59.
                countdownSeconds.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                // Restores the -1 marker for no running countdown.
                countdownSeconds.value = -1L
            }
        }.start()
    }

    override fun onCleared() {
        // Prevents the timer from writing LiveData after the ViewModel is gone.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onCleared()
    }


    //endregion
}
