/*
 * Drives the quick login screen, where the user enters a phone number or a mail address plus a
 * verification code. Clicks and text changes read the input fields and call the shared
 * LoginViewModel. The observers and flow collectors set up in initView turn its LiveData and flows
 * back into view state: tab layout, country code label, send-button countdown and toasts. Sending
 * a code runs as a chain: the send button calls loginWithMail, registerInfoEventFlow then opens
 * the privacy page or calls handleSubmit, and on the phone tab an EventBus slider result leads to
 * submitWithSlideCheck and sendVerificationCode. The flag waitingSlideCheck and the cached
 * slideCheckBean carry state between these steps.
 */
package com.draravo.login.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.chat2.LanguageManager
import app.login.cache.LoginRegisterStore
import app.util.InputValidator
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.CommonWheelDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.obvinor.lib_common.dialog.SliderValidationDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.QuickLoginRequest
import com.draravo.login.data.SlideCheckBean
import com.draravo.login.databinding.LoginFragmentQuickBinding
import com.draravo.login.dialog.LoginRegisterTipsDialog
import com.draravo.login.ui.LoginActivity
import com.draravo.login.viewmodel.LoginViewModel
import com.draravo.web.dialog.WebViewDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * An instance the system recreates through the no-argument constructor takes the activity's shared
 * LoginViewModel in initView, as the one LoginActivity passes.
 */
class QuickLoginFragment() : BaseFragment<LoginFragmentQuickBinding>(true) {

    /**
     * Set by the secondary constructor or, if still null, in initView; every use below is a safe
     * call, so a null model silently turns actions into no-ops.
     */
    private var viewModel: LoginViewModel? = null

    constructor(viewModel: LoginViewModel?) : this() {

        this.viewModel = viewModel

    }

    /**等待滑块校验*/
    private var waitingSlideCheck = false

    /** 最近一次滑块校验结果 */
    private var slideCheckBean: SlideCheckBean? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LoginFragmentQuickBinding {
        // Inflates with the fragment's own layoutInflater; the container and savedInstanceState
        // arguments are not used here.
        return LoginFragmentQuickBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Must run before bindListeners and observeViewModel, because while viewModel is null
        // every observer registration is skipped by the safe calls.
        if (viewModel == null) viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        bindListeners()
        observeViewModel()
    }

    private fun bindListeners() {
        binding.phoneCountryCodeTv.setOnClickListener {
            // The picked country is copied into a PhoneCodeVo (initial passed twice, one field
            // null) and pushed into selectedPhoneCode, whose observer updates the +code label and
            // the send button.
            SelectPhoneCodeDialog.Builder()
                .setSelectListener { countryItem ->
                    val vo = PhoneCodeVo(
                        countryItem.code,
                        countryItem.id,
                        countryItem.initial,
                        countryItem.initial,
                        countryItem.name,
                        countryItem.nameCn,
                        null,
                        countryItem.phoneCode,
                        countryItem.nationalFlagUrl
                    )
                    viewModel?.selectedPhoneCode?.value = vo
                }
                .build()
                .show(childFragmentManager, "phoneCode")
        }

        binding.typePhone.setOnClickListener {
            // Tabs are the plain strings "Phone" and "Mail"; most checks in this class test for
            // "Phone" and treat anything else as mail, while submitQuickLogin tests for "Mail" and
            // treats anything else as phone.
            viewModel?.setMailTab("Phone")
        }
        binding.typeMail.setOnClickListener {
            viewModel?.setMailTab("Mail")
        }

        binding.registerSendCodeBtn.setOnClickListener {
            val account = binding.loginPhoneEdit.text.toString().trim()
            val mail = binding.loginMailEdit.text.toString().trim()

            if (viewModel?.mailTab?.value == "Phone") {
                // The flag is raised before validation, so it stays true even when an early return
                // below ends the click.
                waitingSlideCheck = true
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                    return@setOnClickListener
                } else {
                    // Without a selected country the phone code falls back to "86", here and in
                    // each other validation in this class.
                    val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
                    val isPhoneNumber = InputValidator.isValidPhone(account, phoneCode)
                    if (!isPhoneNumber) {
                        ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                        return@setOnClickListener
                    }
                }

                // The country id falls back to a fixed id when nothing is selected;
                // submitQuickLogin sends an empty string in that case instead.
                val country = viewModel?.selectedPhoneCode?.value?.id ?: "563886dc1920abd8e88d54f5"
                // codeType 1 goes with a mobile and no email; codeType 2 goes with an email and no
                // mobile or country. submitQuickLogin uses the same numbering.
                viewModel?.loginWithMail(email = null, codeType = 1, mobile = account, country = country)
            } else {
                if (TextUtils.isEmpty(mail)) {
                    ToastUtils.showShort(getString(R.string.login_mail_hint))
                    return@setOnClickListener
                } else {
                    val isMail = InputValidator.isValidEmail(mail)
                    if (!isMail) {
                        ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                        return@setOnClickListener
                    }
                }
                viewModel?.loginWithMail(email = mail, codeType = 2, mobile = null, country = null)
            }
        }

