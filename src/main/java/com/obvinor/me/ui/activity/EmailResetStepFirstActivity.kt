/*
 * Verifies the account's phone number by SMS code and then routes to "/me/reset_mail_end". The
 * phone number and country code come from the view model's phoneInfo LiveData. The send button
 * opens a slider check, and an EventBus success message carrying the slider result triggers
 * sendSmsCode with that result. The view model's countdown LiveData locks and relabels the send
 * button. Two flows, collected only while the activity is resumed, toast on a successful send and
 * navigate on a successful code check. Neither button does anything until phoneInfo has been
 * filled.
 */
package com.obvinor.me.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PhoneInfoVo
import com.obvinor.lib_common.dialog.SliderValidationDialog
import com.obvinor.me.R
import com.obvinor.me.data.SlideCheckBean
import com.obvinor.me.databinding.MeActivityEmailResetFirstBinding
import com.obvinor.me.viewmodel.MeMailResetViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.state.FlowResult
import app.util.CryptoUtils
import app.util.InputValidator

@Route(path = "/me/reset_mail_first")
class EmailResetStepFirstActivity : BaseCompatActivity<MeActivityEmailResetFirstBinding>() {
    private var viewModel: MeMailResetViewModel? = null
    /**
     * Holds the latest slider result and is not cleared after use, so it stays until another
     * success event replaces it.
     */
    private var slideCheckBean: SlideCheckBean? = null
    /**
     * Only one dialog is kept; showSliderDialog dismisses the old one before replacing it.
     */
    private var sliderDialog: SliderValidationDialog? = null
    /**
     * Set only by updatePhoneInfo; its unmasked phone is what the requests use, while the edit
     * field shows a masked copy.
     */
    private var phoneInfo: PhoneInfoVo? = null
    override fun initView(bundle: Bundle?) {
        val model: MeMailResetViewModel by viewModels()
        viewModel = model
        // bindListeners also starts observing the view model, so it must run after viewModel is
        // assigned; with a null model every observe call silently does nothing.
        bindListeners()
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()

    }

