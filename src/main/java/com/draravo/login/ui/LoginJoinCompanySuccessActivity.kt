/*
 * Shows the result screen after a company join or certification request. The launcher packs the
 * authentication type, company type, type id, English name and an inquiry-button flag into intent
 * extras. initView reads them back, picks the status title and hint text from the authentication
 * type, and wires the inquiry button to a registerAccount call on the activity's LoginViewModel.
 * The same authentication type decides how back navigation behaves, and an ACCOUNT_LOGIN_SUCCESS
 * message event closes the screen.
 */
package com.draravo.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.common.setOnDebouncedClickListener
import app.login.cache.LoginCache
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.draravo.login.R
import com.draravo.login.databinding.LoginActivityJoinCompanySuccessBinding
import com.draravo.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 加入企业成功状态显示
 */
class LoginJoinCompanySuccessActivity : BaseCompatActivity<LoginActivityJoinCompanySuccessBinding>() {

    /**
     * The extra keys written here must match the keys read in initView exactly. The nullable
     * strings are stored as null extras and come back as null.
     */
    companion object Launcher {
        fun start(
            mContext: Context,
            authenticationType: Int,
            companyType: Int,
            companyTypeId: String? = null,
            companyEnglishName: String? = null,
            isShowInquiryButton: Boolean = true,
        ) {
            val intent = Intent(mContext, LoginJoinCompanySuccessActivity::class.java)
            intent.putExtra("login_extra_company_authentication_type", authenticationType)
            intent.putExtra("login_extra_company_type", companyType)
            intent.putExtra("login_extra_company_type_id", companyTypeId)
            intent.putExtra("login_extra_company_english_name", companyEnglishName)
            intent.putExtra("login_extra_is_show_inquiry_button", isShowInquiryButton)
            mContext.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by viewModels(); createViewModel returns this same instance, so the
     * base class and the inquiry button share it.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Stays 0 when the extra is missing; with 0 no branch of the when below matches, so tvStatus
     * and tvHint keep the text from the layout.
     */
    private var authenticationType = 0
    private var companyType = 0
    private var companyTypeId: String? = null
    private var companyEnglishName: String? = null

    override fun initView(savedInstanceState: Bundle?) {

        intent?.apply {
            authenticationType = getIntExtra("login_extra_company_authentication_type", 0)
            companyType = getIntExtra("login_extra_company_type", 0)
            companyTypeId = getStringExtra("login_extra_company_type_id")
            companyEnglishName = getStringExtra("login_extra_company_english_name")
        }


        // Types 1 to 3 choose labels by login mode, while type 4 shows both label sets. Type 1
        // uses the hint_1 format and the other types use the generic hint format.
        when (authenticationType) {
            1 -> {
                binding.tvStatus.text = getString(R.string.login_text_enterprise_certification)
                // Login mode 1 gives the phone and SMS labels, and any other mode gives the mail
                // labels. The two strings fill the hint's two format arguments in this order.
                val sendTypeString =
                    if (LoginCache.instance.getLoginMode() == 1) getString(R.string.login_text_cell_phone) else getString(
                        R.string.login_mail_text
                    )
                val smTypeString =
                    if (LoginCache.instance.getLoginMode() == 1) getString(R.string.login_text_short_message) else getString(
                        R.string.login_text_mail
                    )
                binding.tvHint.text = String.format(getString(R.string.login_text_join_company_success_hint_1),
                    sendTypeString,
                    smTypeString)
            }
            2 -> {
                val sendTypeString =
                    if (LoginCache.instance.getLoginMode() == 1) getString(R.string.login_text_cell_phone) else getString(
                        R.string.login_mail_text
                    )
                val smTypeString =
                    if (LoginCache.instance.getLoginMode() == 1) getString(R.string.login_text_short_message) else getString(
                        R.string.login_text_mail
                    )
                binding.tvStatus.text =
                    getString(R.string.login_text_enterprise_binding_apply_submitted)
                binding.tvHint.text = String.format(getString(R.string.login_text_join_company_success_hint),
                    sendTypeString,
                    smTypeString)
            }
            3 -> {
                val sendTypeString =
                    if (LoginCache.instance.getLoginMode() == 1) getString(R.string.login_text_cell_phone) else getString(
                        R.string.login_mail_text
                    )
                val smTypeString =
                    if (LoginCache.instance.getLoginMode() == 1) getString(R.string.login_text_short_message) else getString(
                        R.string.login_text_mail
                    )
                binding.tvStatus.text = getString(R.string.login_text_under_review)
                binding.tvHint.text = String.format(getString(R.string.login_text_join_company_success_hint),
                    sendTypeString,
                    smTypeString)
            }
            // Ignores the login mode and joins both labels with a slash. For example, the result
            // is the phone label, then "/", then the mail label, so the hint names both channels.
            4 -> {
                val sendTypeString =
                    getString(R.string.login_text_cell_phone) + "/" + getString(R.string.login_mail_text)
                val smTypeString =
                    getString(R.string.login_text_short_message) + "/" + getString(R.string.login_text_mail)
                binding.tvStatus.text = getString(R.string.login_text_under_review)
                binding.tvHint.text = String.format(getString(R.string.login_text_join_company_success_hint),
                    sendTypeString,
                    smTypeString)
            }
        }

        // Defaults to true both when the extra is absent and when intent is null, which matches
        // the launcher's default.
        val isShowInquiryButton = intent?.getBooleanExtra("login_extra_is_show_inquiry_button", true) ?: true
        // The button shows only for companyType 1 with the flag on. For example, companyType 2
        // hides it even when the flag is true.
        if (companyType == 1 && isShowInquiryButton) {
            binding.tvGoInquiry.visibility = View.VISIBLE
        } else {
            binding.tvGoInquiry.visibility = View.GONE
        }

        binding.tvGoInquiry.setOnDebouncedClickListener {
            // ifInvite is true only for authenticationType 2. The type id and English name are
            // passed as received and may be null.
            viewModel.registerAccount(
                "PushInvitation",
                accountTypeId = companyTypeId,
                companyNameEn = companyEnglishName,
                ifInvite = authenticationType == 2,
            )
        }

        // Routes through onBackPressed so the title bar's back button follows the same type-1 rule
        // as the system back key.
        binding.layoutTitle.setBackOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        // White status and navigation bars with fitsSystemWindows, so the content is laid out
        // below the system bars. autoDarkModeEnable lets the bar icons switch to dark on the light
        // background.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onBackPressed() {
        // For type 1, LoginActivity starts with NEW_TASK and CLEAR_TASK, which removes this screen
        // and everything under it. super is skipped so nothing else is popped; the other types
        // simply go back.
        if (authenticationType == 1) {
            /**
             * 返回登录页面并清空任务栈
             */
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return
        }
        super.onBackPressed()
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread when this subscriber
     * receives the event. Events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == "ACCOUNT_LOGIN_SUCCESS") {
            finish()
        }
    }

    override fun createBinding() = LoginActivityJoinCompanySuccessBinding.inflate(layoutInflater)
    /**
     * Hands the base class the same activity-scoped LoginViewModel that the inquiry button uses.
     */
    override fun createViewModel(): BaseViewModel = viewModel
}
