/*
 * Runs a password-reset screen in which the user may pick a phone or mail account, request a
 * verification code and then enter a new password twice. `initView` reads the `need_account`
 * extra; when it is false, the account and code panes stay hidden and only the new password is
 * sent. Observers link the view model's LiveData and flows to the UI: the account-type flow swaps
 * the panes, the countdown drives the send button, and the two result flows show toasts or the
 * success dialog. For a phone, a code request first opens the slider dialog. Its success comes
 * back as an EventBus `MessageEvent` and is stored in `slideCheckBean` before `requestSliderCheck`
 * sends the code. Every view-model call is null-safe, so nothing is observed or sent while
 * `viewModel` is unset.
 */
package com.draravo.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.CommonWheelDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.obvinor.lib_common.dialog.SliderValidationDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.SlideCheckBean
import com.draravo.login.databinding.LoginPwdResetBinding
import com.draravo.login.viewmodel.LoginPwdResetViewModel
import com.gyf.immersionbar.ImmersionBar
import app.api.ApiException
import app.chat.state.FlowResult
import app.chat2.LanguageManager
import app.util.InputValidator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers this screen under "/login/pwdReset". Callers may pass the boolean extra
 * "need_account", which defaults to true.
 */
@Route(path = "/login/pwdReset")
class LoginPwdResetActivity : BaseCompatActivity<LoginPwdResetBinding>() {

    companion object {
    }
    /**
     * Assigned in `createViewModel`. Every use goes through `?.`, so any call made before that
     * assignment does nothing.
     */
    private var viewModel: LoginPwdResetViewModel? = null
    /**
     * Holds the last slider result parsed in `onMessageEvent`. It is never cleared, so a later
     * mail code request reuses it in `requestSliderCheck`.
     */
    private var slideCheckBean: SlideCheckBean? = null
    /**
     * Kept so that a newer dialog can dismiss the old one, and so the slider-success event can
     * close it.
     */
    private var sliderDialog: SliderValidationDialog? = null
    /**
     * Stored so that `setMeasureContentView` can remove exactly this listener after the first
     * layout pass.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * When false, the account tabs and panes are hidden in `initViews` and in the account-type
     * collector, and confirming calls `resetPasswordWithoutAccount`.
     */
    private var needAccount = true // 是否需要账号模块信息

    /**
     * For any language other than Chinese, all five input fields get 13 (scaled pixels, the
     * default unit of `setTextSize(float)`). In Chinese the layout sizes stay as they are.
     */
    private fun applyTextSize() {
        if (!LanguageManager.getInstance().isChinese()) {
            val fs = 13f
            binding.loginPwdResetConfirmPwdEdit.setTextSize(fs)
            binding.loginPwdResetPwdEdit.setTextSize(fs)
            binding.loginResetPwdPhoneEdit.setTextSize(fs)
            binding.loginResetPwdMailEdit.setTextSize(fs)
            binding.loginResetPwdCodeEdit.setTextSize(fs)
        }
    }

    private fun initViews() {
        // 状态栏高度适配
        val lp = binding.loginGoBackTv.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Pushes the back button below the status bar, which `initData` makes transparent so
            // that content is drawn under it.
            lp.topMargin = ImmersionBar.getStatusBarHeight(this)
        }
        
        // Hides the containers at start. The account-type collector also checks `needAccount`, so
        // later type changes cannot show the mail or phone pane again.
        if (!needAccount) {
            binding.tabCl.visibility = View.GONE
            binding.mailCl.visibility = View.GONE
            binding.phoneCl.visibility = View.GONE
            binding.codePwdCl.visibility = View.GONE
        }