    fun addPhoneTextWatcher() {
        binding.phoneEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only recolours the button and never changes clickability. The setText in
                // updatePhoneInfo also fires this watcher.
                if (s?.toString()?.isNotEmpty() == true) {
                    binding.resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_00599a_radius_4)
                } else {
                    binding.resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_bbbbbb_radius_4)
                }
            }
        })
    }

    override fun createBinding(): MeActivityEmailResetFirstBinding {
        return MeActivityEmailResetFirstBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only the slide-success type is handled; every other event type is ignored.
        when (event.type) {
            "LOGIN_CHECK_SLIDE_SUCCESS" -> {
                // A null messageData does nothing, which leaves the slider dialog open.
                event.messageData?.toString()?.let { json ->
                    setSlideCheckBean(
                        GsonUtils.fromJson(
                            json, SlideCheckBean::class.java
                        )
                    )
                    sliderDialog?.dismiss()
                    // Runs after setSlideCheckBean so the request is built from the slider result
                    // just received.
                    verifySlider()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeViewModel() {
        viewModel?.phoneCountdown?.observe(this) { countdown ->
            updateSendCodeButton(countdown)
        }
        viewModel?.phoneInfo?.observe(this) { info ->
            updatePhoneInfo(info)
        }
        // Collection pauses while the activity is not resumed, so results emitted then are handled
        // on return if the flow keeps them.
        lifecycleScope.launchWhenResumed {
            viewModel?.smsSendResultFlow?.collect(CodeSentCollector(this@EmailResetStepFirstActivity))
        }
        lifecycleScope.launchWhenResumed {
            viewModel?.mobileCheckResultFlow?.collect(NavigateEndCollector)
        }
    }

    private fun updateSendCodeButton(countdown: Long?) {
        if (countdown == null) return
        // A negative countdown means idle. For example, -1 gives a clickable blue "send" button,
        // while 30 gives a locked grey button labelled resend plus "(30s)".
        binding.resetMailSendCodeBtn.isFocusable = countdown < 0
        binding.resetMailSendCodeBtn.isClickable = countdown < 0
        if (countdown >= 0) binding.resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_bbbbbb_radius_4)
        else binding.resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_00599a_radius_4)
        binding.resetMailSendCodeBtn.text =
            if (countdown < 0) getString(R.string.me_code_send) else getString(R.string.me_code_resend) + "(" + countdown + "s)"
    }

    private fun updatePhoneInfo(info: PhoneInfoVo?) {
        if (info == null) return
        phoneInfo = info
        // The field shows masked text only; requests read phoneInfo.phone, never this field.
        binding.phoneEd.setText(
            CryptoUtils.maskFlexible(
                info.phoneCode == "86", info.phone
            ).result
        )
        // A null phoneCode is shown as "+86".
        binding.phoneCountryCodeTv.text = "+" + (info.phoneCode ?: "86")
    }

    private fun onVerifyClick(v: View?) {
        // Takes the phone from phoneInfo rather than the edit field, so typed changes there have
        // no effect on the request.
        val phone = phoneInfo?.phone ?: ""
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.me_phone_input_error_tips))
            return
        }
        val code = binding.resetMailCodeEdit.text.toString().trim()
        // The code is trimmed before validation; an invalid code shows a hint toast and sends
        // nothing.
        if (!InputValidator.isValidCode(code)) {
            ToastUtils.showShort(getString(R.string.me_code_hint))
            return
        }
        viewModel?.checkMobileSms(phone, code)
    }

    private fun onSendCodeClick(v: View?) {
        val phone = phoneInfo?.phone ?: ""
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.me_phone_input_hint))
            return
        }
        // The SMS request is not sent here; it waits for the slider success event, which calls
        // verifySlider.
        showSliderDialog()
    }

    private fun onBackClick(v: View?) {
        this.onBackPressed()
    }

    fun bindListeners() {
        binding.resetMailTitleBar.setIvEndOnClickListener { v -> onVerifyClick(v) }
        binding.resetMailSendCodeBtn.setOnClickListener { v -> onSendCodeClick(v) }
        binding.resetMailTitleBar.setBackOnClickListener { v -> onBackClick(v) }
        addPhoneTextWatcher()
        observeViewModel()
    }

    fun verifySlider() {
        val phone = phoneInfo?.phone ?: ""
        // With no slider result yet, data stays null and sendSmsCode receives null.
        val data = slideCheckBean?.let {
            CommonSliderCheck(
                "nc_login_h5",
                it.sessionid ?: "",
                it.sig ?: "",
                it.nc_token ?: ""
            )
        }
        viewModel?.sendSmsCode(phone, data)
    }

    fun setSlideCheckBean(slideCheckBean: SlideCheckBean?) {
        this.slideCheckBean = slideCheckBean
    }

    fun showSliderDialog() {
        // Dismissing first keeps at most one slider dialog on screen when the button is tapped
        // repeatedly.
        sliderDialog?.dismiss()
        sliderDialog = null
        sliderDialog = SliderValidationDialog()
        sliderDialog?.show(supportFragmentManager, "slider")
    }

    private class CodeSentCollector(
        private val activity: EmailResetStepFirstActivity
    ) : FlowCollector<FlowResult?> {
        override suspend fun emit(value: FlowResult?) {
            // Only success shows a toast; failures and null emissions pass silently.
            when (value) {
                is FlowResult.Success<*> -> {
                    ToastUtils.showShort(activity.getString(R.string.me_code_send_success))
                }

                else -> {}
            }
        }
    }

    /**
     * Holds no activity reference, since navigation goes through the global ARouter instance.
     */
    private object NavigateEndCollector : FlowCollector<FlowResult?> {
        override suspend fun emit(value: FlowResult?) {
            when (value) {
                is FlowResult.Success<*> -> {
                    ARouter.getInstance().build("/me/reset_mail_end").navigation()
                }

                else -> {
                }
            }
        }
    }

    companion object

}
