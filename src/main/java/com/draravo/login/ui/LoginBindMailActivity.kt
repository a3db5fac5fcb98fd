/*
 * Lets the user bind an email to an account: the click handlers check the typed fields and call
 * the view model, which reports back through two result flows and a countdown LiveData that this
 * activity observes. The view model is created in createViewModel and kept in a field; every later
 * call reaches it with a safe call, so nothing happens if that field is still null. A successful
 * bind closes this page and routes to "/login/userRoles", and an ACCOUNT_LOGIN_SUCCESS event
 * delivered by EventBus also closes it.
 */
package com.draravo.login.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.api.ApiException
import app.chat.state.FlowResult
import app.util.InputValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.VerificationCodeRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.BindMailRequest
import com.draravo.login.databinding.LoginBindMailBinding
import com.draravo.login.viewmodel.LoginBindMailViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

// 绑定邮箱页面
@Route(path = "/login/bindMail")
class LoginBindMailActivity : BaseCompatActivity<LoginBindMailBinding>() {

    // region 依赖与状态
    private var viewModel: LoginBindMailViewModel? = null
    // endregion

    // region 初始化与配置
    // 基类回调：返回ViewModel
    override fun createViewModel(): BaseViewModel {
        // The viewModels() delegate gives an activity-scoped model that outlives configuration
        // changes; saving it in the field lets the click handlers and observers use the same
        // instance.
        val model: LoginBindMailViewModel by viewModels()
        viewModel = model
        return model
    }

    // 基类回调：初始化视图
    override fun initView(savedInstanceState: Bundle?) {
        // The title bar's back button takes the same path as the system back key.
        binding.loginBindMailTitleBar.setBackOnClickListener { onBackPressed() }
        // 配置各控件点击事件、订阅状态流
        setupViews()
    }

    // 基类回调：设置沉浸式状态栏
    override fun initData() {
        // Sets white status and navigation bars; fitsSystemWindows keeps the content below the
        // status bar, and autoDarkModeEnable switches the bar icons to dark so they show on white.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun setupViews() {
        // 绑定各控件点击事件
        bindClickListeners()
        // 订阅 SharedFlow/StateFlow/countdown
        observeFlows()
    }

    private fun bindClickListeners() {
        // 发送验证码按钮：校验邮箱 → 调接口
        binding.loginBindMailSendCodeBtn.setOnClickListener {
            // The keyboard is hidden on every tap, whether or not the checks below pass.
            KeyboardUtils.hideSoftInput(this@LoginBindMailActivity)
            val mail = binding.loginBindMailMailEdit.text.toString().trim()
            // The email is trimmed first, so input made only of spaces counts as empty and gets
            // the same message as a malformed address.
            if (TextUtils.isEmpty(mail) || !InputValidator.isValidEmail(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return@setOnClickListener
            }
            // This is only reached with a valid email; the result comes back through
            // codeSendState, collected in observeFlows.
            viewModel?.sendVerificationCode(VerificationCodeRequest(mail, "5"))
        }
        // 绑定确认按钮：校验邮箱+用户名+验证码 → 绑定
        binding.loginBtnConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@LoginBindMailActivity)
            val mail = binding.loginBindMailMailEdit.text.toString().trim()
            val username = binding.loginBindMailUsernameEdit.text.toString().trim()
            val code = binding.loginBindMailCodeEdit.text.toString().trim()
            // Fields are checked in the order username, email, code, and only the first failure's
            // toast is shown. For example, if all three are empty, only the username message
            // appears.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort(getString(R.string.login_username_check_failed_tips))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mail) || !InputValidator.isValidEmail(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(getString(R.string.login_code_check_failed_msg))
                return@setOnClickListener
            }
            // The code is only checked for being non-empty; the server result arrives through
            // bindMailState.
            viewModel?.bindMail(BindMailRequest(mail, username, code))
        }
    }

    // 订阅验证码发送结果、倒计时、绑定结果三个数据流
    private fun observeFlows() {
        // collect suspends its coroutine for as long as the flow runs, so each flow gets its own
        // launch. launchWhenResumed suspends the block whenever the activity is below RESUMED.
        lifecycleScope.launchWhenResumed {
            // 订阅验证码发送结果
            viewModel?.codeSendState?.collect { result ->
                when (result) {
                    is FlowResult.Success<*> -> {
                        ToastUtils.showShort(getString(R.string.login_code_send_success_msg))
                    }
                    is FlowResult.Failure -> {
                        val exception = result.exception
                        // One API error code is shown with a local string. Any other ApiException
                        // shows the server's msg, and any non-API failure shows the network
                        // timeout text.
                        if (exception is ApiException) {
                            if (exception.code == "AD0008")
                                ToastUtils.showShort(getString(R.string.login_code_send_failed_msg))
                            else ToastUtils.showShort(exception.msg)
                        } else {
                            ToastUtils.showShort(getString(R.string.login_network_time_out))
                        }
                    }
                    else -> {}
                }
            }
        }
        // 倒计时LiveData，drives UI 更新 update button text/color/clickable
        viewModel?.countdownSeconds?.observe(this) { seconds: Long ->
            val finished = (seconds < 0)
            // A negative value means the countdown has ended. At 30 the button reads "30s", is
            // gray and cannot be tapped; at 0 it still shows "0s" and stays locked; at -1 it turns
            // blue, shows the send label and can be tapped again.
            binding.loginBindMailSendCodeBtn.isFocusable = finished
            binding.loginBindMailSendCodeBtn.isClickable = finished
            if (!finished) {
                binding.loginBindMailSendCodeBtn.setBackgroundResource(R.drawable.login_shape_gray_radius_4_width_1)
                binding.loginBindMailSendCodeBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.color_999999, null))
            } else {
                binding.loginBindMailSendCodeBtn.setBackgroundResource(R.drawable.login_shape_blue_radius_4_width_1)
                binding.loginBindMailSendCodeBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.color_4A90E2, null))
            }
            binding.loginBindMailSendCodeBtn.text = if (finished)
                getString(R.string.login_code_send) else "${seconds}s"
        }
        lifecycleScope.launchWhenResumed {
            // 订阅绑定结果
            viewModel?.bindMailState?.collect { result ->
                when (result) {
                    is FlowResult.Success<*> -> {
                        // The message comes from the success payload's news.msg.
                        ToastUtils.showShort(result.news.msg)
                        // Finishing before navigating removes this page from the back stack, so
                        // going back from the roles page does not return here.
                        finish()
                        ARouter.getInstance().build("/login/userRoles").navigation()
                    }
                    is FlowResult.Failure -> {
                        val exception = result.exception
                        // Bind failures use no special codes: API errors show their msg, and
                        // anything else shows the timeout text.
                        if (exception is ApiException) ToastUtils.showShort(exception.msg)
                        else ToastUtils.showShort(getString(R.string.login_network_time_out))
                    }
                    else -> {}
                }
            }
        }
    }

    // endregion

    override fun createBinding(): LoginBindMailBinding = LoginBindMailBinding.inflate(layoutInflater)

    // region 生命周期与事件处理
    // 账号登录成功后关闭本页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only ACCOUNT_LOGIN_SUCCESS acts; other event types are ignored. ThreadMode.MAIN delivers
        // the event on the main thread, so finish() runs there.
        when (event.type) {
            "ACCOUNT_LOGIN_SUCCESS" -> this@LoginBindMailActivity.finish()
        }
    }
    // endregion
}
