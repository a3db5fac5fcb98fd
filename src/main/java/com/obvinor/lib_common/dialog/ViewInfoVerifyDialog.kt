/*
 * Shows a dialog that checks a user's identity with a one-time code sent to either a phone number
 * or a mail address, depending on the entity's sendCodeType. For phone, tapping "get code" first
 * opens a slider check, and the code is only sent once that check's success arrives through
 * EventBus. For mail, the code is sent straight away. Entered codes go to the view model's verify
 * calls, and the resulting flows report true or false through the result listener and then close
 * the dialog. setEntity has to be called before initView, because the hint text is filled from the
 * entity only once.
 */
package com.obvinor.lib_common.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.common.setOnDebouncedClickListener
import app.util.CryptoUtils
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.SlideCheckBean
import com.obvinor.lib_common.viewmodel.ViewInfoVerifyViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonDialogViewInfoVerifyBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ViewInfoVerifyDialog : BaseDialogFragment<CommonDialogViewInfoVerifyBinding>() {

    override fun createBinding() = CommonDialogViewInfoVerifyBinding.inflate(layoutInflater)

    /**
     * 校验结果回调
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    /**
     * 入参：
     * - sendCodeType: PHONE 或 MAIL
     */
    private var entity: GetEncryptedInfoVerificationStatusEntity? = null

    /**
     * Kept so that a repeated tap can dismiss the old slider dialog, and so that the event handler
     * can close it after success.
     */
    private var sliderDialog: SliderValidationDialog? = null
    /**
     * Holds the last parsed slider result and is overwritten on each success event.
     */
    private var slideCheck: SlideCheckBean? = null

    private val viewModel: ViewInfoVerifyViewModel by viewModels()

    fun setResultListener(listener: (Boolean) -> Unit) {
        this.resultListener = listener
    }

    /**
     * The click handlers read the current entity on every tap, but updateInputHint reads it only
     * during initView.
     */
    fun setEntity(data: GetEncryptedInfoVerificationStatusEntity) {
        this.entity = data
    }

    override fun initView() {
        // Paired with unregister in onDestroy; without this call, onMessageEvent never receives
        // the slider result.
        EventBus.getDefault().register(this)

        gravity = Gravity.CENTER
        cancelOnTouchOutside = true

        setupViews()
        updateInputHint()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            // Leaves 100dp of horizontal margin in total; for example, a 1080px-wide screen at
            // density 3 gives a width of 1080 - 300 = 780px.
            width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun setupViews() {
        binding.tvConfirm.setOnDebouncedClickListener { dismiss() }

        // 获取验证码：手机 -> 先滑块；邮箱 -> 直接发送
        binding.tvGetCode.setOnDebouncedClickListener {
            // Any other type, including a null entity, makes the tap do nothing.
            if (entity?.sendCodeType == "PHONE") {
                showSliderDialog()
            } else if (entity?.sendCodeType == "MAIL") {
                // A missing mail address is sent as an empty string.
                entity?.let { viewModel.sendEmailCode(it.mail ?: "", "9") }
            }
        }

        // 提交验证码
        binding.tvConfirm.setOnDebouncedClickListener {
            val code = binding.etCode.text.trim().toString()
            // An empty or blank code closes the dialog without calling the result listener.
            if (code.isEmpty()){
                dismiss()
                return@setOnDebouncedClickListener
            }
            // For any other type nothing is verified and the dialog stays open.
            when (entity?.sendCodeType) {
                "PHONE" -> viewModel.verifyMobileCode(code, entity?.mobile ?: "", entity?.phoneCode ?: "")
                "MAIL" -> viewModel.verifyEmailCode(entity?.mail ?: "", code)
            }
        }

        // collect：处理手机 & 邮箱校验结果
        lifecycleScope.launchWhenResumed {
            // Null values are skipped. Each non-null result is passed to the listener before the
            // dialog closes, and collection pauses while the fragment is not resumed.
            viewModel.mobileCheckResultFlow.collect {
                if (it != null) {
                    resultListener?.invoke(it)
                    dismiss()
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.emailCheckResultFlow.collect {
                if (it != null) {
                    resultListener?.invoke(it)
                    dismiss()
                }
            }
        }

        // collect：发码状态（成功提示）
        lifecycleScope.launchWhenResumed {
            // Only a success state shows the toast; every other state is ignored.
            viewModel.mobileCodeSendStateFlow.collect {
                when (it) {
                    is FlowResult.Success<*> -> {
                        ToastUtils.showShort(getString(R.string.common_code_send_success))
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.emailCodeSendStateFlow.collect {
                when (it) {
                    is FlowResult.Success<*> -> {
                        ToastUtils.showShort(getString(R.string.common_code_send_success))
                    }

                    else -> {}
                }
            }
        }

        // observe：验证码倒计时进度
        viewModel.countdown.observe(this) {
            onCountdownChanged(it)
        }
    }

    /**
     * A negative value means no countdown is running, so the button is clickable, blue and
     * labelled "send". Zero or more disables it and turns it grey with a label such as "(30s)". A
     * null value leaves the button unchanged.
     */
    private fun onCountdownChanged(countDownSecond: Long?) {
        if (countDownSecond != null) {
            binding.tvGetCode.isFocusable = countDownSecond < 0
            binding.tvGetCode.isClickable = countDownSecond < 0

            if (countDownSecond >= 0) {
                binding.tvGetCode.setBackgroundResource(R.drawable.common_bg_bbbbbb_corner_2)
            } else {
                binding.tvGetCode.setBackgroundResource(R.drawable.common_bg_blue_corner_2)
            }
            binding.tvGetCode.text = if (countDownSecond < 0) {
                getString(R.string.common_code_send)
            } else {
                "(${countDownSecond}s)"
            }
        }
    }

    private fun updateInputHint() {
        when (entity?.sendCodeType) {
            "PHONE" -> {
                binding.tvInputHint.text = getString(R.string.common_text_please_input_verify_phone)
                val phoneNumber = entity?.mobile
                // Builds "+<phoneCodeValue> <masked number>", telling maskFlexible whether the
                // code equals "86". An empty mobile number leaves the text blank.
                val value = if (!phoneNumber.isNullOrEmpty()) {
                    val phoneCode = entity?.phoneCodeValue
                    "+${phoneCode} ${CryptoUtils.maskFlexible(phoneCode == "86", phoneNumber).result}"
                } else ""
                binding.tvInputContent.text = value
            }

            "MAIL" -> {
                binding.tvInputHint.text = getString(R.string.common_text_please_input_verify_mail)
                // If masking gives a null result, the text falls back to empty.
                binding.tvInputContent.text = CryptoUtils.maskEmail(entity?.mail).result ?: ""
            }
        }
    }

    private fun showSliderDialog() {
        // Closes any slider dialog that is already showing, so at most one is tracked and open.
        sliderDialog?.dismiss()
        sliderDialog = SliderValidationDialog()
        sliderDialog?.show(childFragmentManager, "slider")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only the slider-success event type is handled; all other events are ignored.
        when (event.type) {
            "LOGIN_CHECK_SLIDE_SUCCESS" -> {
                event.messageData?.let {
                    // The message data is turned into a string and parsed as JSON into
                    // SlideCheckBean.
                    slideCheck = GsonUtils.fromJson(it.toString(), SlideCheckBean::class.java)
                    sliderDialog?.dismiss()

                    // Returns without sending a code when parsing gives null or no entity has been
                    // set.
                    val slide = slideCheck ?: return
                    val bean = entity ?: return
                    // Sends the phone code together with the slider's session id, sig and token,
                    // wrapped with a fixed scene label. Any missing field is sent as an empty
                    // string.
                    viewModel.sendMobileCode(
                        bean.mobile ?: "",
                        bean.phoneCode ?: "",
                        bean.phoneCodeValue ?: "",
                        CommonSliderCheck(
                            "nc_login_h5",
                            slide.sessionid ?: "",
                            slide.sig ?: "",
                            slide.nc_token ?: ""
                        )
                    )
                }
            }
        }
    }
}