        // 输入框变化 + 焦点变化 + 清空图标
        binding.loginPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The watchers count a countdown as running only above zero, so 0 remaining
                // seconds is treated as idle here.
                updateSendCodeButton((viewModel?.countdownSeconds?.value ?: 0L) > 0)
                refreshClearButtonsState()
                val currentText = binding.loginPhoneEdit.text.toString()
                val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
                // Only with phone code "86" is the number capped at 11 characters: typing
                // "123456789012" becomes "12345678901" with the cursor at the end.
                if (currentText.length > 11 && phoneCode == "86") {
                    val truncated = currentText.substring(0, 11)
                    // setText re-enters this watcher once; the second pass sees 11 characters and
                    // stops.
                    binding.loginPhoneEdit.setText(truncated)
                    binding.loginPhoneEdit.setSelection(truncated.length)
                }
            }
        })
        binding.loginMailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSendCodeButton((viewModel?.countdownSeconds?.value ?: 0L) > 0)
                refreshClearButtonsState()
            }
        })
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSendCodeButton((viewModel?.countdownSeconds?.value ?: 0L) > 0)
                refreshClearButtonsState()
            }
        })
        // One listener serves all three fields, since refreshClearButtonsState recomputes every
        // clear icon at once.
        val focusListener = View.OnFocusChangeListener { _, _ -> refreshClearButtonsState() }
        binding.loginPhoneEdit.setOnFocusChangeListener(focusListener)
        binding.loginMailEdit.setOnFocusChangeListener(focusListener)
        binding.codeEdit.setOnFocusChangeListener(focusListener)

        // Clearing fires the text watchers, which refresh the send button and hide the clear icon
        // again.
        binding.clearPhoneIv.setOnClickListener { binding.loginPhoneEdit.setText("") }
        binding.clearMailIv.setOnClickListener { binding.loginMailEdit.setText("") }
        binding.clearCodeIv.setOnClickListener { binding.codeEdit.setText("") }

    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun observeViewModel() {
        // selectedPhoneCode 变化：更新 +XX
        viewModel?.selectedPhoneCode?.observe(this) { vo ->
            vo?.let { binding.phoneCountryCodeTv.text = "+${it.phoneCode ?: "86"}" }
            // A country change can make the typed number valid or invalid, so the send button is
            // recomputed with the current countdown.
            val remain = viewModel?.countdownSeconds?.value ?: 0L
            updateSendCodeButton(remain > 0)
        }

        // tab 切换
        viewModel?.mailTab?.observe(this) { tab ->
            KeyboardUtils.hideSoftInput(requireActivity())
            binding.mailInputCl.visibility = if (tab == "Mail") View.VISIBLE else View.GONE
            binding.phoneInputCl.visibility = if (tab == "Phone") View.VISIBLE else View.GONE
            // All three fields are emptied on each tab emission, including a value already held
            // when the observer attaches, and each setText runs the watchers above.
            binding.codeEdit.setText("")
            binding.loginMailEdit.setText("")
            binding.loginPhoneEdit.setText("")

           if (tab == "Mail"){
                binding.typePhone.setBackground(null)
                binding.typePhone.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
               binding.typeMail.setTextColor(ColorUtils.getColor(R.color.white))
                binding.typeMail.setBackgroundResource(R.drawable.common_bg_blue_corner_8)
            }else{
               binding.typePhone.setTextColor(ColorUtils.getColor(R.color.white))
               binding.typePhone.setBackgroundResource(R.drawable.common_bg_blue_corner_8)
               binding.typeMail.setBackground(null)
                binding.typeMail.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))

            }
        }

        // 从 viewModel 接收 autofill 参数覆盖
        lifecycleScope.launchWhenResumed {
            // Autofill fills exactly one field: the mobile field when email is empty or null,
            // otherwise the mail field.
            viewModel?.loginParamsFlow?.collect { params ->
                params?.let {
                    if (TextUtils.isEmpty(it.email)) {
                        binding.loginPhoneEdit.setText(it.mobile ?: "")
                    } else {
                        binding.loginMailEdit.setText(it.email ?: "")
                    }
                }
            }
        }

        // The picker rereads phoneCodeList itself and opens only while loginTab is "Quick".
        viewModel?.phoneCodeList?.observe(this ) { items ->
            if (viewModel?.loginTab?.value == "Quick") {
                showCountryPicker()
            }
        }

        // 倒计时：刷新发送按钮的可点击状态、背景与文字
        viewModel?.countdownSeconds?.observe(this) { remain ->
            if (remain != null) {
                // A negative value means no countdown: only then is the button focusable and
                // clickable with the send label. For example, remain 42 disables it and shows the
                // resend label followed by "(42s)". Zero still counts as running here, unlike in
                // the text watchers.
                binding.registerSendCodeBtn.setFocusable(remain < 0L)
                binding.registerSendCodeBtn.setClickable(remain < 0L)
                updateSendCodeButton(remain >= 0)
                binding.registerSendCodeBtn.setText(if (remain < 0) getString(R.string.login_code_send) else (getString(R.string.login_code_resend) + "(${remain}s)"))
            }
        }

        lifecycleScope.launchWhenResumed {
            // Only a Success result produces a toast; other results are ignored by this collector.
            viewModel?.tokenEventFlow?.collect { eEvent ->
                if(eEvent is FlowResult.Success<*>){
                    ToastUtils.showShort(getString(R.string.login_code_send_success_msg))

                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // Like the collectors above, this one pauses while the fragment is not resumed.
            // true opens the privacy web dialog, false continues to handleSubmit, null is ignored.
            viewModel?.registerInfoEventFlow?.collect { boo ->
                boo.takeIf { it != null }  ?. apply {

                    if(this){

                        // Hosted on childFragmentManager, so this dialog belongs to the fragment,
                        // while the slider dialog uses the activity's manager.
                        WebViewDialog().apply {
                            setUrl("privacy")
                        }.show(childFragmentManager, "webview")

                    }else{

                        handleSubmit()


                    }

                }
            }
        }


    }

    /** 快捷登录：校验账号与验证码，失败次数过多时要求先完成滑块校验，再提交登录请求 */
    fun submitQuickLogin() {
        val account: String
        val mail: String
        // The field read depends on which input is visible, while validation below depends on
        // mailTab; the mailTab observer keeps the two in step.
        if (binding.phoneInputCl.visibility == View.VISIBLE) {
            account = binding.loginPhoneEdit.text.toString().trim()
            mail = ""
        } else {
            mail = binding.loginMailEdit.text.toString().trim()
            account = ""
        }
        val code = binding.codeEdit.text.toString().trim()

        val codeType: Int
        if (viewModel?.mailTab?.value == "Mail") {
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            }
            if (!InputValidator.isValidEmail(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return
            }
            codeType = 2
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
            codeType = 1
        }

        // The code is only checked for emptiness; its length and format are left to the request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.login_code_hint))
            return
        }

        if (viewModel?.passwordVisible?.value != true) {
            ToastUtils.showShort(getString(R.string.login_service_error_tips))
            return
        }

        // An empty country id is sent when no country is selected, even for the mail tab.
        val country = viewModel?.selectedPhoneCode?.value?.id ?: ""
        val request = QuickLoginRequest(codeType, country, account, mail, code)
        // loginTypeState is read as a failure count: with 3 failures and no slider result the
        // submit stops with a hint, while with 2 failures it goes ahead without one.
        val errorCount = viewModel?.loginTypeState?.value ?: 0
        var bean: SlideCheckBean? = null
        // The slider result checked here is the activity's slideCheckBean, not the one this
        // fragment caches from EventBus.
        if (activity is LoginActivity) {
            bean = (activity as LoginActivity).slideCheckBean
        }
        // 失败 3 次及以上需先完成滑块校验
        if (errorCount >= 3 && bean == null) {
            ToastUtils.showShort(getString(R.string.login_slide_check_hint))
            return
        }
        viewModel?.quickLogin(request)
    }

    /** 清空图标：仅对当前编辑框可见；并且对应字段有内容 */
    private fun refreshClearButtonsState() {
        // Each clear icon shows only while its own field has focus and is non-empty, so at most
        // the focused field's icon is visible.
        binding.clearPhoneIv.visibility =
            if (binding.loginPhoneEdit.isFocused && !TextUtils.isEmpty(binding.loginPhoneEdit.text)) View.VISIBLE else View.GONE
        binding.clearMailIv.visibility =
            if (binding.loginMailEdit.isFocused && !TextUtils.isEmpty(binding.loginMailEdit.text)) View.VISIBLE else View.GONE
        binding.clearCodeIv.visibility =
            if (binding.codeEdit.isFocused && !TextUtils.isEmpty(binding.codeEdit.text)) View.VISIBLE else View.GONE
    }

    /** 发送验证码按钮背景：倒计时中或账号格式不正确时置灰 */
    private fun updateSendCodeButton(cd: Boolean) {
        val isPhoneTab = viewModel?.mailTab?.value == "Phone"
        val credentialOk = if (isPhoneTab) {
            val phone = binding.loginPhoneEdit.text.toString().trim()
            val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
            // credentialOk is true when the input fails validation. A running countdown or such
            // input selects the lighter background, and anything else selects the darker one. Only
            // the background changes here; clickability is set by the countdown observer.
            InputValidator.isValidPhone(phone, phoneCode) == false
        } else {
            val mail = binding.loginMailEdit.text.toString().trim()
            InputValidator.isValidEmail(mail) == false

        }
        if (cd || credentialOk) {
            binding.registerSendCodeBtn.setBackgroundResource( R.drawable.common_bg_b3cde0_corners_25  )
        } else {
            binding.registerSendCodeBtn.setBackgroundResource( R.drawable.common_bg_00599a_corners_25)
        }


    }

    /**
     * 校验账号后，携带当前滑块校验结果提交。
     */
    private fun submitWithSlideCheck() {
        // account is a var because on the mail tab it is replaced by the mail address, so params
        // always carries the value that was just validated.
        var account = binding.loginPhoneEdit.text.toString().trim()
        val mail = binding.loginMailEdit.text.toString().trim()

        if (viewModel?.mailTab?.value == "Phone") {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                return
            } else {
                val phoneCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
                val isPhoneNumber = InputValidator.isValidPhone(account, phoneCode)
                if (!isPhoneNumber) {
                    ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                    return
                }
            }
        } else {
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            } else {
                val isMail = InputValidator.isValidEmail(mail)
                if (!isMail) {
                    ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                    return
                }
            }
            account = mail
        }

        // 把当前已收到的 slideCheckBean 传下去（可能为 null）
        val sc = slideCheckBean
        // Missing fields of the cached result become empty strings; with no cached result
        // sliderCheck is null and the request is still sent.
        val sliderCheck = if (sc != null) CommonSliderCheck(
            "nc_login_h5",
            sc.sessionid ?: "",
            sc.sig ?: "",
            sc.nc_token ?: ""
            ) else null

        viewModel?.sendVerificationCode(
            params = account,
            isMail = viewModel?.mailTab?.value == "Mail",
            sliderCheck = sliderCheck
        )
    }

    /**
     * 提交统一分支：手机号 Tab 先弹出滑块校验；邮箱 Tab 直接 submitWithSlideCheck。
     */
    private fun handleSubmit() {
        // On the phone tab nothing is sent yet. Sending resumes in onMessageEvent when the slider
        // reports success while waitingSlideCheck is true.
        if (viewModel?.mailTab?.value == "Phone") {
            waitingSlideCheck = true
            showSliderDialog()
        } else {
            submitWithSlideCheck()
        }
    }

    /** 缓存滑块校验结果 */
    fun setSlideCheckBean(bean: SlideCheckBean?) {
        this.slideCheckBean = bean
    }

    /** 弹出国家区号选择列表 */
    @SuppressLint("SetTextI18n")
    private fun showCountryPicker() {
        // Returns silently when the list has not been loaded yet.
        val items = viewModel?.phoneCodeList?.value ?: return
        val codeItems = ArrayList<String>()
        // Starts as an empty string, so the wheel default is "" when no item has phone code "86"
        // and nothing is selected.
        var indexOf86: String? = ""
        var selectedPhoneCode:String?=null
        // Each item adds exactly one label, using "" when both names are null, so the index handed
        // to the select listener lines up with items.
        items.forEach {
            var codeItem :String?=null
            if (LanguageManager.getInstance().isChinese()){
                codeItem=it.nameCn
                if (it.nameCn==null){
                    codeItem=it.name
                }
            }else{
                codeItem=it.name
                if (it.name==null){
                    codeItem=it.nameCn
                }
            }
            codeItems.add(codeItem ?: "")
            // If several items share phone code "86", the last one's label wins.
            if (it.phoneCode=="86"){
                indexOf86 = codeItem
            }
            if (viewModel?.selectedPhoneCode?.value!=null){
                if (viewModel?.selectedPhoneCode?.value?.id==it.id){
                    selectedPhoneCode=codeItem
                }
            }
        }
        CommonWheelDialog.CommonWheelDialogBuilder()
            .setSelectionData(codeItems)
            .setDefaultValue(selectedPhoneCode ?: indexOf86)
            .setSelectListener {
                viewModel?.setSelectedPhoneCode(items[it])
            }.build().show(childFragmentManager, LoginActivity::class.java.getName())
    }

    private var sliderDialog: SliderValidationDialog?=null
    /**
     * 弹出滑块校验
     */
    fun showSliderDialog() {

        // Any earlier dialog is dismissed first, so only the newest instance is tracked in
        // sliderDialog, which onMessageEvent dismisses on success.
        sliderDialog?.dismiss()
        sliderDialog=null
        sliderDialog=SliderValidationDialog()
        // Without an attached activity, a new dialog is still created and stored but never shown.
        activity?.supportFragmentManager?.also {
            sliderDialog?.show(it, "slider")
        }

    }


    /**
     * EventBus 消息分发：
     * 1) LOGIN_CHECK_SLIDE_SUCCESS —— 接收 SlideCheckBean JSON，解析后缓存到 slideCheckBean；
     *    若 waitingSlideCheck=true，关闭滑块并继续提交。
     * 2) LOGIN_PRIVACY_CONFIRM —— 弹出注册信息弹窗，确认后保存注册信息并继续提交。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventType: MessageEvent) {
        when (eventType.type) {
            "LOGIN_CHECK_SLIDE_SUCCESS" -> {
                // The flag is cleared after the first success event, even when messageData is null
                // and nothing is submitted.
                if (waitingSlideCheck) {
                    eventType.messageData?.toString()?.let {
                        // messageData is turned into a string and parsed as SlideCheckBean JSON
                        // before submitWithSlideCheck reads it.
                        setSlideCheckBean(GsonUtils.fromJson(it, SlideCheckBean::class.java))
                        sliderDialog?.dismiss()
                        submitWithSlideCheck()
                    }
                    waitingSlideCheck = false
                } else {
                    // 未在等待滑块：仅缓存
                    eventType.messageData?.toString()?.let {
                        // Outside the waiting state the result is only cached, so a later
                        // submitWithSlideCheck can still send it.
                        setSlideCheckBean(GsonUtils.fromJson(it, SlideCheckBean::class.java))
                    }
                }
            }
            "LOGIN_PRIVACY_CONFIRM" -> {
                System.out.println("privacyConfirm>>>>>>>>>222")
                LoginRegisterTipsDialog().apply {
                    setListener {
                        LoginRegisterStore.instance.setRegisterInfo(it)
                        // Confirming stores the register info and re-enters the send chain through
                        // handleSubmit.
                        handleSubmit()
                    }
                }.takeIf { activity != null }?.also {
                    System.out.println("privacyConfirm>>>>>>>>>333")
                    it.show(requireActivity().supportFragmentManager, "register")
                }


            }
        }
    }



}
