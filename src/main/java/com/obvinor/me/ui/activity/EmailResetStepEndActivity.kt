/*
 * Runs the last step of an email reset. The user enters an email and a verification code, which
 * are checked on the screen before being passed to MeMailResetViewModel. initView gets the view
 * model first, then sets up listeners and observers. The view model's mailCountdown data sets the
 * state of the send-code button. Two result flows show a toast when a code is sent or the mail is
 * bound; any other result gives no feedback here.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.util.InputValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.VerificationCodeRequest
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityEmailResetEndBinding
import com.obvinor.me.viewmodel.MeMailResetViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/me/reset_mail_end")
class EmailResetStepEndActivity : BaseCompatActivity<MeActivityEmailResetEndBinding>() {
    /**
     * Set in initView before initViews runs. Every use goes through a safe call, so any call made
     * before then does nothing.
     */
    private var viewModel:MeMailResetViewModel? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The delegate is lazy, and storing it in the field creates the instance at once. It is
        // scoped to this activity, so it outlives configuration changes.
        val model: MeMailResetViewModel by viewModels()
        viewModel = model
        initViews()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityEmailResetEndBinding {
        return MeActivityEmailResetEndBinding.inflate(layoutInflater)
    }

    private fun MeActivityEmailResetEndBinding.onBackClick(view: View) = onBackPressed()

    /**
     * Checks run in order: empty email, email format, then code. The first one that fails shows a
     * toast and returns, so bindMail only gets trimmed values that passed all three.
     */
    private fun MeActivityEmailResetEndBinding.onSubmitClick(view: View) {
        val inputEmail = emailEd.text.toString().trim()
        if (TextUtils.isEmpty(inputEmail)) {
            ToastUtils.showShort(getString(R.string.me_mail_input_hint))
            return
        }
        if (!InputValidator.isValidEmail(inputEmail)) {
            ToastUtils.showShort(getString(R.string.me_email_input_error_tips))
            return
        }

        val inputCode = resetMailCodeEdit.text.toString().trim()
        if (!InputValidator.isValidCode(inputCode)) {
            ToastUtils.showShort(getString(R.string.me_code_hint))
            return
        }
        viewModel?.bindMail(inputEmail,inputCode)
    }



    /**
     * Only the email is checked here; the code field is not read.
     */
    private fun  MeActivityEmailResetEndBinding.onSendCodeClick(view: View) {
        val inputEmail = emailEd.text.toString().trim()
        if (!InputValidator.isValidEmail(inputEmail)) {
            ToastUtils.showShort(getString(R.string.me_email_input_error_tips))
            return
        }
        viewModel?.verifyCode(VerificationCodeRequest(inputEmail,"5"))
    }

    // A negative value means the countdown has finished and the code can be sent again
    private fun MeActivityEmailResetEndBinding.updateCountdown(it: Long) {
        // For example, a count of 30 makes the button unclickable and grey, with the resend text
        // and "(30s)". A count of -1 makes it clickable and blue, with the send text.
        resetMailSendCodeBtn.isFocusable = it < 0
        resetMailSendCodeBtn.isClickable = it < 0
        if (it >= 0) resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_bbbbbb_radius_4) else resetMailSendCodeBtn.setBackgroundResource(
            R.drawable.me_shape_00599a_radius_4
        )
        resetMailSendCodeBtn.text =
            if (it < 0) getString(R.string.me_code_send) else "${getString(R.string.me_code_resend)}(${it}s)"
    }

    private fun initListeners() = with(binding) {
        resetMailTitleBar.setBackOnClickListener { onBackClick(it) }
        resetMailTitleBar.setIvEndOnClickListener { onSubmitClick(it) }
        emailEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the background changes here. Whether the button can be clicked stays as
                // updateCountdown last set it, so typing during a countdown can give it the active
                // color while it still cannot be clicked.
                if (s?.toString()?.isNotEmpty() == true) {
                    resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_00599a_radius_4)
                } else {
                    resetMailSendCodeBtn.setBackgroundResource(R.drawable.me_shape_bbbbbb_radius_4)
                }
            }
        })
        resetMailSendCodeBtn.setOnClickListener { onSendCodeClick(it) }

    }

    private fun observeViewModel() = with(binding) {
        viewModel?.mailCountdown?.observe(this@EmailResetStepEndActivity) {
            // Null values are skipped, so the button keeps its last state.
            it?.let { count -> updateCountdown(count) }
        }
        // Collection pauses while the activity is not resumed, and it is cancelled with
        // lifecycleScope when the activity is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel?.verifyCodeResultFlow?.collect { result ->
                when (result){
                    is FlowResult.Success<*> -> {
                        ToastUtils.showShort(getString(R.string.me_code_send_success))
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel?.bindMailResultFlow?.collect { result ->
                when (result){
                    is FlowResult.Success<*> -> {
                        ToastUtils.showShort(getString(R.string.me_email_bind_success))
                    }
                    else -> {}
                }
            }
        }
    }


    private fun initViews() {
        // Listeners are set before the observers, so any countdown value that arrives at once
        // lands on a button that is already wired.
        initListeners()
        initExtras()
        observeViewModel()
    }

    private fun initExtras() {

    }

}
