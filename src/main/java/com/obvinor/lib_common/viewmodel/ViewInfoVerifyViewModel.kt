/*
 * Drives an email and phone verification screen: it sends email or SMS codes, checks codes the
 * user types, and queries the encrypted-info verification status, all through
 * ServiceLocator.getCommonService() inside viewModelScope. Each operation writes into its own
 * private MutableStateFlow, exposed read-only. Each operation resets its flow to null before the
 * request, so a later result equal to an earlier one still arrives as a new value. A successful
 * email or SMS send starts one shared 60-second resend countdown, published through the countdown
 * LiveData and cancelled in onCleared.
 */
package com.obvinor.lib_common.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CheckMailCodeRequestEntity
import com.obvinor.lib_common.data.CheckPhoneCodeRequestEntity
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.SmsSendRequest
import com.obvinor.lib_common.data.VerificationCodeRequest
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class ViewInfoVerifyViewModel : BaseViewModel() {

    private val emailCodeSendState: MutableStateFlow<FlowResult?> =
        MutableStateFlow(null)
    val emailCodeSendStateFlow: StateFlow<FlowResult?> = emailCodeSendState

    private val mobileCodeSendState: MutableStateFlow<FlowResult?> =
        MutableStateFlow(null)
    val mobileCodeSendStateFlow: StateFlow<FlowResult?> = mobileCodeSendState

    /**
     * Stays null until a code has been sent successfully; email and SMS sends share this one
     * countdown.
     */
    val countdown = MutableLiveData<Long?>(null)


    private val mobileCheckResult: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    val mobileCheckResultFlow: StateFlow<Boolean?> = mobileCheckResult

    private val emailCheckResult: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    val emailCheckResultFlow: StateFlow<Boolean?> = emailCheckResult

    private val verifyStatus: MutableStateFlow<FlowResult?> =
        MutableStateFlow(null)
    val verifyStatusFlow: StateFlow<FlowResult?> = verifyStatus


    fun verifyEmailCode(email: String, code: String){
        // Cleared first so the UI can tell a pending check apart from the previous true or false
        // answer.
        emailCheckResult.value = null
        viewModelScope.launch {
            flowResult(true) {
                ServiceLocator.getCommonService().checkMailCode(
                    CheckMailCodeRequestEntity(
                        emailAddress = email,
                        verificationCode = code
                    )
                )
            }.flowRequestWith {

            }.collectResult {
                    // Only this branch writes a result, since the flowRequestWith block is empty;
                    // the Boolean is read from it.news.data.
                    emailCheckResult.value = it.news.data
                }
        }
    }

    fun verifyMobileCode(code: String, mobile: String, phoneCode: String){
        // Same reset-then-request pattern as the email check, writing to the mobile result flow
        // instead.
        mobileCheckResult.value = null
        viewModelScope.launch {
            flowResult(true) {
                ServiceLocator.getCommonService().checkPhoneCode(
                    CheckPhoneCodeRequestEntity(
                        code = code,
                        mobile = mobile,
                        phoneCode = phoneCode
                    )
                )
            }.flowRequestWith {

            }.collectResult {
                    mobileCheckResult.value = it.news.data
                }
        }
    }

    fun submitVerifyInfo(map: Map<String, Any>){
        verifyStatus.value = null
        viewModelScope.launch {
            flowResult(true) {
                ServiceLocator.getCommonService().queryEncryptedInfoVerificationStatus()
            }.flowRequestWith {

            }.collectResult {
                    // the caller's map travels along with the status result
                    it.extra = map
                    // Published only after extra is set, so collectors read the caller's map from
                    // the same object.
                    verifyStatus.value = it
                }
        }
    }

    // 发送邮箱验证码
    fun sendEmailCode(email: String, bizType: String, check: CommonSliderCheck? = null) {
        val request = VerificationCodeRequest(
            email,
            bizType,
            check
        )
        // Reset before launching so observers see the null and then the new send result, even when
        // it equals the last one.
        emailCodeSendState.value = null
        viewModelScope.launch {
            flowResult {
                ServiceLocator.getCommonService().sendRegMailCode(
                    request
                )
            }.flowRequestWith {
                // Both the flowRequestWith and collectResult blocks emit into the same flow, so
                // observers get each FlowResult passed on; only the collectResult branch starts
                // the countdown.
                emailCodeSendState.emit(it)
            }.collectResult {
                    emailCodeSendState.emit(it)
                    startCountdown()
                }
        }
    }

    // 发送短信验证码
    fun sendMobileCode(mobile: String, mobileCode: String,
                       mobileCodeValue: String, check: CommonSliderCheck?
    ) {
        val request =
            SmsSendRequest(
                mobile,
                mobileCode,
                mobileCodeValue,
                "13",
                check
            )
        mobileCodeSendState.value = null
        viewModelScope.launch {
            flowResult {
                ServiceLocator.getCommonService().sendSms(request)
            }.flowRequestWith {
                mobileCodeSendState.emit(it)
            }.collectResult {
                    mobileCodeSendState.emit(it)
                    // Starts the same countdown as the email send, so sending either kind of code
                    // restarts the timer for both.
                    startCountdown()
                }
        }
    }
    private var countDownTimer: CountDownTimer? = null

    // 60-second resend countdown in seconds; -1 marks the end
    private fun startCountdown() {
        countdown.value = 60L
        // Cancelling first keeps a repeated send from leaving two timers writing countdown in
        // turn.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left gives 59 and the shown seconds
                // count down from 60 toward 1 or 0 before onFinish.
                countdown.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                countdown.value = -1
            }
        }.start()
    }

    override fun onCleared() {
        // Stops pending ticks from writing into countdown after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

}
