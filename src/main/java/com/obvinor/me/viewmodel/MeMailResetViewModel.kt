/*
 * Drives a flow that verifies the registered phone by SMS and then binds a new email. Each request
 * is wrapped by flowResult; results passed to flowRequestWith and to collectResult are both
 * emitted into that request's own StateFlow, which the UI collects. Phone info is read from the
 * user session at construction and supplies the id and dialing code for SMS requests. The
 * collectResult handlers for the email-code and SMS sends start 60-second resend countdowns,
 * exposed as LiveData and cancelled in onCleared.
 */
package com.obvinor.me.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PhoneInfoVo
import com.obvinor.lib_common.data.SmsSendRequest
import com.obvinor.lib_common.data.VerificationCodeRequest
import com.obvinor.me.data.BindMailRequest
import com.obvinor.me.data.CheckMobileSmsRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.obvinor.me.api.ApiClient
import org.greenrobot.eventbus.EventBus
import app.prefs.UserSession
import app.chat.state.FlowResult

class MeMailResetViewModel : BaseViewModel() {

    // ── 内部可变 LiveData（通过 MutableLiveData 管理内部更新）──
    private val _mailCountdown = MutableLiveData<Long?>(null)
    /**
     * Holds seconds left: null before any countdown, 60 down toward 0 while running, then -1 when
     * finished.
     */
    val mailCountdown: MutableLiveData<Long?> get() = _mailCountdown

    private val _phoneCountdown = MutableLiveData<Long?>(null)
    val phoneCountdown: MutableLiveData<Long?> get() = _phoneCountdown

    // ── StateFlow：网络请求结果统一走 flowResult → flowRequestWith → collectResult ──
    private val _smsSendFlow = MutableStateFlow<FlowResult?>(null)
    val smsSendResultFlow: StateFlow<FlowResult?> = _smsSendFlow

    private val _mobileCheckFlow = MutableStateFlow<FlowResult?>(null)
    val mobileCheckResultFlow: StateFlow<FlowResult?> = _mobileCheckFlow

    private val _verifyCodeFlow = MutableStateFlow<FlowResult?>(null)
    val verifyCodeResultFlow: StateFlow<FlowResult?> = _verifyCodeFlow

    private val _bindMailFlow = MutableStateFlow<FlowResult?>(null)
    val bindMailResultFlow: StateFlow<FlowResult?> = _bindMailFlow

    // ── 手机信息 ──
    private val _phoneInfo = MutableLiveData<PhoneInfoVo?>(null)
    val phoneInfo: MutableLiveData<PhoneInfoVo?> get() = _phoneInfo

    private var mailTimer: CountDownTimer? = null
    private var phoneTimer: CountDownTimer? = null

    init {
        val userInfo = UserSession.getInstance().getUserInfo()
        // Phone info is set only when a registered mobile exists. Otherwise it stays null and
        // requests fall back to an empty id and "86".
        if (userInfo != null && !TextUtils.isEmpty(userInfo.registerMobile)) {
            val info = PhoneInfoVo(
                phone = userInfo.registerMobile ?: "",
                id = userInfo.userPhoneCode ?: "",
                phoneCode = userInfo.userPhoneCodeValue ?: "86"
            )
            // postValue delivers on the main thread later, so phoneInfo.value can still be null
            // right after construction.
            _phoneInfo.postValue(info)
        }
    }

    /** 绑定邮箱 */
    fun bindMail(email: String, code: String) {
        viewModelScope.launch {
            flowResult(false) {
                ApiClient.accountApi.bindMail(BindMailRequest("5", code, email))
            }.flowRequestWith { _bindMailFlow.emit(it) }
                .collectResult {
                    _bindMailFlow.emit(it)
                    // After the bind result, other listeners are told to refresh the stored user
                    // info.
                    EventBus.getDefault().post(MessageEvent("UPDATE_USER_INFO"))
                }
        }
    }

    /** 校验手机验证码 */
    fun checkMobileSms(mobile: String, code: String) {
        val smsRequest = CheckMobileSmsRequest(
            code = code,
            mobile = mobile,
            mobileCode = phoneInfo.value?.id ?: "",
            type = "3"
        )
        // Clearing first lets collectors see a new emission even when the next result equals the
        // previous one, since StateFlow skips equal values.
        _mobileCheckFlow.value = null
        viewModelScope.launch {
            flowResult {
                ApiClient.accountApi.checkMobileSms(smsRequest)
            }.flowRequestWith { _mobileCheckFlow.emit(it) }
                .collectResult { _mobileCheckFlow.emit(it) }
        }
    }

    /** 发送邮箱验证码 */
    fun verifyCode(body: VerificationCodeRequest) {
        viewModelScope.launch {
            flowResult {
                ServiceLocator.getCommonService().sendRegMailCode(body)
            }.flowRequestWith { _verifyCodeFlow.emit(it) }
                .collectResult {
                    _verifyCodeFlow.emit(it)
                    // The mail countdown starts only from the collectResult handler, not from the
                    // flowRequestWith path.
                    startMailCountdown()
                }
        }
    }

    /** 发送短信验证码 */
    fun sendSmsCode(mobile: String, commonSliderCheck: CommonSliderCheck?) {
        val smsSendRequest = SmsSendRequest(
            mobile,
            phoneInfo.value?.id ?: "",
            phoneInfo.value?.phoneCode ?: "86",
            "3",
            commonSliderCheck
        )
        // This reset has the same purpose as the one in checkMobileSms, so a repeated identical
        // send result is still delivered.
        _smsSendFlow.value = null
        viewModelScope.launch {
            flowResult {
                ServiceLocator.getCommonService().sendSms(smsSendRequest)
            }.flowRequestWith { _smsSendFlow.emit(it) }
                .collectResult {
                    _smsSendFlow.emit(it)
                    startPhoneCountdown()
                }
        }
    }

    /** 邮箱倒计时 60s */
    fun startMailCountdown() {
        // Sets 60 synchronously so the UI shows the full count before the timer's first tick
        // arrives.
        _mailCountdown.value = 60L
        // Cancelling the old timer stops two timers from writing the same LiveData when a resend
        // restarts the countdown.
        mailTimer?.cancel()
        mailTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, for example 59_400 ms left gives 59.
                _mailCountdown.value = millisUntilFinished / 1000
            }
            override fun onFinish() {
                // -1 marks a finished countdown, distinct from null (never started) and from any
                // remaining-seconds value.
                _mailCountdown.value = -1L
            }
        }.apply { start() }
    }

    /** 手机倒计时 60s */
    fun startPhoneCountdown() {
        // Same scheme as the mail countdown, but it drives phoneCountdown through its own
        // phoneTimer.
        _phoneCountdown.value = 60L
        phoneTimer?.cancel()
        phoneTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _phoneCountdown.value = millisUntilFinished / 1000
            }
            override fun onFinish() {
                _phoneCountdown.value = -1L
            }
        }.apply { start() }
    }

    override fun onCleared() {
        // Timer callbacks reference this view model, so they are cancelled to stop updates after
        // it is cleared.
        mailTimer?.cancel()
        phoneTimer?.cancel()
        super.onCleared()
    }
}
