/*
 * Runs the screen where an invited person joins a company by phone or email with a one-time code.
 * It reads mobile, region id, token and email from the launch intent and passes the token to
 * LoginViewModel. The invitation that comes back sets the hint texts and the active login type.
 * Sending a code is a chain of steps: the send button checks the input and opens a privacy web
 * dialog; a privacy-confirm MessageEvent then opens a slider check in phone mode or calls
 * submitLogin directly in email mode; a slide-success event also calls submitLogin. The join
 * button checks the input again and calls inviteJoin, and every step reads the shared loginType
 * field, which must match the visible input block.
 */
package com.draravo.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.obvinor.lib_common.dialog.SliderValidationDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.LoginInviteJoinReqEntity
import com.draravo.login.data.LoginQueryInvitationEntity
import com.draravo.login.data.SlideCheckBean
import com.draravo.login.databinding.LoginActivityInviteJoinCompanyBinding
import com.draravo.login.viewmodel.LoginViewModel
import com.draravo.web.dialog.WebViewDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.common.setOnDebouncedClickListener
import app.chat2.LanguageManager
import app.util.InputValidator
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Reachable through ARouter at this path. The language toggle relaunches through the same path and
 * copies the intent extras over, so the screen reopens with the same mobile, region, token and
 * email.
 */
@Route(path = "/login/invite")
class LoginInviteJoinCompanyActivity : BaseCompatActivity<LoginActivityInviteJoinCompanyBinding>() {

    /**
     * Invitation received from invitationEventFlow. While it is null, updateHintTexts does nothing
     * and joinProcess sends an empty account id and type.
     */
    private var invitationEntity: LoginQueryInvitationEntity? = null
    /**
     * Slider result parsed in onMessageEvent. While it is null, submitLogin sends no captcha data.
     */
    private var slideCheck: SlideCheckBean? = null
    /**
     * Only one slider dialog is kept at a time: showSliderDialog dismisses this one before making
     * a new one, and a slide-success event also dismisses it.
     */
    private var sliderDialog: SliderValidationDialog? = null
    /**
     * Kept in a field so the listener can pass itself to removeOnGlobalLayoutListener on its first
     * call.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * These four values are copied from the intent extras in initView. A missing extra becomes an
     * empty string, and the text "undefined" is treated as no value.
     */
    private var mobile: String = ""
    private var phoneCode: String = ""
    private var token: String = ""
    private var email: String = ""

    /**
     * Activity-scoped LoginViewModel; createViewModel returns this same instance.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun createBinding(): LoginActivityInviteJoinCompanyBinding {
        return LoginActivityInviteJoinCompanyBinding.inflate(layoutInflater)
    }
    /** 1：手机 2邮箱 */
    private var loginType = 1   // 默认手机号登录

