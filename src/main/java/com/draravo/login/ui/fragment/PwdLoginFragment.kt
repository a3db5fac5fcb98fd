/*
 * Drives a password login screen where the user picks a phone or mail tab, types an account and
 * password, and submits through onLoginClick. Clicks and picks push tab switches,
 * password-visibility toggles and phone-code choices into a LoginViewModel, and observeData feeds
 * its LiveData and flows back into the views, so the view model holds the state and the views
 * mirror it. initView must run first, since it resolves the view model and wires both directions.
 * onLoginClick checks the fields of the selected tab and the slider result held by LoginActivity,
 * hashes the password and hands a request to the view model.
 */
package com.draravo.login.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.CommonWheelDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.databinding.LoginFragmentPwdBinding
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.MobileLoginRequest
import com.draravo.login.ui.LoginActivity
import com.draravo.login.viewmodel.LoginViewModel
import app.chat2.LanguageManager
import app.util.InputValidator

class PwdLoginFragment() : BaseFragment<LoginFragmentPwdBinding>() {

    /**
     * Null until the secondary constructor or initView sets it; every use goes through ?. so calls
     * made before that do nothing.
     */
    private var viewModel: LoginViewModel? = null

    /**
     * A fragment the system recreates through the no-arg constructor takes the activity's shared
     * LoginViewModel in initView, as the one LoginActivity passes.
     */
    constructor(viewModel: LoginViewModel?) : this() {
        this.viewModel = viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LoginFragmentPwdBinding.inflate(layoutInflater)

    override fun initView() {
        if (viewModel == null) viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        bindListeners()
        observeData()
    }

    private fun bindListeners() {
        binding.loginIcSeeIv.setOnClickListener { viewModel?.toggleLoginMode() }
        binding.typePhone.setOnClickListener { viewModel?.setPasswordTab("Phone") }
        binding.typeMail.setOnClickListener { viewModel?.setPasswordTab("Mail") }
        binding.phoneCountryCodeTv.setOnClickListener {
            val dialog = SelectPhoneCodeDialog.Builder()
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
                        country.nationalFlagUrl,
                    )
                    // Setting this updates the "+code" prefix through the observer in observeData
                    // and changes which length rule the phone field's watcher applies.
                    viewModel?.selectedPhoneCode?.value = phoneCodeVo
                }
                .build()
            dialog.show(childFragmentManager, "phoneCode")
        }

