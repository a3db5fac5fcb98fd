/*
 * Builds the login screen. It hosts a quick-login fragment and a password-login fragment in one
 * container, and it overlays a slide-check web fragment when needed. initView clears any stored
 * session and adds both fragments hidden. initPage then binds the agreement text, the click
 * handlers and the view-model observers. The loginTab observer calls switchFragment, so the
 * fragments list must be filled before observeViewModels runs. Login results arrive through the
 * view model's flows. The quick-login result is routed to other screens by its userLoginCase.
 * EventBus messages deliver the slide-check result and close the screen after an account login.
 */
package com.draravo.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.AccountRoleVo
import com.draravo.login.data.LoginCaseResult
import com.draravo.login.data.SlideCheckBean
import com.draravo.login.databinding.LoginActivityMainBinding
import com.draravo.login.ui.fragment.PwdLoginFragment
import com.draravo.login.ui.fragment.QuickLoginFragment
import com.draravo.login.viewmodel.LoginRoleUserModel
import com.draravo.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.state.FlowResult
import app.login.cache.LoginCache
import app.login.cache.LoginRegisterStore
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.privacy.PrivacyPolicyUrls
import app.util.InputValidator
import app.util.SentryUserUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * LoginActivity
 * 主页面
 */
@Route(path = "/login/main")
class LoginActivity : BaseCompatActivity<LoginActivityMainBinding>() {

    companion object {
    }

    /**
     * Set in createViewModel. Every use goes through ?., so a missing model turns those calls into
     * no-ops instead of crashes.
     */
    private var loginViewModel: LoginViewModel? = null
    /**
     * Starts at 0, so the first back press always falls outside the 2000 ms window and only shows
     * the exit toast.
     */
    private var lastBackPressTime = 0L
    /**
     * True only while the slide-check overlay is visible. onMessageEvent drops slide results that
     * arrive while it is false.
     */
    private var slideCheckShown = false
    /**
     * Public, and filled from the LOGIN_CHECK_SLIDE_SUCCESS message. It is reset to null each time
     * the overlay is shown, so a result from an earlier check does not carry over.
     */
    var slideCheckBean: SlideCheckBean? = null
    /**
     * Kept in a field so the listener can look itself up and unregister after its first callback.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Index 0 is the quick fragment and index 1 is the password fragment. switchFragment and the
     * confirm button both depend on this order.
     */
    private var fragments = arrayListOf<BaseFragment<*>>()

    override fun createBinding(): LoginActivityMainBinding {
        return LoginActivityMainBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        // The viewModels() delegate scopes the model to this activity. The same instance is handed
        // to both fragments, so their state is what the observers here see.
        val model: LoginViewModel by viewModels()
        return model.also { loginViewModel = it }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .keyboardEnable(true)
            .fullScreen(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Leaves this activity as the only one in the task. LoginCache is then emptied so no
        // earlier login result survives onto this screen.
        ActivityUtils.finishAllActivitiesExceptNewest()
        LoginCache.instance.clearAll()
        // The layout listener is registered before any views are configured, so it fires on the
        // first layout pass after setup.
        setupLayoutListener()
        // Fragments must exist before initPage, because the loginTab observer it registers
        // iterates this list.
        initFragments()
        initPage()
    }

    private fun initFragments() {
        fragments.clear()
        // Both fragments receive this activity's view model.
        fragments.add(QuickLoginFragment(viewModel = loginViewModel))
        fragments.add(PwdLoginFragment(loginViewModel))
        val ft = supportFragmentManager.beginTransaction()
        fragments.forEach {
            ft.add(R.id.fragment_fl, it)
            // Caps each hidden fragment at CREATED, so neither starts or resumes until
            // switchFragment raises its limit.
            ft.setMaxLifecycle(it, Lifecycle.State.CREATED)
            ft.hide(it)
        }
        // commitAllowingStateLoss does not throw if the state was already saved; the transaction
        // can be lost in that case.
        ft.commitAllowingStateLoss()
    }

    /**
     * 设置协议链接
     */
    private fun initServiceText() {
        // The text is built as part1 + part2 + part5 + part4 + padded part6 + part2 + part7 +
        // part4. part2 and part4 frame each link name, and the span offsets below are computed
        // from these pieces' lengths.
        val userServiceStartStr = getString(R.string.login_register_service_part1)
        val userServiceQuotationStr = getString(R.string.login_register_service_part2)
        val userServiceStr = getString(R.string.login_register_service_part5)
        val userServiceEndStr = getString(R.string.login_register_service_part4)
        // The spaces around part6 are counted in whiteSpaceStr.length, which privacyStart adds.
        val whiteSpaceStr = " " + getString(R.string.login_register_service_part6) + " "
        val privacyStr = getString(R.string.login_register_service_part7)
        val serviceContent =
            userServiceStartStr + userServiceQuotationStr + userServiceStr + userServiceEndStr + whiteSpaceStr + userServiceQuotationStr + privacyStr + userServiceEndStr
        val spanString = SpannableString(serviceContent)

        /** 用户协议点击 */
        val userServiceColor: ForegroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.color_00599A));
        val userServiceClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // "cn" or "en" fills the %s in the URL template.
                val lang = if (LanguageManager.getInstance().isChinese()) {
                    "cn"
                } else {
                    "en"
                }