    companion object Launcher {

        /**
         * Puts each argument under the extra key that initView reads back. Null arguments are
         * allowed and become empty strings there. The language toggle relaunches with the same
         * four keys.
         */
        fun start(context: Context, mobile: String?, phoneCode: String?, token: String?, email: String?) {
            val intent = Intent(context, LoginInviteJoinCompanyActivity::class.java)
            intent.putExtra("me_extra_mobile", mobile)
            intent.putExtra("me_extra_phone_code", phoneCode)
            intent.putExtra("me_extra_token", token)
            intent.putExtra("me_extra_email", email)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    /** 根据根布局高度调整内容区高度 */
    private fun registerLayoutListener() {
        // On the first global layout, once the root has a measured height, the content area is
        // sized from it. Example: a 2000 px root on a 3x density screen gives 2000 − 459 = 1541
        // px.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {

            // 只执行一次，移除监听
            layoutListener?.let {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)

                // If the content view has no layout params yet, a match-parent width, wrap-content
                // height pair is created and then given the computed height.
                val layoutParams = binding.contentCl.layoutParams ?: ViewGroup.LayoutParams(-1, -2)
                // The content area takes the root's measured height minus ConvertUtils.dp2px(153f). It
                // is not recomputed after later layout changes.
                layoutParams.height = binding.root.measuredHeight - ConvertUtils.dp2px(153f)
                binding.contentCl.layoutParams = layoutParams
            }
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Registered first so the listener is in place before the first layout pass.
        registerLayoutListener()
        // The extras are read before bindListeners runs, because the phoneCodeList observer and
        // applyLoginType compare against these fields.
        intent?.let {
            mobile = it.getStringExtra("me_extra_mobile") ?: ""
            phoneCode = it.getStringExtra("me_extra_phone_code") ?: ""
            token = it.getStringExtra("me_extra_token") ?: ""
            email = it.getStringExtra("me_extra_email") ?: ""
        }

        val lp = binding.langTv.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Because the status bar is made transparent in initData, the language label is pushed
            // down by the status bar height plus ConvertUtils.dp2px(12f).
            lp.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(12f)
        }
        // The label shows the code of the language a tap switches to; see getLangCode.
        binding.langTv.text = getLangCode()
        bindListeners()

        // The literal "undefined" is treated the same as a missing token. The phone codes are only
        // loaded when a region value came in, because the phoneCodeList observer needs it to
        // preselect a region.
        if(token?.isNotEmpty() == true && token != "undefined") {
            // The token login is what feeds the invitation and user-data flows collected in
            // bindListeners. Without a usable token no lookup starts here, and the hint texts stay
            // unset.
            viewModel.loginWithToken(token)

            if(phoneCode.isNotEmpty() && phoneCode != "undefined") {
                viewModel.loadPhoneCodes()
            }
        }
    }