        // Only refreshes clear-button visibility; the mail and password fields use it as is.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateClearIcons()
            }
        }

        // Delegation supplies the two empty callbacks, but this override replaces
        // afterTextChanged, so it calls updateClearIcons itself before applying the length limit.
        binding.loginPhoneEdit.addTextChangedListener( object : TextWatcher by textWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateClearIcons()
                val sourceStr = binding.loginPhoneEdit.text.toString()
                // No selected code, or one without phoneCode, counts as "86", so the 11-digit
                // limit applies by default.
                val otherCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"

                // 中国大陆手机号最多11位
                if (sourceStr.length > 11 && otherCode == "86") {
                    // For example, typing a 12th digit into "13800138000" with code "86" cuts the
                    // text back to those 11 digits; with any other code no limit is applied.
                    val protocolStr = sourceStr.substring(0, 11)
                    // setText fires this watcher again, but the text is then exactly 11 long so it
                    // stops there; setSelection puts the cursor back at the end of the cut text.
                    binding.loginPhoneEdit.setText(protocolStr)
                    binding.loginPhoneEdit.setSelection(protocolStr.length)
                }
            }
        })

        binding.loginMailEdit.addTextChangedListener(textWatcher)
        binding.loginPwdEdit.addTextChangedListener(textWatcher)

        // Clearing also fires the watchers, which hide the button again because the field is now
        // empty.
        binding.clearPhoneIv.setOnClickListener { binding.loginPhoneEdit.setText("") }
        binding.clearMailIv.setOnClickListener { binding.loginMailEdit.setText("") }
        binding.clearPwdIv.setOnClickListener { binding.loginPwdEdit.setText("") }

        // Clear icons depend on focus as well as text, so moving focus between fields has to
        // refresh them too.
        val focusChangeListener = View.OnFocusChangeListener { _, _ -> updateClearIcons() }
        binding.loginPhoneEdit.onFocusChangeListener = focusChangeListener
        binding.loginMailEdit.onFocusChangeListener = focusChangeListener
        binding.loginPwdEdit.onFocusChangeListener = focusChangeListener
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun observeData() {
        //观察手机区号
        viewModel?.selectedPhoneCode?.observe(this) {
            // Null emissions are ignored, so the prefix keeps its last text; a value whose
            // phoneCode is null shows "+86".
            it?.also { phoneCodeVo ->
                binding.phoneCountryCodeTv.text = "+" + (phoneCodeVo.phoneCode?:"86")
            }
        }

        //区号数据
        viewModel?.phoneCodeList?.observe(this) { list ->
            if (viewModel?.loginTab?.value == "Pwd") {
                // Every list emission opens the wheel dialog, but only while the view model's
                // loginTab is "Pwd".
                showPhoneCodeDialog()
            }
        }

        //密码可见状态
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends this collection while the fragment is below the resumed
            // state, so the icon and field update once it resumes.
            viewModel?.loginModeFlow?.collect { isShow ->

                binding.loginIcSeeIv.setImageResource(
                    if (!isShow) R.drawable.login_pwd_state_close else R.drawable.login_pwd_state_open
                )

                // true shows the characters in clear text; false masks them as a password.
                binding.loginPwdEdit.transformationMethod = if (isShow) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }

                // Keeps the cursor at the end of the password after the transformation changes.
                binding.loginPwdEdit.setSelection(binding.loginPwdEdit.text.length)
            }
        }
        //选项卡
        viewModel?.passwordTab?.observe(this) { type ->

            KeyboardUtils.hideSoftInput(requireActivity())

            // Any value other than "Mail" or "Phone" hides both inputs, while the else branch
            // below still styles the phone tab as selected.
            binding.mailInputCl.isVisible = type == "Mail"
            binding.phoneInputCl.isVisible = type == "Phone"

            when (type) {
                "Mail" -> {
                    binding.typePhone.background = null
                    binding.typePhone.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                    binding.typeMail.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.typeMail.setBackgroundResource(R.drawable.common_bg_blue_corner_8)
                }
                else -> {
                    binding.typePhone.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.typePhone.setBackgroundResource(R.drawable.common_bg_blue_corner_8)
                    binding.typeMail.background = null
                    binding.typeMail.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                }
            }
            // Every tab change empties all three fields, password included, so nothing typed on
            // one tab carries over to the other.
            binding.loginPwdEdit.setText("")
            binding.loginMailEdit.setText("")
            binding.loginPhoneEdit.setText("")
        }

        //回填账号和密码
        lifecycleScope.launchWhenResumed {
            // Null emissions are skipped; an empty email fills the phone field with the mobile
            // value, otherwise the mail field gets the email, and the password is filled in both
            // cases.
            viewModel?.loginParamsFlow?.collect { info ->
                info ?: return@collect
                if (TextUtils.isEmpty(info.email)) {
                    binding.loginPhoneEdit.setText(info.mobile ?: "")
                } else {
                    binding.loginMailEdit.setText(info.email ?: "")
                }
                binding.loginPwdEdit.setText(info.password)
            }
        }
    }

    fun onLoginClick() {
        var mobilePhone = ""
        var mailPhone = ""
        // Only the visible field is read, so the other account string stays empty; the checks
        // below choose a branch by passwordTab.
        if (binding.phoneInputCl.isVisible) {
            mobilePhone = binding.loginPhoneEdit.text.toString().trim()
        } else {
            mailPhone = binding.loginMailEdit.text.toString().trim()
        }

        val pwd = binding.loginPwdEdit.text.toString().trim()
        // Mail tab: empty input and an address rejected by InputValidator each stop with their own
        // toast.
        if (viewModel?.passwordTab?.value == "Mail") {
            if (TextUtils.isEmpty(mailPhone)) {
                ToastUtils.showShort(getString(R.string.login_mail_hint))
                return
            } else if (!InputValidator.isValidEmail(mailPhone)) {
                ToastUtils.showShort(getString(R.string.login_mail_check_msg))
                return
            }
        }else{
            if (TextUtils.isEmpty(mobilePhone)) {
                ToastUtils.showShort(getString(R.string.login_phone_hint_error))
                return
            } else {
                // 获取国家代码
                val countryCode = viewModel?.selectedPhoneCode?.value?.phoneCode ?: "86"
                // 验证电话号码格式
                if (!InputValidator.isValidPhone(mobilePhone, countryCode)) {
                    ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                    return
                }
            }
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(getString(R.string.login_pwd_your_pws_hint))
            return
        }

        // A missing state counts as 0; from 3 upward a slider result must already be stored on
        // LoginActivity before any request is sent.
        val loginType = viewModel?.loginTypeState?.value ?: 0
        val slideCheckBean = (activity as? LoginActivity)?.slideCheckBean
        if (loginType >= 3 && slideCheckBean == null) {
            ToastUtils.showShort(getString(R.string.login_slide_check_hint))
            return
        }

        // Login proceeds only when the view model's passwordVisible value is true; null counts as
        // false and shows the error toast instead.
        val isProtocolSelected = viewModel?.passwordVisible?.value ?: false
        if (isProtocolSelected) {
            if (viewModel?.passwordTab?.value == "Mail") {
                // The password goes out as a lowercase SHA-256 hex string of 64 characters, while
                // the plain text is passed to mailPasswordLogin alongside the request.
                val mailLoginRequest = LoginRequest(mailPhone, EncryptUtils.encryptSHA256ToString(pwd).lowercase(), null, "2")
                // The slider data is attached only when the check was required; its null fields
                // become empty strings.
                if(slideCheckBean != null && loginType >= 3)  {
                    mailLoginRequest.captchaType = 2
                    mailLoginRequest.sliderCheck = CommonSliderCheck(
                        "nc_login_h5",
                        slideCheckBean.sessionid ?: "",
                        slideCheckBean.sig ?: "",
                        slideCheckBean.nc_token ?: "",
                    )
                }
                viewModel?.mailPasswordLogin(pwd,mailLoginRequest)
            } else {
                // An empty id is sent when no phone code has been selected.
                val phoneCodeId = viewModel?.selectedPhoneCode?.value?.id ?: ""
                val mobileLoginRequest = MobileLoginRequest(EncryptUtils.encryptSHA256ToString(pwd).lowercase(), mobilePhone, "1", phoneCodeId,null,"2")
                if(slideCheckBean != null && loginType >= 3)  {
                    mobileLoginRequest.captchaType = 2
                    mobileLoginRequest.sliderCheck = CommonSliderCheck(
                        "nc_login_h5",
                        slideCheckBean.sessionid ?: "",
                        slideCheckBean.sig ?: "",
                        slideCheckBean.nc_token ?: "",
                    )
                }
                viewModel?.mobilePasswordLogin(pwd,mobileLoginRequest)
            }
            //发起登录后清空滑块校验结果
            (activity as? LoginActivity)?.slideCheckBean = null
        } else {
            ToastUtils.showShort(getString(R.string.login_service_error_tips))
        }
    }

    /**
     * Each clear button shows only while its own field has focus and holds text, so at most one is
     * visible at a time.
     */
    private fun updateClearIcons() {
        binding.clearPhoneIv.isVisible =
            binding.loginPhoneEdit.isFocused && binding.loginPhoneEdit.text.isNotEmpty()
        binding.clearMailIv.isVisible =
            binding.loginMailEdit.isFocused && binding.loginMailEdit.text.isNotEmpty()
        binding.clearPwdIv.isVisible =
            binding.loginPwdEdit.isFocused && binding.loginPwdEdit.text.isNotEmpty()
    }


    @SuppressLint("SetTextI18n")
    private fun showPhoneCodeDialog() {

        // Without a loaded list nothing is shown.
        val list = viewModel?.phoneCodeList?.value ?: return
        var curText: String? = null
        var defaultText: String? = ""
        val countryCodeList = list.map {
            val showText: String? = if (LanguageManager.getInstance().isChinese()) {
                it.nameCn ?: it.name
            } else {
                it.name ?: it.nameCn
            }

            if (it.phoneCode == "86") {
                // Remembers the display name of the "86" entry, the last one if several match, as
                // the fallback preselection.
                defaultText = showText
            }

            val selected = viewModel?.selectedPhoneCode?.value
            if (selected != null && selected.id == it.id) {
                curText = showText
            }
            // Null names become empty strings rather than being dropped, so each wheel index still
            // matches the same position in list.
            return@map showText ?: ""
        }

        // Preselects the currently chosen country, or the "86" entry if none matches, and maps the
        // picked index straight back into list.
        CommonWheelDialog.CommonWheelDialogBuilder()
            .setSelectionData(
                ArrayList(countryCodeList)
            ).setDefaultValue(curText ?: defaultText)
            .setSelectListener { index ->
                viewModel?.setSelectedPhoneCode(list[index])
            }.build()
            .show(childFragmentManager, LoginActivity::class.java.name)
    }
}
