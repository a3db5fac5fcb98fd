/*
 * Drives a password-reset screen. It tracks whether the user resets by phone or mail, sends a
 * verification code through the common service, then submits the new password through the login
 * API. Each request runs in viewModelScope, and every FlowResult it yields is emitted into a
 * StateFlow the screen observes. After a code is sent, a 60-second countdown is published as
 * LiveData and cancelled in onCleared. The selected dialling code is loaded from and saved to
 * LoginCache, and it feeds the phone requests.
 */
package com.draravo.login.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequestShowLoading
import app.common.flowRequestWith
import app.common.flowResult
import app.login.cache.LoginCache
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.data.SmsSendRequest
import com.obvinor.lib_common.data.VerificationCodeRequest
import com.draravo.login.data.LoginResetPwdRequest
import com.draravo.login.data.MobileResetPwdRequest
import com.draravo.login.data.ResetPwdWithOutAccountRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.api.loginApiService

/**
 * 重置密码页面ViewModel
 */
class LoginPwdResetViewModel : BaseViewModel() {
    /**
     * Starts as "Phone". switchAccountType toggles it between "Phone" and "Mail".
     */
    private val accountTypeState = MutableStateFlow("Phone")
    val accountType: StateFlow<String> = accountTypeState
    var countDownTimer: CountDownTimer? = null
    /**
     * Null until a code has been sent, then whole seconds remaining, then -1 once the timer
     * finishes.
     */
    val countdown = MutableLiveData<Long?>(null)
    val showConfirmPassword = MutableLiveData<Boolean>(false)
    val showPassword = MutableLiveData<Boolean>(false)
    fun toggleShowPassword() {
        showPassword.value = !showPassword.value!!
    }

    // 重置密码结果
    private val resetResultState = MutableStateFlow<FlowResult?>(null)
    val resetResultStateFlow: StateFlow<FlowResult?> = resetResultState

    // 发送验证码响应
    private val sendCodeState = MutableStateFlow<FlowResult?>(null)
    val sendCodeStateFlow: StateFlow<FlowResult?> = sendCodeState

    val phoneCodes = MutableLiveData<ArrayList<PhoneCodeVo>?>(null)
    val selectedPhoneCode = MutableLiveData<PhoneCodeVo?>(null)

    init {
        // Posted rather than set, so observers receive the cached code on a later main-thread
        // pass.
        selectedPhoneCode.postValue(LoginCache.instance.getPhoneCode())
    }


    fun switchAccountType(value: String? = null) {
        // A non-null value is stored as given and returns early. With no argument the type flips:
        // "Mail" becomes "Phone", and any other value, including "Phone", becomes "Mail".
        value?.apply {
            accountTypeState.value = this
            return
        }
        if (accountTypeState.value == "Mail") {
            accountTypeState.value = "Phone"
        } else {
            accountTypeState.value = "Mail"
        }
    }


    fun selectPhoneCode(item: PhoneCodeVo?) {
        selectedPhoneCode.postValue(item)
        // Only a non-null choice is written to the cache, so selecting null clears the LiveData
        // but keeps the cached code.
        item?.apply {
            LoginCache.instance.savePhoneCode(item)
        }
    }

    fun toggleShowConfirmPassword() {
        showConfirmPassword.value = !showConfirmPassword.value!!
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(params: String, isMail: Boolean, sliderCheck: CommonSliderCheck?) {
        viewModelScope.launch {
            flowResult {
                if (isMail) {
                    ServiceLocator.getCommonService().sendRegMailCode(
                        VerificationCodeRequest(
                            params, "2", sliderCheck
                        )
                    )
                } else {
                    // If no code is selected, the id is sent empty and phoneCode falls back to
                    // "86".
                    ServiceLocator.getCommonService().sendSms(
                        SmsSendRequest(
                            params,
                            selectedPhoneCode.value?.id ?: "",
                            selectedPhoneCode.value?.phoneCode ?: "86",
                            "2",
                            sliderCheck
                        )
                    )
                }
            }.flowRequestShowLoading {
                // Intermediate and final results share one StateFlow, so observers must tell them
                // apart by the FlowResult itself.
                sendCodeState.emit(it)
            }.collectResult {
                sendCodeState.emit(it)
                // The countdown starts from the collectResult callback, right after that result is
                // emitted.
                startCountdown()
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        params: String, code: String, pwd: String, isMail: Boolean
    ) {
        // Cleared before launching because StateFlow drops a value equal to the current one, so a
        // repeated result would otherwise never reach collectors.
        resetResultState.value = null
        viewModelScope.launch {
            flowResult(true) {
                if (isMail) {
                    // pwd is passed as both of the last two constructor arguments.
                    loginApiService.retrievePassword(
                        LoginResetPwdRequest(
                            params, code, pwd, pwd
                        )
                    )
                } else {
                    loginApiService.changePasswordByMobile(
                        MobileResetPwdRequest(
                            code,
                            params,
                            selectedPhoneCode.value?.id ?: "",
                            pwd
                        )
                    )
                }
            }.flowRequestWith {
                resetResultState.emit(it)
            }.collectResult {
                resetResultState.emit(it)
            }
        }
    }


    fun resetPasswordWithoutAccount(pwd: String) {
        resetResultState.value = null
        viewModelScope.launch {
            flowResult(true) {
                loginApiService.changePasswordWithoutAccount(
                    ResetPwdWithOutAccountRequest(
                        pwd, pwd
                    )
                )
            }.flowRequestWith {
                resetResultState.emit(it)
            }.collectResult {
                resetResultState.emit(it)
            }
        }
    }

    private fun startCountdown() {
        // With a 1000 ms interval, the first tick's millisUntilFinished is just under 60000, so
        // 59999 / 1000 shows 59.
        val duration = 60L
        countdown.value = duration
        // Cancelling any earlier timer stops two timers from writing to countdown at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(duration * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                // -1 separates a finished countdown from null, which means no code was ever sent.
                countdown.value = -1L
            }
        }.start()
    }

    override fun onCleared() {
        // Stops the timer so it no longer updates countdown after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    companion object
}