    override fun initData() {
        // Makes the status bar transparent, which is why initView adds the status bar height to
        // the language label's top margin. The keyboard mode keeps the soft keyboard hidden at
        // start and pans the window when the keyboard opens.
        ImmersionBar.with(this)
            .transparentStatusBar()          // 透明状态栏
            .statusBarDarkFont(false)        // 状态栏字体浅色
            .navigationBarDarkIcon(true)     // 导航栏图标深色
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)       // 黑暗模式
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .keyboardEnable(true)
            .fullScreen(false)
            .init()
    }

    private fun bindListeners() {

        binding.langTv.setOnClickListener {
            // 切换多语言
            val languageManager = LanguageManager.getInstance()
            // Toggles between the two language tags: any language that is not Chinese switches to
            // Chinese.
            val newLang = if (languageManager.isChinese()) "en-US" else "zh-CN"
            languageManager.setLanguage(newLang)

            // Relaunches this same screen in a fresh task so the new language applies. CLEAR_TASK
            // removes the current instance. The extras carry the original intent values forward,
            // not the text the user typed.
            ARouter.getInstance()
                .build("/login/invite")
                .withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                .withString("me_extra_mobile", mobile)
                .withString("me_extra_phone_code", phoneCode)
                .withString("me_extra_token", token)
                .withString("me_extra_email", email)
                .navigation()
        }

        // 查询邀请信息
        lifecycleScope.launch {

            // Collected in the activity's lifecycle scope; null emissions are ignored.
            viewModel.invitationEventFlow.collect { invite ->

                if (invite != null) {

                    // Only the three listed account types are handled here. Any other or missing
                    // type shows a dialog that cannot be cancelled; its cancel action opens the
                    // main login route and its confirm action closes this screen. The code below
                    // still runs in that case, so the entity and hints are set while the dialog is
                    // showing.
                    if((invite.joinAccountType == null) || (!setOf(
                            "consignee", "consigner", "voyageManager").contains(invite.joinAccountType))) {
                        CommonDialog.Builder()
                            .withMessage(getString(R.string.login_text_view_webpage))
                            .withCancelable(false)
                            .withShowTitleBar(false)
                            .withCancelAction(onCancel = {
                                // 跳转到登录页
                                ARouter.getInstance().build("/login/main").navigation()
                                finish()
                            })
                            .withConfirmAction(onConfirm = {
                                finish()
                            }).build().show(supportFragmentManager, "oiler")
                    }

                    invitationEntity = invite

                    // type must be non-null here, because both calls force-unwrap it. It uses the
                    // same 1 and 2 values as loginType. The hints are built before applyLoginType
                    // updates the field.
                    updateHintTexts(invite.type!!)

                    applyLoginType(loginType = invite.type!!)
                }
            }
        }

        // Clears all three inputs, then applyLoginType refills the newly shown field from the
        // intent value. The hint texts are rebuilt for the new mode only if invitationEntity is
        // already set.
        binding.tvChangeLogin.setOnClickListener {
            // 切换登录方式
            binding.loginMailEdit.setText("")
            binding.loginPhoneEdit.setText("")
            binding.codeEdit.setText("")
            if(loginType == 1) {
                updateHintTexts(2)
                applyLoginType(loginType = 2)
                loginType = 2
            }else if(loginType == 2) {
                updateHintTexts(1)
                applyLoginType(loginType = 1)
                loginType = 1
            }
        }

        binding.loginPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Here, counting down means more than 0 seconds are left, while the countdown
                // observer treats 0 as still counting.
                updateSendButtonBackground(
                    (viewModel.countdownSeconds.value ?: 0L) > 0
                )

                updateClearIcons()

                // 区号为86时手机号最多11位
                val input = binding.loginPhoneEdit.text.toString() ?: ""
                // The 11-digit cap applies only to region 86 or when no region is selected.
                // Example: pasting 123456789012 leaves 12345678901 with the cursor at the end.
                // setText runs this watcher again, which then sees 11 characters and stops.
                if (input.length > 11) {
                    val clipped = input.substring(0, 11)
                    val currentPhoneCode = viewModel.selectedPhoneCode.value

                    if((currentPhoneCode?.phoneCode ?: "86") == "86") {
                        binding.loginPhoneEdit.setText(clipped)
                        binding.loginPhoneEdit.setSelection(clipped.length)
                    }
                }
            }
        })

        // 监听倒计时秒数
        viewModel.countdownSeconds.observe(this) { seconds ->
            seconds?.let {
                // A negative value is the idle state: the button can be tapped and shows the send
                // label. From 0 up it is locked and shows the resend label with the seconds left;
                // for example, 30 gives the resend label followed by (30s).
                binding.registerSendCodeBtn.isFocusable = it < 0
                binding.registerSendCodeBtn.isClickable = it < 0
                updateSendButtonBackground(it >= 0)
                binding.registerSendCodeBtn.text = if (it < 0) {
                    getString(R.string.login_code_send)
                } else {
                    getString(R.string.login_code_resend) + "(${it}s)"
                }
            }
        }

        // 获取验证码/重新发送
        binding.registerSendCodeBtn.setOnClickListener {
            // These checks only decide whether the privacy dialog opens; no code is sent on this
            // tap. Sending follows from the LOGIN_PRIVACY_CONFIRM event handled in onMessageEvent.
            val phoneInput = binding.loginPhoneEdit.text.toString().trim()
            val mailInput = binding.loginMailEdit.text.toString().trim()

            if (loginType == 1) {
                // 手机号校验
                if (TextUtils.isEmpty(phoneInput)) {
                    ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                    return@setOnClickListener
                }

                val currentPhoneCode = viewModel.selectedPhoneCode.value

                // With no region chosen, the number is checked against 86, the same default used
                // everywhere on this screen.
                if (!InputValidator.isValidPhone(phoneInput, currentPhoneCode?.phoneCode ?: "86")) {
                    ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                    return@setOnClickListener
                }

            } else {
                // 邮箱校验
                if (TextUtils.isEmpty(mailInput)) {
                    ToastUtils.showShort(getString(R.string.login_mail_hint))
                    return@setOnClickListener
                }

                if (!InputValidator.isValidEmail(mailInput)) {
                    ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                    return@setOnClickListener
                }
            }

            // 打开协议
            openPrivacyWebView()
        }

        // 选择区号
        binding.phoneCountryCodeTv.setOnClickListener {
            // The chosen country is copied into a PhoneCodeVo, with initial passed twice and null
            // in the seventh position, and set on selectedPhoneCode. That observer then updates
            // the label and the send button.
            SelectPhoneCodeDialog.Builder()
                .setSelectListener { country ->
                    val phoneCodeVo = PhoneCodeVo(
                        country.code,
                        country.id,
                        country.initial,
                        country.initial,
                        country.name,
                        country.nameCn,
                        null,
                        country.phoneCode,
                        country.nationalFlagUrl
                    )
                    viewModel.selectedPhoneCode.value = phoneCodeVo
                }
                .build()
                .show(supportFragmentManager, "phoneCode")
        }

        // Runs on every region change, including the one made by the phoneCodeList observer, so
        // the phone number is rechecked against the new region.
        viewModel.selectedPhoneCode.observe(this) { phoneCodeVo ->
            phoneCodeVo?.let {
                binding.phoneCountryCodeTv.text = "+" + (it.phoneCode ?: "86")
            }

            updateSendButtonBackground(
                (viewModel.countdownSeconds.value ?: 0L) > 0
            )
        }

        // 输入变化 → 更新按钮背景
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSendButtonBackground(
                    (viewModel.countdownSeconds.value ?: 0L) > 0
                )
                updateClearIcons()
            }
        }

        // 监听输入框焦点
        val focusListener = View.OnFocusChangeListener { _, _ ->
            updateClearIcons()
        }

        // The phone field is left out here because it already has its own watcher with the length
        // cap.
        binding.loginMailEdit.addTextChangedListener(inputWatcher)
        binding.codeEdit.addTextChangedListener(inputWatcher)

        // Clear icons depend on focus as well as on text, so a focus change also refreshes them.
        binding.loginPhoneEdit.onFocusChangeListener = focusListener
        binding.loginMailEdit.onFocusChangeListener = focusListener
        binding.codeEdit.onFocusChangeListener = focusListener

        // 手机号清空按钮
        binding.clearPhoneIv.setOnClickListener {
            binding.loginPhoneEdit.setText("")
        }

        // 邮箱清空按钮
        binding.clearMailIv.setOnClickListener {
            binding.loginMailEdit.setText("")
        }

        // 验证码清空按钮
        binding.clearCodeIv.setOnClickListener {
            binding.codeEdit.setText("")
        }

        /** 加入 */
        binding.tvJoin.setOnDebouncedClickListener {
            joinProcess()
        }

        lifecycleScope.launch {

            // A non-null user from the token login is then logged in by id; null values are
            // skipped.
            viewModel.userDataEventFlow.collect { userInfo ->

                // 登录账号
                if(userInfo != null) {
                    viewModel.loginWithUserId(userInfo.id)
                }
            }
        }

        // 区号数据
        viewModel.phoneCodeList.observe(this) { phoneCodes ->
            phoneCodes?.forEach { phoneCodeVo ->
                if(phoneCode == phoneCodeVo.id) {
                    // 使用登录区号
                    viewModel.selectedPhoneCode.value = phoneCodeVo
                    // Stops at the first region whose id equals the phoneCode extra. If none
                    // matches, the selection stays as it was.
                    return@observe
                }
            }
        }

    }

    /**
     * Reads the visible input, checks it for the current loginType, requires a code, then builds
     * the request and calls inviteJoin. The account is read by which block is visible but checked
     * by loginType; applyLoginType keeps the two in step. Each failed check shows one toast and
     * stops.
     */
    private fun joinProcess() {

        var loginAcc : String =""
        var loginMail : String =""

        // 获取输入的账户和邮箱
        if(binding.phoneInputCl.visibility == View.VISIBLE) {
            loginAcc = binding.loginPhoneEdit.text.toString().trim()
        }else{
            loginMail = binding.loginMailEdit.text.toString().trim()
        }
        val loginCode: String = binding.codeEdit.text.toString().trim()

        if(loginType == 2) {
            // 邮箱登录
            if (TextUtils.isEmpty(loginMail)) {
                // 提示输入邮箱
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            }

            if(!InputValidator.isValidEmail(loginMail)) {
                // 提示邮箱格式错误
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return
            }
        } else {
            // 手机号登录
            // 手机号必须填写
            if(TextUtils.isEmpty(loginAcc)) {
                // 提示输入手机号
                ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                return
            }

            // 手机号格式校验
            val currentPhoneCode = viewModel.selectedPhoneCode.value
            if (!InputValidator.isValidPhone(loginAcc, currentPhoneCode?.phoneCode ?: "86")) {
                ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                return
            }
        }

        // The code is only checked for being non-empty.
        if(TextUtils.isEmpty(loginCode)) {
            // 提示输入验证码
            ToastUtils.showShort(getString(R.string.login_code_hint))
            return
        }

        val currentPhoneCode = viewModel.selectedPhoneCode.value

        // Without a chosen region, the request falls back to 86 and to the fixed region id on the
        // next line.
        var phoneRegion = currentPhoneCode?.phoneCode ?: "86"
        var phoneRegionId = currentPhoneCode?.id ?: "563886dc1920abd8e88d54f5"

        // Phone mode sends the mobile with both the region id and the region value. Email mode
        // sends an empty mobile and null region fields. Both carry the token from the intent.
        val entity = if(loginType == 1) {
            LoginInviteJoinReqEntity(
                code = loginCode,
                email = "",
                mobile = binding.loginPhoneEdit.text.toString().trim(),
                phoneCode = phoneRegionId,
                phoneCodeValue = phoneRegion,
                token = token
            )
        } else {
            LoginInviteJoinReqEntity(
                code = loginCode,
                email = binding.loginMailEdit.text.toString().trim(),
                mobile = "",
                phoneCode = null,
                phoneCodeValue = null,
                token = token
            )
        }

        // The invitation's join account id and type are sent with the request; if there is no
        // invitation, both are empty strings.
        viewModel.inviteJoin(loginType,
            invitationEntity?.joinAccountId ?: "",
            invitationEntity?.joinAccountType ?: "",
            entity)
    }

    /**
     * Each clear icon shows only while its field has focus and holds text. Otherwise it is GONE,
     * so it takes no space.
     */
    private fun updateClearIcons() {
        binding.clearPhoneIv.visibility = if (binding.loginPhoneEdit.isFocused &&
            !TextUtils.isEmpty(binding.loginPhoneEdit.text)
        ) View.VISIBLE else View.GONE

        binding.clearMailIv.visibility = if (binding.loginMailEdit.isFocused &&
            !TextUtils.isEmpty(binding.loginMailEdit.text)
        ) View.VISIBLE else View.GONE

        binding.clearCodeIv.visibility = if (binding.codeEdit.isFocused &&
            !TextUtils.isEmpty(binding.codeEdit.text)
        ) View.VISIBLE else View.GONE
    }

    /**
     * Uses the b3cde0 drawable while a countdown runs or the active input is invalid, and the
     * 00599a drawable otherwise. Only the input for the current loginType is checked. This sets
     * the background only; the countdown observer sets whether the button can be tapped.
     */
    private fun updateSendButtonBackground(isCountingDown: Boolean) {
        var notReady = false
        if (loginType == 1) {
            // 手机号登录
            val phone = binding.loginPhoneEdit.text.toString().trim()
            val currentPhoneCode = viewModel.selectedPhoneCode.value

            notReady = !InputValidator.isValidPhone(phone, currentPhoneCode?.phoneCode ?: "86")
        } else {
            // 邮箱登录
            val email = binding.loginMailEdit.text.toString().trim()
            notReady = !InputValidator.isValidEmail(email)
        }

        if (isCountingDown || notReady) {
            binding.registerSendCodeBtn.setBackgroundResource(R.drawable.common_bg_b3cde0_corners_25)
        } else {
            binding.registerSendCodeBtn.setBackgroundResource(R.drawable.common_bg_00599a_corners_25)
        }
    }

    /**
     * Sends the code after the privacy confirm in email mode, or after slider success in phone
     * mode. It checks the input again because the text can change while the dialogs are open. In
     * email mode the address replaces the account value, and the boolean argument is true only for
     * email.
     */
    private fun submitLogin() {
        var loginAcc = binding.loginPhoneEdit.text.toString().trim()
        val loginMail = binding.loginMailEdit.text.toString().trim()

        if(loginType == 1) {
            // 手机号登录

            // 手机号必须填写
            if(TextUtils.isEmpty(loginAcc)) {
                // 提示输入手机号
                ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                return
            }

            // 手机号格式校验
            val currentPhoneCode = viewModel.selectedPhoneCode.value
            if (!InputValidator.isValidPhone(loginAcc, currentPhoneCode?.phoneCode ?: "86")) {
                ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                return
            }
        }else {
            // 邮箱登录
            if (TextUtils.isEmpty(loginMail)) {
                // 提示输入邮箱
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            }

            if(!InputValidator.isValidEmail(loginMail)) {
                // 提示邮箱格式错误
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return
            }

            loginAcc = loginMail
        }

        // 滑块校验数据
        val captchaData = slideCheck?.let {
            CommonSliderCheck(
                scene = "nc_login_h5",
                sessionId = it.sessionid ?: "",
                sign = it.sig ?: "",
                token = it.nc_token ?: ""
            )
        }

        viewModel.sendVerificationCode(loginAcc, loginType == 2, "1", captchaData)
    }

    /**
     * Sets loginType, shows one input block and hides the other, and fills the shown field from
     * the intent value; "undefined" gives an empty field. Setting the text fires that field's
     * watcher.
     */
    private fun applyLoginType(loginType: Int) {

        this@LoginInviteJoinCompanyActivity.loginType = loginType
        if (loginType == 1) {
            // 手机号登录
            binding.phoneInputCl.visibility = View.VISIBLE
            binding.mailInputCl.visibility = View.GONE
            if(this.mobile == "undefined") {
                binding.loginPhoneEdit.setText("")
            } else {
                binding.loginPhoneEdit.setText(this.mobile)
            }
        } else {
            // 邮箱登录
            binding.phoneInputCl.visibility = View.GONE
            binding.mailInputCl.visibility = View.VISIBLE
            if(this.email == "undefined") {
                binding.loginMailEdit.setText("")
            } else {
                binding.loginMailEdit.setText(this.email)
            }
        }
    }

    /**
     * Builds two styled hints for type 1 (phone) or type 2 (email). Any other type leaves both
     * texts unchanged, and nothing happens without an invitation.
     */
    private fun updateHintTexts(type: Int) {

        val invite = invitationEntity ?: return

        val cascadeColor = ContextCompat.getColor(this, R.color.color_3E3E3E)
        val blue1Color = ContextCompat.getColor(this, R.color.color_00599A)

        when (type) {
            1 -> {
                // 手机号
                val joinHintFormat = getString(R.string.login_text_join_company_hint_1)
                val methodLabel = getString(
                    R.string.login_text_cell_phone,
                )

                // The method label and company name fill the format's two slots. The name is then
                // found in the result with indexOf, so the formatted text must contain it.
                // Example: a 6-character name starting at index 18 gets a span from 18 to 24.
                val joinHint = String.format(joinHintFormat, methodLabel, invite.joinAccountName)

                val spanned = android.text.SpannableString(joinHint)

                // A null or empty name is left unstyled.
                if (!TextUtils.isEmpty(invite.joinAccountName)) {
                    val start = joinHint.indexOf(invite.joinAccountName.toString())
                    val end = start + invite.joinAccountName!!.length

                    // 字体颜色
                    spanned.setSpan(
                        ForegroundColorSpan(cascadeColor),
                        start,
                        end,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 字体加粗
                    spanned.setSpan(
                        android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                        start,
                        end,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.tvJoinCompany.text = spanned


                val switchHintFormat = getString(R.string.login_text_join_company_hint_2)
                val switchLabel = getString(
                    R.string.login_pwd_login_by_mail
                )

                // The switch hint names the other method, mail here. That label is colored and
                // bolded, and tvChangeLogin shows it; a tap on tvChangeLogin switches modes.
                val switchHint = String.format(switchHintFormat, switchLabel)

                val switchSpan = android.text.SpannableString(switchHint)

                val bStart = switchHint.indexOf(getString(R.string.login_pwd_login_by_mail))
                val bEnd = bStart + getString(R.string.login_pwd_login_by_mail).length

                // 字体颜色
                switchSpan.setSpan(
                    ForegroundColorSpan(blue1Color),
                    bStart,
                    bEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 字体加粗
                switchSpan.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    bStart,
                    bEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvChangeLogin.text = switchSpan
            }

            // Same as the phone case with the labels swapped: the join hint names mail and the
            // switch hint names phone.
            2 -> {
                // 邮箱
                val joinHintFormat = getString(R.string.login_text_join_company_hint_1)
                val methodLabel = getString(
                    R.string.login_text_mail,
                )

                val joinHint = String.format(joinHintFormat, methodLabel, invite.joinAccountName)

                val spanned = android.text.SpannableString(joinHint)

                if (!TextUtils.isEmpty(invitationEntity?.joinAccountName)) {
                    val start = joinHint.indexOf(invitationEntity?.joinAccountName.toString())
                    val end = start + (invitationEntity?.joinAccountName?.length ?: 0)

                    // 字体颜色
                    spanned.setSpan(
                        ForegroundColorSpan(cascadeColor),
                        start,
                        end,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 字体加粗
                    spanned.setSpan(
                        android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                        start,
                        end,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.tvJoinCompany.text = spanned


                val switchHintFormat = getString(R.string.login_text_join_company_hint_2)
                val switchLabel = getString(
                    R.string.login_pwd_login_by_phone
                )

                val switchHint = String.format(switchHintFormat, switchLabel)

                val switchSpan = android.text.SpannableString(switchHint)

                val bStart = switchHint.indexOf(getString(R.string.login_pwd_login_by_phone))
                val bEnd = bStart + getString(R.string.login_pwd_login_by_phone).length

                // 字体颜色
                switchSpan.setSpan(
                    ForegroundColorSpan(blue1Color),
                    bStart,
                    bEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 字体加粗
                switchSpan.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    bStart,
                    bEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvChangeLogin.text = switchSpan
            }
        }
    }

    private fun openPrivacyWebView() {
        // Opened after the send-button checks pass. The LOGIN_PRIVACY_CONFIRM event that continues
        // the send flow is handled in onMessageEvent.
        val webViewDialog = WebViewDialog()
        webViewDialog.setUrl("privacy")
        webViewDialog.show(supportFragmentManager, "webview")
    }

    /**
     * Called only in phone mode, after the privacy confirm.
     */
    private fun showSliderDialog() {
        // 打开验证码页面
        sliderDialog?.dismiss()
        sliderDialog = null
        sliderDialog = SliderValidationDialog()
        sliderDialog?.show(supportFragmentManager, "slider")
    }

    /**
     * Returns the label of the language the toggle would switch to: "en" while Chinese is active,
     * "cn" otherwise.
     */
    private fun getLangCode(): String = if (LanguageManager.getInstance().isChinese()) "en" else "cn"

    /**
     * Runs on the main thread for each delivered MessageEvent; only the two types below are acted
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {

        if (messageEvent.type == "LOGIN_CHECK_SLIDE_SUCCESS") {

            // The slide payload is read as JSON into SlideCheckBean, stored in slideCheck, and
            // used by submitLogin right away. A null payload does nothing.
            messageEvent.messageData?.toString()?.let { slideData ->
                slideCheck = GsonUtils.fromJson(slideData, SlideCheckBean::class.java)
                sliderDialog?.dismiss()
                submitLogin()
            }

        } else if(messageEvent.type == "LOGIN_PRIVACY_CONFIRM") {

            // Phone mode adds the slider step before sending; email mode sends at once.
            if(loginType == 1) {
                // 手机号登录，走滑块校验
                showSliderDialog()
            } else {
                // 邮箱登录，直接发送验证码
                submitLogin()
            }
        }
    }
}