                // The INTERNAL area selects one of two fixed page templates; any other area
                // selects the second.
                val url = if (EnvConfig.instance.area == EnvConfig.Area.INTERNAL) {
                    String.format("https://cn.harborline.example/app/service_%s.html", lang)
                } else {
                    String.format("https://www.harborline.example/app/service_%s.html", lang)
                }

                // Opens the web route with a title and URL extras.
                ARouter.getInstance().build("/web/activity")
                    .withString("EXTRA_WEB_TITLE", getString(R.string.login_register_service_part5))
                    .withString("EXTRA_WEB_URL", url).navigation()
            }

            // Draws the span in the link color with an underline instead of the default link
            // styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.color_00599A)
                ds.isUnderlineText = true
            }
        }
        // Example: with part1 = 10, part2 = 1, part5 = 4 and part4 = 1 characters,
        // userServiceStart = 16. The color span covers [10,16), which includes both framing
        // characters. The click span covers [11,15), only the service name.
        val userServiceStart =
            userServiceStartStr.length + userServiceQuotationStr.length + userServiceStr.length + userServiceEndStr.length
        spanString.setSpan(userServiceColor, userServiceStartStr.length, userServiceStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanString.setSpan(userServiceClickSpan, userServiceStartStr.length + userServiceQuotationStr.length, userServiceStart - userServiceEndStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        /** 隐私政策点击 */
        val privacyColor: ForegroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.color_00599A));
        val privacyClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val lang = if (LanguageManager.getInstance().isChinese()) {
                    "cn"
                } else {
                    "en"
                }

                val url = if (EnvConfig.instance.area == EnvConfig.Area.INTERNAL) {
                    String.format(PrivacyPolicyUrls.getPrivacyUrlCn(), lang)
                } else {
                    String.format(PrivacyPolicyUrls.getPrivacyUrl(), lang)
                }
                ARouter.getInstance().build("/web/activity")
                    .withString("EXTRA_WEB_TITLE", getString(R.string.login_privacy))
                    .withString("EXTRA_WEB_URL", url).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.color_00599A)
                ds.isUnderlineText = true
            }
        }
        // Continuing the example, a padded part6 of 5 characters gives privacyStart = 21. The
        // color span runs to the end of the string, and the click span stops before the closing
        // part4.
        val privacyStart = userServiceStartStr.length + userServiceQuotationStr.length + userServiceStr.length + userServiceEndStr.length + whiteSpaceStr.length
        spanString.setSpan(privacyColor, privacyStart, spanString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanString.setSpan(privacyClickSpan, privacyStart, spanString.length - userServiceEndStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.serviceTv.text = spanString
        // ClickableSpan.onClick only fires with LinkMovementMethod set. The transparent highlight
        // stops a colored block from appearing on tap.
        binding.serviceTv.movementMethod = LinkMovementMethod.getInstance()
        binding.serviceTv.highlightColor = Color.TRANSPARENT
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showSlideCheck(show: Boolean) {
        if (show) {
            slideCheckShown = true
            binding.fragment2Fl.visibility = View.VISIBLE
            val webFragment = ARouter.getInstance().build("/channel/webfragment")
                .withString("url", "file:///android_asset/app_slider_check.html")
                .navigation() as BaseFragment<*>?
            if (webFragment != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.fragment_2_fl, webFragment)
                ft.commitAllowingStateLoss()
            }
            // Clears the previous result so only a success message received during this showing
            // fills it.
            slideCheckBean = null
        } else {
            binding.fragment2Fl.visibility = View.GONE
            slideCheckShown = false
        }
    }

    /**
     *  监听ViewModel
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun observeViewModels() {

        // The passwordVisible value chooses the checked or unchecked image for checkServiceIv.
        // togglePasswordVisible flips it from that view's click handler.
        loginViewModel?.passwordVisible?.observe(this) { passwordVisible ->
            binding.checkServiceIv.setImageResource(
                if (passwordVisible) R.drawable.login_checked else R.drawable.login_unchecked
            )
        }

        loginViewModel?.loginTypeState?.observe(this) {
            // Values of 3 or more show the slide check; lower values hide it.
            showSlideCheck(it >= 3)
        }

        // Two separate tests run here. Only "Pwd" shows the reset link, and only "Quick" selects
        // fragment 0. Any other value hides the reset link and shows the password fragment.
        loginViewModel?.loginTab?.observe(this) { loginTab ->
            KeyboardUtils.hideSoftInput(this)
            if (loginTab == "Pwd") {
                binding.loginResetPwdTv.visibility = View.VISIBLE
                binding.typeQuick.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E));
                binding.typePwd.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E));
            } else {
                binding.loginResetPwdTv.visibility = View.GONE
                binding.typeQuick.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E));
                binding.typePwd.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E));
            }

            if (loginTab == "Quick") {
                binding.loginBtnConfirm.text = getString(R.string.login_and_register)
                switchFragment(0)
            } else {
                binding.loginBtnConfirm.text = getString(R.string.login_app)
                switchFragment(1)
            }
        }

        // 密码登录
        lifecycleScope.launchWhenResumed {
            loginViewModel?.pwdLoginEventFlow?.collect {
                when (it) {
                    is FlowResult.Success<*> -> {
                        // The success extra is read as a String. Only a non-empty value that
                        // passes InputValidator.isValidPassword proceeds to checkRegisterResult.
                        // Otherwise the user is sent to password reset with need_account false.
                        val token = it.extra as? String
                        if (!TextUtils.isEmpty(token) && InputValidator.isValidPassword(token)) {
                            SentryUserUtils.updateSentryUser()
                            loginViewModel?.checkRegisterResult()
                        } else {
                            ToastUtils.showLong(getString(R.string.login_pwd_need_reset_tips))
                            ARouter.getInstance().build("/login/pwdReset")
                                .withBoolean("need_account", false).navigation()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // 邮箱登录
        lifecycleScope.launchWhenResumed {
            // A mail login success takes the same path as a password success: update the Sentry
            // user, then checkRegisterResult.
            loginViewModel?.mailLoginEventFlow?.collect {
                if (it is FlowResult.Success<*>) {
                    SentryUserUtils.updateSentryUser()
                    loginViewModel?.checkRegisterResult()
                }
            }
        }


        // 短信登录
        lifecycleScope.launchWhenResumed {
            loginViewModel?.quickLoginEventFlow?.collect {
                if (it is FlowResult.Success<*>) {
                    // Only a LoginCaseResult payload is routed; any other data type is ignored.
                    val resultData = it.news.data
                    if (resultData is LoginCaseResult) {
                        val registerCache = LoginRegisterStore.instance.getRegisterInfo()
                        // A cached roleType of 2 maps to the agent role. A value of 1, any other
                        // value, or a missing cache maps to the owner role.
                        val loginType = registerCache?.roleType
                        val roleType =
                            if (loginType == 1) {
                                "LOGIN_TYPE_ROLE_SHIP_OWNER"
                            } else if (loginType == 2) {
                                "LOGIN_TYPE_ROLE_SHIP_AGENT"
                            } else {
                                "LOGIN_TYPE_ROLE_SHIP_OWNER"
                            }
                        val companyName = registerCache?.companyName ?: ""
                        // A null userLoginCase, or a value outside 1 to 9, matches no branch and
                        // nothing happens.
                        when (resultData.userLoginCase) {
                            1 -> {
                                // Case 1 takes the role and company name from the registration
                                // cache.
                                LoginEnterpriseCertificationActivity.start(
                                    this@LoginActivity,
                                    roleType,
                                    companyName,
                                    resultData.userLoginCase ?: 0
                                )
                            }

                            2 -> {
                                // Case 2 passes only the login case.
                                LoginEnterpriseCertificationActivity.start(this@LoginActivity, loginCase = 2)
                            }

                            3 -> {
                                // Case 3 continues through queryInvitation.
                                submitLogin()
                            }

                            4 -> {
                                // ifJumpToSaas defaults to false when null, so the inquiry button
                                // is shown unless the response sets it to true.
                                LoginJoinCompanySuccessActivity.start(
                                    this@LoginActivity,
                                    1,
                                    1,
                                    isShowInquiryButton = !(resultData.ifJumpToSaas ?: false)
                                )
                            }

                            5 -> {
                                LoginJoinCompanySuccessActivity.start(
                                    this@LoginActivity,
                                    2,
                                    2
                                )
                            }

                            // Cases 6 and 7 fix the role themselves and read the company name from
                            // the response, not from the registration cache.
                            6 -> {
                                LoginEnterpriseCertificationActivity.start(
                                    this@LoginActivity,
                                    "LOGIN_TYPE_ROLE_SHIP_OWNER",
                                    resultData.companyInfo?.name ?: "",
                                    resultData.userLoginCase ?: 0
                                )
                            }

                            7 -> {
                                LoginEnterpriseCertificationActivity.start(
                                    this@LoginActivity,
                                    "LOGIN_TYPE_ROLE_SHIP_AGENT",
                                    resultData.companyInfo?.name ?: "",
                                    resultData.userLoginCase ?: 0,
                                    resultData.companyInfo?.ports
                                )
                            }

                            8 -> {

                                // 调用账号登录接口直接登录
                                ActivityUtils.finishAllActivitiesExceptNewest()
                                val companyId = LoginCache.instance.getLoginResult()?.companyId
                                System.out.println(">>>>>>companyId");
                                System.out.println(companyId.toString());
                                // LoginRoleUserModel is built with its constructor rather than
                                // viewModels(), so this activity's ViewModelStore does not hold
                                // it.
                                LoginRoleUserModel().loginWithAccount(
                                    AccountLoginRequest(companyId.toString()), 1, false
                                )

                            }
                            9 -> {
                                // Case 9 closes the other activities and shows a short toast.
                                ActivityUtils.finishAllActivitiesExceptNewest()
                                ToastUtils.showShort("审核被拒,请前往SaaS重新提交审核信息");
                            }
                        }
                    }
                }
            }
        }

        // 查询用户角色接口
        lifecycleScope.launchWhenResumed {
            // Only an AccountRoleVo payload from a successful role query is passed on to
            // handleAccountRoles.
            loginViewModel?.companyMemberEventFlow?.collect {
                if (it is FlowResult.Success<*>) {
                    val result = it.news.data
                    val extraValue = it.extra as? Int
                    if (result is AccountRoleVo) {
                        loginViewModel?.handleAccountRoles(result)
                    }
                }
            }
        }
    }


    /**
     *  初始化页面
     */
    private fun initPage() {

        // 适配状态栏高度
        val marginParams: ViewGroup.MarginLayoutParams? = binding.langTv.layoutParams as? ViewGroup.MarginLayoutParams
        // The status bar is transparent, so langTv is pushed below it by the bar height plus
        // ConvertUtils.dp2px(12f).
        marginParams?.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(12f)

        //  协议书内容
        initServiceText()
        // Set after initServiceText, and before the click handlers and observers are bound.
        binding.langTv.text = getLangLabel()
        bindClickListeners()
        observeViewModels()
    }


    /**
     * Returns the code of the language the button switches to: "EN" while Chinese is active and
     * "CN" otherwise.
     */
    private fun getLangLabel(): String {
        val isCn = LanguageManager.getInstance().isChinese()
        // 当前是中文，则显示英文按钮提示；若当前是英文，则显示中文
        val label = if (isCn) "en" else "cn"
        return label.uppercase(Locale.ROOT)
    }

    /**
     * 保证底部显示位置
     */
    private fun setupLayoutListener() {
        // The listener removes itself on its first callback, so minHeight is set once, from the
        // first measured root height.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            layoutListener?.let {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
                // Example: a 2000 px root at density 3 gives 2000 − 459 = 1541 px of minimum
                // height.
                val height = binding.root.measuredHeight
                // contentCl is at least the root's measured height minus ConvertUtils.dp2px(153f); a
                // longer form makes it taller (it scrolls), so the bottom logo stays below the form.
                binding.contentCl.minHeight = height - ConvertUtils.dp2px(153f)
            }
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second press within 2000 ms finishes the activity; exactly 2000 also finishes it.
        // Example: presses at 10000 and then 11500 differ by 1500, so the second press finishes. A
        // second press at 12500 differs by 2500, so it shows the toast again and records 12500.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            ToastUtils.showShort(getString(R.string.login_exit_tips))
        } else {
            finish()
        }
    }

    /**
     * EventBus delivers on the main thread, so view and field updates here need no extra thread
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            // 滑块验证成功
            "LOGIN_CHECK_SLIDE_SUCCESS" -> {
                if (slideCheckShown) {
                    // The payload's toString() is parsed by Gson as JSON into a SlideCheckBean.
                    val result = event.messageData?.toString()
                    if (result != null) {
                        slideCheckBean = GsonUtils.fromJson(result, SlideCheckBean::class.java)
                    }
                }
            }

            // 登录成功
            "ACCOUNT_LOGIN_SUCCESS" -> {
                // Closes the login screen once an account login reports success.
                finish()
            }
        }
    }

    private fun submitLogin() {
        // Reached from case 3 of the quick-login routing.
        loginViewModel?.queryInvitation()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {

        // Flips passwordVisible, whose observer swaps this view's image.
        binding.checkServiceIv.setOnClickListener {
            loginViewModel?.togglePasswordVisible()
        }

        binding.typeQuick.setOnClickListener {
            // The tab buttons only change loginTab; the observer does the view and fragment
            // switching.
            loginViewModel?.setLoginTab("Quick")
        }

        binding.typePwd.setOnClickListener {
            loginViewModel?.setLoginTab("Pwd")
        }

        /** 找回密码按钮 */
        binding.loginResetPwdTv.setOnClickListener {
            // Hides the keyboard before opening password reset, which is routed without the
            // need_account extra.
            KeyboardUtils.hideSoftInput(this)
            ARouter.getInstance().build("/login/pwdReset").navigation()
        }


        // 切换语言
        binding.langTv.setOnClickListener {
            val isCn = LanguageManager.getInstance().isChinese()
            // Toggles between "zh-CN" and "en-US".
            val newLang = if (isCn) "en-US" else "zh-CN"
            // After saving the language, the login route is relaunched with NEW_TASK|CLEAR_TASK.
            // That clears the current task, and the new instance runs initView again, which also
            // clears LoginCache.
            LanguageManager.getInstance().setLanguage(newLang)
            // 重启当前界面
            ARouter.getInstance().build("/login/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        }

        binding.loginBtnConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // A null tab, before any value is set, or any value other than "Quick" selects the
            // password fragment.
            val loginTab = loginViewModel?.loginTab?.value
            val fragment = if (loginTab == "Quick") fragments.get(0) else fragments.get(1)
            // The type checks choose which submit method runs; each fragment handles its own
            // input.
            if (fragment is QuickLoginFragment) {
                fragment.submitQuickLogin()
            } else if (fragment is PwdLoginFragment) {
                fragment.onLoginClick()
            }
        }
    }

    /**
     * The selected index is shown and allowed to RESUME. Every other fragment is hidden and capped
     * at STARTED, which also lifts them from the CREATED cap set in initFragments.
     */
    private fun switchFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f ->
            if (index == i) {
                ft.show(f)
                ft.setMaxLifecycle(f, Lifecycle.State.RESUMED)
            } else {
                ft.hide(f)
                ft.setMaxLifecycle(f, Lifecycle.State.STARTED)
            }
        }
        ft.commitAllowingStateLoss()
    }
}