        // Runs after the visibility setup above, so that the first collector emission sees the
        // final `needAccount` state.
        registerLayoutListener()
        setupListeners()
        setupObservers()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be read before `initViews`, because `initViews` and the account-type collector both
        // use `needAccount`.
        needAccount = intent.getBooleanExtra("need_account", true)
        applyTextSize()
        initViews()
    }

    override fun createBinding(): LoginPwdResetBinding {
        return LoginPwdResetBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        // The `viewModels()` delegate scopes the model to this activity. It is also kept in the
        // field, because the rest of the class uses the concrete type.
        val model: LoginPwdResetViewModel by viewModels()
        viewModel = model
        return model
    }

    /**
     * Sets the keyboard mode to pan plus state-hidden. The soft keyboard starts hidden, and when
     * it opens the window pans instead of resizing.
     */
    override fun initData() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white) //修改导航栏颜色
            .autoDarkModeEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .keyboardEnable(true)
            .fullScreen(false)
            .init()
    }

    private fun registerLayoutListener() {
        // Fires on every layout pass until `setMeasureContentView` removes it.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            setMeasureContentView()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    // 首次布局完成后移除监听，按根布局高度设置内容区域高度
    private fun setMeasureContentView() {
        // The `let` guard and the removal come before the height change. Changing `layoutParams`
        // triggers another layout, and because the listener is already gone it cannot run again.
        // Example: a root 2000 px tall at density 3 gives 2000 − 459 = 1541 px for the content.
        layoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
            val lp = binding.contentCl.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.height = binding.root.measuredHeight - ConvertUtils.dp2px(153f)
            binding.contentCl.layoutParams = lp
        }
    }

    private fun setupListeners() {
        // 事件监听
        binding.phoneCountryCodeTv.setOnClickListener { showPhoneCodeDialog(it) }
        binding.loginPwdResetSendCodeBtn.setOnClickListener { onSendCodeClick(it) }
        binding.loginIcSeeIv.setOnClickListener { togglePwdVisibility(it) }
        binding.loginIcConfirmSeeIv.setOnClickListener { toggleConfirmPwdVisibility(it) }
        binding.typePhone.setOnClickListener { switchToPhone(it) }
        binding.typeMail.setOnClickListener { switchToMail(it) }
        // Phone-field watcher. Besides refreshing the button and the clear icons, it enforces the
        // 11-digit limit for code 86.
        binding.loginResetPwdPhoneEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // A missing countdown value counts as 0, so only a positive countdown greys
                    // the button here.
                    val dur = viewModel?.countdown?.value ?: 0L
                    updateSendCodeButton(dur > 0)
                    refreshClearIcons()

                    val phone = binding.loginResetPwdPhoneEdit.text.toString()
                    val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
                    // 区号为86时，手机号长度超过11位则截断
                    if (phone.length > 11 && phoneCode == "86") {
                        val trimmedPhone = phone.substring(0, 11)
                        binding.loginResetPwdPhoneEdit.setText(trimmedPhone)
                        binding.loginResetPwdPhoneEdit.setSelection(trimmedPhone.length)
                    }
                }
            },
        )
        // One shared watcher for the other four fields. It only re-evaluates the send button and
        // the clear icons.
        val tvWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val dur = viewModel?.countdown?.value ?: 0L
                updateSendCodeButton(dur > 0)
                refreshClearIcons()
            }
        }
        binding.loginResetPwdMailEdit.addTextChangedListener(tvWatcher)
        binding.loginResetPwdCodeEdit.addTextChangedListener(tvWatcher)
        binding.loginPwdResetPwdEdit.addTextChangedListener(tvWatcher)
        binding.loginPwdResetConfirmPwdEdit.addTextChangedListener(tvWatcher)
        binding.loginGoBackTv.setOnClickListener { onBackClick(it) }
        binding.loginBtnConfirm.setOnClickListener { onConfirmClick(it) }
        // Focus changes matter because a clear icon shows only on the focused, non-empty field.
        val editChange = View.OnFocusChangeListener { view, b -> onEditFocusChanged(view, b) }
        binding.loginResetPwdPhoneEdit.onFocusChangeListener = editChange
        binding.loginResetPwdMailEdit.onFocusChangeListener = editChange
        binding.loginResetPwdCodeEdit.onFocusChangeListener = editChange
        binding.loginPwdResetPwdEdit.onFocusChangeListener = editChange
        binding.loginPwdResetConfirmPwdEdit.onFocusChangeListener = editChange
        binding.clearPhoneIv.setOnClickListener { clearPhoneInput(it) }
        binding.clearMailIv.setOnClickListener { clearMailInput(it) }
        binding.clearCodeIv.setOnClickListener { clearCodeInput(it) }
        binding.clearPwd1Iv.setOnClickListener { clearPwdInput(it) }
        binding.clearPwd2Iv.setOnClickListener { clearConfirmPwdInput(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {
        // A new country code changes whether the phone number is valid, so the send button is
        // re-evaluated along with the displayed prefix. A null code leaves the prefix unchanged.
        viewModel?.selectedPhoneCode?.observe(this) { code ->
            code?.let {
                binding.phoneCountryCodeTv.text = "+" + (it.phoneCode ?: "86")
            }
            val dur = viewModel?.countdown?.value ?: 0L
            updateSendCodeButton(dur > 0)
        }
        // `launchWhenResumed` suspends collection while the activity is not resumed and resumes it
        // on return.
        lifecycleScope.launchWhenResumed {
            viewModel?.accountType?.collect { type ->
                val isMail = type == "Mail"
                if (isMail) {
                    binding.typePhone.background = null
                    binding.typePhone.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                    binding.typeMail.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.typeMail.setBackgroundResource(R.drawable.common_bg_blue_corner_8)
                } else {
                    binding.typePhone.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.typePhone.setBackgroundResource(R.drawable.common_bg_blue_corner_8)
                    binding.typeMail.background = null
                    binding.typeMail.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                }
                binding.mailCl.setVisibility(if (isMail && needAccount) View.VISIBLE else View.GONE)
                binding.phoneCl.setVisibility(if (type == "Phone" && needAccount) View.VISIBLE else View.GONE)
                // reset input
                binding.loginResetPwdMailEdit.setText("")
                binding.loginResetPwdPhoneEdit.setText("")
            }
        }

        // Swaps the eye icon and the transformation method together, so the icon always matches
        // whether the password text is visible.
        viewModel?.showPassword?.observe(this) { isShow ->
            binding.loginIcSeeIv.setImageResource(if (!isShow) R.drawable.login_pwd_state_close else R.drawable.login_pwd_state_open)
            binding.loginPwdResetPwdEdit.transformationMethod = if (isShow) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // cursor end
            binding.loginPwdResetPwdEdit.setSelection(binding.loginPwdResetPwdEdit.text.length)
        }

        viewModel?.showConfirmPassword?.observe(this) { isShow ->
            binding.loginIcConfirmSeeIv.setImageResource(if (!isShow) R.drawable.login_pwd_state_close else R.drawable.login_pwd_state_open)
            binding.loginPwdResetConfirmPwdEdit.transformationMethod = if (isShow) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // cursor end
            binding.loginPwdResetConfirmPwdEdit.setSelection(binding.loginPwdResetConfirmPwdEdit.text.length)
        }
        // A negative value means no countdown: the button is clickable and reads "send". Any value
        // ≥ 0 disables it and shows the resend text with seconds, e.g. 42 gives "…(42s)". The
        // background is greyed through `updateSendCodeButton`.
        viewModel?.countdown?.observe(this) { duration ->
            duration?.let { dur: Long ->
                binding.loginPwdResetSendCodeBtn.isFocusable = dur < 0
                binding.loginPwdResetSendCodeBtn.isClickable = dur < 0
                updateSendCodeButton(dur >= 0)

                val codeText = if (dur < 0) {
                    getString(R.string.login_code_send)
                } else {
                    getString(R.string.login_code_resend) + "(${dur}s)"
                }
                binding.loginPwdResetSendCodeBtn.text = codeText
            }
        }
        lifecycleScope.launchWhenResumed {
            // Only `Success` and `Failure` produce a toast. Any other state is ignored.
            viewModel?.sendCodeStateFlow?.collect { state ->
                when (state) {
                    is FlowResult.Success<*> -> {
                        ToastUtils.showShort(getString(R.string.login_code_send_success_msg))
                    }
                    is FlowResult.Failure -> {
                        val error = state.exception
                        if (error is ApiException) {
                            // This one API error code gets a fixed localized message. Other
                            // `ApiException`s show the server's `msg`, and any other exception
                            // shows the network-timeout text.
                            if (error.code == "AD0008") {
                                ToastUtils.showShort(getString(R.string.login_code_send_failed_msg))
                            } else {
                                ToastUtils.showShort(error.msg)
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.login_network_time_out))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            // Only success is acted on; a failed reset shows nothing from this collector.
            // `showResetSuccess` ends the screen.
            viewModel?.resetResultStateFlow?.collect { state ->
                when (state) {
                    is FlowResult.Success<*> -> {
                        // 重置成功
                        showResetSuccess()
                    }
                    else -> {
                    }
                }
            }
        }
        // Every emission of the code list opens the wheel picker, which reads the list again from
        // `phoneCodes`.
        viewModel?.phoneCodes?.observe(this) {
            showCountryPicker()
        }
    }

    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        refreshClearIcons()
    }

    /**
     * Only changes the background. Clickability is set solely by the countdown observer. The
     * button is greyed while a countdown runs or while the current account input fails validation.
     */
    private fun updateSendCodeButton(timeCount: Boolean) {
        var checkSend = false
        // A null or "Mail" account type falls through to the mail check.
        val isPhone = viewModel?.accountType?.value == "Phone"
        if (isPhone) {
            val phoneNumber = binding.loginResetPwdPhoneEdit.text.toString().trim()
            val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
            // A missing selected code is treated as "86", the same default used when confirming.
            checkSend = !InputValidator.isValidPhone(phoneNumber, phoneCode)
        } else {
            val phoneNumber = binding.loginResetPwdMailEdit.text.toString().trim()
            checkSend = !InputValidator.isValidEmail(phoneNumber)
        }
        if (timeCount || checkSend) {
            binding.loginPwdResetSendCodeBtn.setBackgroundResource(R.drawable.common_bg_b3cde0_corners_25)
        } else {
            binding.loginPwdResetSendCodeBtn.setBackgroundResource(R.drawable.common_bg_00599a_corners_25)
        }
    }

    /**
     * Each clear icon is visible only when its field has focus and contains text, so at most one
     * icon shows at a time.
     */
    private fun refreshClearIcons() {
        binding.clearPhoneIv.visibility = if (binding.loginResetPwdPhoneEdit.isFocused && !binding.loginResetPwdPhoneEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.clearMailIv.visibility = if (binding.loginResetPwdMailEdit.isFocused && !binding.loginResetPwdMailEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.clearCodeIv.visibility = if (binding.loginResetPwdCodeEdit.isFocused && !binding.loginResetPwdCodeEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.clearPwd1Iv.visibility = if (binding.loginPwdResetPwdEdit.isFocused && !binding.loginPwdResetPwdEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.clearPwd2Iv.visibility = if (binding.loginPwdResetConfirmPwdEdit.isFocused && !binding.loginPwdResetConfirmPwdEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    // ui event
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Hides the keyboard, then checks in order: account, code, password, confirmation. The first
     * failure shows a toast and returns without calling the view model.
     */
    private fun onConfirmClick(v: View) {
        KeyboardUtils.hideSoftInput(this@LoginPwdResetActivity)
        val account =
            if (binding.mailCl.visibility == View.VISIBLE) {
                binding.loginResetPwdMailEdit.text.toString().trim()
            } else {
                binding.loginResetPwdPhoneEdit.text.toString().trim()
            }
        val inputCode = binding.loginResetPwdCodeEdit.text.toString().trim()
        val pwd = binding.loginPwdResetPwdEdit.text.toString().trim()
        val confirmPwd = binding.loginPwdResetConfirmPwdEdit.text.toString().trim()
        if (needAccount) {
            if (binding.mailCl.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(getString(R.string.login_mail_hint))
                    return
                }
                if (!InputValidator.isValidEmail(account)) {
                    ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                    return
                }
            } else {
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                    return
                }
                val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
                if (!InputValidator.isValidPhone(account, phoneCode)) {
                    ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                    return
                }
            }
            if (TextUtils.isEmpty(inputCode)) {
                ToastUtils.showShort(getString(R.string.login_code_hint_msg))
                return
            }
        }
        // The password must be non-empty and pass `isValidPassword`; otherwise the generic hint is
        // shown. Both entries are trimmed before comparing, so " abc " and "abc" match, and the
        // trimmed value is what gets sent.
        if (!TextUtils.isEmpty(pwd) && InputValidator.isValidPassword(pwd)) {
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showShort(getString(R.string.login_pwd_new_confirm_hint))
                return
            }
            if (confirmPwd != pwd) {
                ToastUtils.showShort(getString(R.string.login_pwd_check_diff_msg))
                return
            }
        } else {
            ToastUtils.showShort(getString(R.string.login_pwd_hint))
            return
        }
        if (needAccount) {
            // The mail flag again comes from pane visibility, so it agrees with how `account` was
            // chosen above.
            viewModel?.resetPassword(account, inputCode, pwd, binding.mailCl.visibility == View.VISIBLE)
        } else {
            viewModel?.resetPasswordWithoutAccount(pwd)
        }
    }

    private fun clearPhoneInput(view: View) {
        // `setText("")` fires the field's watcher, which hides the clear icon and refreshes the
        // send button. The same applies to the clear methods below.
        binding.loginResetPwdPhoneEdit.setText("")
    }

    private fun clearMailInput(view: View) {
        binding.loginResetPwdMailEdit.setText("")
    }

    private fun clearCodeInput(view: View) {
        binding.loginResetPwdCodeEdit.setText("")
    }

    private fun clearPwdInput(view: View) {
        binding.loginPwdResetPwdEdit.setText("")
    }

    private fun clearConfirmPwdInput(view: View) {
        binding.loginPwdResetConfirmPwdEdit.setText("")
    }

    @SuppressLint("SetTextI18n")
    private fun showCountryPicker() {
        // Returns early if the list is still null. Display names are added in list order, so the
        // index from the wheel maps straight back to `codes[it]`.
        val codes = viewModel?.phoneCodes?.value ?: return
        val selectionList = ArrayList<String>()
        var defaultVal: String? = null
        var enVal: String? = ""
        codes.forEach { phoneCodeVo ->
            val display = if (LanguageManager.getInstance().isChinese()) {
                // In Chinese the Chinese name is preferred, otherwise the plain name, each falling
                // back to the other. An entry with neither shows "".
                phoneCodeVo.nameCn ?: phoneCodeVo.name
            } else {
                phoneCodeVo.name ?: phoneCodeVo.nameCn
            }
            selectionList.add(display ?: "")
            if (phoneCodeVo.phoneCode == "86") {
                // The entry whose phone code is "86" is remembered as the default for when nothing
                // matches the current selection.
                enVal = display
            }
            val selected = viewModel?.selectedPhoneCode?.value
            // Matching is by `id`, so the entry currently selected is pre-selected in the wheel.
            if (selected != null && selected.id == phoneCodeVo.id) {
                defaultVal = display
            }
        }

        CommonWheelDialog.CommonWheelDialogBuilder()
            .setSelectionData(selectionList)
            .setDefaultValue(defaultVal ?: enVal)
            .setSelectListener {
                viewModel?.selectPhoneCode(codes[it])
            }
            .build().show(supportFragmentManager, LoginActivity::class.java.name)
    }

    private fun showPhoneCodeDialog(view: View) {
        val codeDialog = SelectPhoneCodeDialog.Builder()
            .setSelectListener {
                // Copies the picked item's fields into a new `PhoneCodeVo`, in this constructor
                // order.
                val phoneCode = PhoneCodeVo(it.code, it.id, it.initial, it.initial, it.name, it.nameCn, null, it.phoneCode, it.nationalFlagUrl)
                // Writing the LiveData directly, without calling `selectPhoneCode`, still fires
                // the `selectedPhoneCode` observer that updates the prefix and the send button.
                viewModel?.selectedPhoneCode?.value = phoneCode
            }.build()
        codeDialog.show(supportFragmentManager, "phoneCode")
    }

    private fun onSendCodeClick(view: View) {
        // send code
        KeyboardUtils.hideSoftInput(this)
        // Mail is validated and sent at once through `requestSliderCheck`, with any stored slider
        // data. Phone is only checked for emptiness before the slider opens; the code itself is
        // sent later, from `onMessageEvent`.
        if (binding.mailCl.visibility == View.VISIBLE) {
            val mail = binding.loginResetPwdMailEdit.text.toString().trim()
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            }
            if (!InputValidator.isValidEmail(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return
            }
            requestSliderCheck()
        } else {
            val phone = binding.loginResetPwdPhoneEdit.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                return
            }
            showSliderDialog()
        }
    }

    /**
     * Builds the slider payload from `slideCheckBean`, with null fields turned into "". With no
     * stored bean it passes null. The input is validated again because this also runs from the
     * event handler, after the dialog.
     */
    private fun requestSliderCheck() {
        // 携带滑块验证数据发送验证码
        KeyboardUtils.hideSoftInput(this@LoginPwdResetActivity)
        val slideBean = slideCheckBean
        // The first argument is a fixed string; only the three bean fields vary from call to call.
        val checkBean = slideBean?.let {
            CommonSliderCheck(
                "nc_login_h5",
                it.sessionid ?: "",
                it.sig ?: "",
                it.nc_token ?: "",
            )
        }

        if (binding.mailCl.visibility == View.VISIBLE) {
            val mail = binding.loginResetPwdMailEdit.text.toString().trim()
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            }
            if (!InputValidator.isValidEmail(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return
            }
            viewModel?.sendVerificationCode(mail, true, checkBean)
        } else {
            val phone = binding.loginResetPwdPhoneEdit.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                return
            }
            // The phone number is sent here after an emptiness check only. The country code is not
            // passed in this call.
            viewModel?.sendVerificationCode(phone, false, checkBean)
        }
    }

    private fun togglePwdVisibility(view: View) {
        viewModel?.toggleShowPassword()
    }

    private fun toggleConfirmPwdVisibility(view: View) {
        viewModel?.toggleShowConfirmPassword()
    }

    private fun switchToPhone(view: View) {
        viewModel?.switchAccountType("Phone")
    }

    private fun switchToMail(view: View) {
        viewModel?.switchAccountType("Mail")
    }

    private fun setSlideCheckBean(slideCheckBean: SlideCheckBean?) {
        this.slideCheckBean = slideCheckBean
    }

    /**
     * Called on the main thread. Only the "LOGIN_CHECK_SLIDE_SUCCESS" type is handled, and only
     * when it carries data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "LOGIN_CHECK_SLIDE_SUCCESS" -> {
                event.messageData?.let {
                    // `messageData` is turned into a string and parsed as JSON into
                    // `SlideCheckBean`.
                    val slideCheckBean = GsonUtils.fromJson(it.toString(), SlideCheckBean::class.java)
                    setSlideCheckBean(slideCheckBean)
                    // 验证通过后关闭弹窗
                    sliderDialog?.dismiss()
                    // Dismissing the dialog first, then sending with the newly stored bean,
                    // completes the phone path started in `onSendCodeClick`.
                    requestSliderCheck()
                }
            }

            else -> {
            }
        }
    }

    private fun showSliderDialog() {
        // Dismissing any earlier instance keeps a single slider dialog on screen. The field always
        // points at the one most recently shown.
        sliderDialog?.dismiss()
        sliderDialog = SliderValidationDialog()
        sliderDialog?.show(supportFragmentManager, "slider")
    }

    private fun showResetSuccess() {
        // Both the button and the dismiss listener call `onBackPressed`, so leaving the dialog in
        // either way leaves the screen.
        SuccessTipsDialog.Builder()
            .setMessage(getString(R.string.login_pwd_reset_success_tips))
            .setButton(getString(R.string.confirm)) {
                onBackPressed()
            }
            .setDismissListener {
                // 回退页面
                onBackPressed()
            }
            .build()
            .safeShow(supportFragmentManager, LoginPwdResetActivity::class.java.name)
    }
}
