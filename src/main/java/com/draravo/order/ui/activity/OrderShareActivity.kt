/*
 * Lets the user share an order, either by copying a link or by sending an invite to a phone number
 * or email address, optionally tied to a company found by searching that contact. Intent extras
 * supply bizId, segmentId, bizType and inquiryStatus. Listeners keep the chosen match type, invite
 * type, area code, typed inputs and picked company in fields, and the buttons call
 * OrderShareViewModel. Two coroutines collect the view model's search results and share results.
 * actionType must be set before shareOrder is called, because the share result is routed by it: to
 * a copy/share chooser, or to a success toast that closes the page.
 */
package com.draravo.order.ui.activity

import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderSearchShareCompanyEntity
import com.draravo.order.data.OrderShareReqEntity
import com.draravo.order.databinding.OrderActivityOrderShareBinding
import com.draravo.order.dialog.OrderShareSelectCompanyDialog
import com.draravo.order.viewmodel.OrderShareViewModel
import com.gyf.immersionbar.ImmersionBar
import app.chat2.LanguageManager
import app.common.setOnDebouncedClickListener
import app.util.InputValidator
import kotlinx.coroutines.launch

/**
 * Registered as a router destination. When opened through the route without extras,
 * readIntentExtras falls back to -1, empty strings and 0.
 */
@Route(path = "/order/share_order")
class OrderShareActivity : BaseCompatActivity<OrderActivityOrderShareBinding>() {
    /**
     * Set only by the company dialog. Cleared by every edit of the contact field and by every
     * search result, and sent only when matchType is platform match.
     */
    private var selectedCompany: OrderSearchShareCompanyEntity? = null

    // 1：复制链接，2：发送邀请
    private var actionType = 0

    /**
     * Empty means neither match card is selected. Each card click toggles its own value on or off.
     */
    private var matchType: String = ""
    /**
     * Starts as phone invite and is switched only by the two invite cards. It decides how the
     * shared input field is validated, trimmed and sent.
     */
    private var inviteType: String = "TYPE_PHONE_NUMBER_INVITE"
    /**
     * Stays null until a country is picked in the dialog. Until then the send request uses the
     * fixed fallback country id.
     */
    private var selectedPhoneCode: PhoneCodeVo? = null
    private val viewModel: OrderShareViewModel by viewModels()

    /**
     * Read only to choose the page title.
     */
    private var inquiryStatus = -1
    private var bizId = ""
    private var segmentId = ""
    private var bizType = 0
    /**
     * Holds the last search result. The company dialog opens only while this list has entries.
     */
    private val matchedCompanies = arrayListOf<OrderSearchShareCompanyEntity>()
    /**
     * Kept without the plus sign. The 11-digit trim in the text watcher applies only while this is
     * "86".
     */
    private var areaCode = "86"
    /**
     * Phone and email text are stored separately, so switching invite type restores what was typed
     * for that type.
     */
    private var phoneInput = ""
    private var emailInput = ""

    override fun createBinding(): OrderActivityOrderShareBinding =
        OrderActivityOrderShareBinding.inflate(layoutInflater)

    /**
     * Returns the same instance the viewModels() delegate creates, so the base class and this
     * screen share one view model.
     */
    override fun createViewModel(): BaseViewModel? = viewModel

    /**
     * readIntentExtras runs before bindListeners. The setText done by its updateInviteTypeUi call
     * therefore happens before the text watcher is attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams = binding.layoutTitle.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The status bar is made transparent and fitsSystemWindows is off in initData, so the
            // title is pushed down by the status bar height to stay below it.
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this@OrderShareActivity)
        }

        readIntentExtras()
        bindListeners()
        observeData()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(com.draravo.lib_common.R.color.color_TRANSPARENT)
            .navigationBarColor(com.draravo.order.R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Wires every control. The fields written here are read later by the send and search handlers
     * and by the result collectors.
     */
    private fun bindListeners() {
        binding.ivBack.setOnDebouncedClickListener { finish() }
        binding.tvCancel.setOnDebouncedClickListener { finish() }

        // 互斥卡片
        binding.layoutPlatform.setOnClickListener { onPlatformMatchClick(it) }
        binding.layoutNotPlatform.setOnClickListener { onNoPlatformMatchClick(it) }

        // 卡片互斥
        binding.layoutPhoneNumberInvite.setOnClickListener { onPhoneInviteClick(it) }
        binding.layoutEmailInvite.setOnClickListener { onEmailInviteClick(it) }
        // One field serves both invite types. What each edit means depends on inviteType at the
        // moment of the edit.
        binding.etEmailSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                when (inviteType) {
                    "TYPE_PHONE_NUMBER_INVITE" -> {
                        var phoneNumber = binding.etEmailSearch.text.toString()

                        // 区号 86 时手机号最多 11 位
                        if (phoneNumber.length > 11 && areaCode == "86") {
                            // With area code 86, a 12-digit paste is cut to its first 11 digits.
                            // The setText below fires this watcher again, and that second pass
                            // takes the else branch because the length is now 11.
                            phoneNumber = phoneNumber.substring(0, 11)
                            phoneInput = phoneNumber
                            binding.etEmailSearch.setText(phoneNumber)
                            // Moves the cursor to the end, since setText would otherwise leave it
                            // at the start.
                            binding.etEmailSearch.setSelection(phoneNumber.length)
                        } else {
                            phoneInput = phoneNumber
                        }
                        // Any edit invalidates the earlier search. The company section is hidden
                        // and the pick is dropped, so a company matched to old input is not sent.
                        binding.layoutOptionalCompany.setVisibility(View.GONE)
                        selectedCompany = null
                    }

                    "TYPE_EMAIL_INVITE" -> {
                        emailInput = binding.etEmailSearch.text.toString()
                        binding.layoutOptionalCompany.setVisibility(View.GONE)
                        selectedCompany = null
                    }
                }


            }

        })
        // Picking a country updates the area code shown and used for validation. Text already in
        // the field is not re-trimmed when the code changes.
        binding.tvAreaCode.setOnDebouncedClickListener {

            SelectPhoneCodeDialog.Builder()
                .setSelectListener { country ->
                    selectedPhoneCode = country.run {
                        PhoneCodeVo(
                            code,
                            id,
                            initial,
                            initial,
                            name,
                            nameCn,
                            null,
                            phoneCode,
                            nationalFlagUrl
                        )
                    }
                    // Falls back to "86" if the picked country has no phone code.
                    areaCode = selectedPhoneCode?.phoneCode ?: "86"
                    binding.tvAreaCode.text = "+$areaCode"
                }
                .build()
                .show(supportFragmentManager, "phoneCode")
        }

        // 搜索
        binding.tvEmailSearch.setOnDebouncedClickListener {

            // Both flags are false only if inviteType holds some other value, in which case no
            // branch runs and nothing is searched.
            val isPhone = inviteType == "TYPE_PHONE_NUMBER_INVITE"
            val isEmail = inviteType == "TYPE_EMAIL_INVITE"

            // Conditions are checked top to bottom. Empty input reports the "please input" message
            // before any format check runs, and a search starts only after validation passes.
            when {
                isPhone && binding.etEmailSearch.text.toString().isEmpty() -> {
                    ToastUtils.showShort(getString(R.string.order_text_please_input_phone_number))
                    return@setOnDebouncedClickListener
                }

                isEmail && binding.etEmailSearch.text.toString().isEmpty() -> {
                    ToastUtils.showShort(getString(R.string.order_mail_address_hint))
                    return@setOnDebouncedClickListener
                }

                isPhone && !InputValidator.isValidPhone(
                    binding.etEmailSearch.text.toString(),
                    areaCode
                ) -> {
                    ToastUtils.showShort(getString(R.string.order_phone_input_error_tips))
                    return@setOnDebouncedClickListener
                }

                isEmail && !InputValidator.isValidEmail(binding.etEmailSearch.text.toString()) -> {
                    ToastUtils.showShort(getString(R.string.order_mail_check_msg))
                    return@setOnDebouncedClickListener
                }

                isPhone -> {
                    // The contact goes in the first argument for phone or the second for email,
                    // and the other is sent empty.
                    viewModel.searchCompanies(binding.etEmailSearch.text.toString(), "")
                }

                isEmail -> {
                    viewModel.searchCompanies("", binding.etEmailSearch.text.toString())
                }
            }

        }

        // 复制与发送
        binding.tvCopy.setOnDebouncedClickListener {
            // Set before the request so handleSendResult treats the returned string as a link to
            // copy or share.
            actionType = 1
            // Copying uses channel 1 and carries no contact or company, only the order
            // identifiers.
            val shareOrderReqEntity = OrderShareReqEntity(
                bizId = bizId,
                bizType = bizType,
                channel = 1,
                segmentId = segmentId
            )
            viewModel.shareOrder(shareOrderReqEntity)
        }
        // Repeats the search validation on the current field text, because sending does not
        // require a search first.
        binding.tvSend.setOnDebouncedClickListener {
            val companyName = binding.etCompanyName.text.toString()
            val searchContent = binding.etEmailSearch.text.toString()
            if (inviteType == "TYPE_EMAIL_INVITE") {
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.showShort(getString(R.string.order_mail_address_hint))
                    return@setOnDebouncedClickListener
                }
                if (!InputValidator.isValidEmail(binding.etEmailSearch.text.toString())) {
                    ToastUtils.showShort(getString(R.string.order_mail_check_msg))
                    return@setOnDebouncedClickListener
                }
            } else if (inviteType == "TYPE_PHONE_NUMBER_INVITE") {
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.showShort(getString(R.string.order_text_please_input_phone_number))
                    return@setOnDebouncedClickListener
                }
                if (!InputValidator.isValidPhone(
                        binding.etEmailSearch.text.toString(),
                        areaCode
                    )
                ) {
                    ToastUtils.showShort(getString(R.string.order_phone_input_error_tips))
                    return@setOnDebouncedClickListener
                }
            }
            // Set only after validation passes, so a rejected send does not change how a later
            // result is handled.
            actionType = 2
            // A picked company is sent only under platform match. With no-platform match, or no
            // match card selected, selectedAccountId is null even if a company was picked.
            val companyId =
                if (matchType == "TYPE_PLATFORM_MATCH") selectedCompany?.id else null
            val shareOrderReqEntity = if (inviteType == "TYPE_EMAIL_INVITE") {
                OrderShareReqEntity(
                    accountName = companyName,
                    bizId = bizId,
                    bizType = bizType,
                    channel = 3,
                    email = searchContent,
                    segmentId = segmentId,
                    selectedAccountId = companyId
                )
            } else {
                // 未选择区号时使用默认国家 id
                val countryId = selectedPhoneCode?.id ?: "563886dc1920abd8e88d54f5"
                // Phone invites use channel 2 and send the country id as mobileCode, not the
                // numeric area code. Email invites above use channel 3.
                OrderShareReqEntity(
                    accountName = companyName,
                    bizId = bizId,
                    bizType = bizType,
                    channel = 2,
                    mobile = searchContent,
                    segmentId = segmentId,
                    mobileCode = countryId,
                    selectedAccountId = companyId
                )
            }
            viewModel.shareOrder(shareOrderReqEntity)
        }

        // With no search result in the list, the tap does nothing and shows no message.
        binding.tvPleaseSelect.setOnDebouncedClickListener {
            if (matchedCompanies.isNotEmpty()) {
                OrderShareSelectCompanyDialog().apply {
                    setCompanyList(matchedCompanies)
                }.apply {
                    setCompanySelectListener { company ->
                        selectedCompany = company
                        var companyName = ""

                        // The display name prefers the name in the current language and falls back
                        // to the other one. For example, a company with only nameEn shows nameEn
                        // even in Chinese.
                        if (LanguageManager.getInstance().isChinese()) {
                            companyName = company.nameCn ?: company.nameEn ?: ""
                            binding.tvPleaseSelect.text = companyName
                        } else {
                            companyName = company.nameEn ?: company.nameCn ?: ""
                            binding.tvPleaseSelect.text = companyName
                        }


                    }
                }.show(supportFragmentManager, "searchCompany")
            }

        }
    }

    /**
     * Clicking the selected card clears it, and clicking the other card switches to it. For
     * example, platform then platform gives "", while platform then no-platform gives no-platform.
     */
    private fun onPlatformMatchClick(v: View) {
        matchType =
            if (matchType == "TYPE_PLATFORM_MATCH") "" else "TYPE_PLATFORM_MATCH"
        updateMatchTypeUi()
    }

    private fun onNoPlatformMatchClick(v: View) {
        matchType =
            if (matchType == "TYPE_NO_PLATFORM_MATCH") "" else "TYPE_NO_PLATFORM_MATCH"
        updateMatchTypeUi()
    }

    /**
     * Unlike the match cards, invite cards do not toggle. Clicking the active one reapplies its UI
     * and resets the field to its stored text.
     */
    private fun onPhoneInviteClick(v: View) {
        inviteType = "TYPE_PHONE_NUMBER_INVITE"
        updateInviteTypeUi()
    }

    private fun onEmailInviteClick(v: View) {
        inviteType = "TYPE_EMAIL_INVITE"
        updateInviteTypeUi()
    }

    /**
     * Has three states, one highlighted card or neither. The else branch covers the empty
     * matchType.
     */
    private fun updateMatchTypeUi() {
        when (matchType) {
            "TYPE_PLATFORM_MATCH" -> {
                binding.layoutPlatform.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_eff7ff_corner_7)
                binding.layoutNotPlatform.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_7)
                binding.ivSelected.isSelected = true
                binding.ivNoSelectCompany.isSelected = false
            }
            "TYPE_NO_PLATFORM_MATCH" -> {
                binding.layoutPlatform.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_7)
                binding.layoutNotPlatform.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_eff7ff_corner_7)
                binding.ivSelected.isSelected = false
                binding.ivNoSelectCompany.isSelected = true
            }
            else -> {
                binding.layoutPlatform.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_7)
                binding.layoutNotPlatform.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_7)
                binding.ivSelected.isSelected = false
                binding.ivNoSelectCompany.isSelected = false
            }
        }
    }

    /**
     * Swaps hint, input type, area code visibility and field text for the chosen invite type.
     */
    private fun updateInviteTypeUi() {

        when (inviteType) {
            "TYPE_PHONE_NUMBER_INVITE" -> {
                binding.layoutPhoneNumberInvite.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_cc5ff_stroke_corner_6)
                binding.layoutEmailInvite.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_6)
                binding.ivPhoneNumberSelected.visibility = View.VISIBLE
                binding.ivEmailSelected.visibility = View.GONE

                binding.tvAreaCode.visibility = View.VISIBLE
                binding.etEmailSearch.hint =
                    getString(R.string.order_text_please_input_phone_number)
                binding.etEmailSearch.inputType = InputType.TYPE_CLASS_PHONE
                // setText fires the text watcher under the new inviteType. It writes the same text
                // back to that type's stored field, hides the company section and clears
                // selectedCompany.
                if (phoneInput.isNotEmpty()) {
                    binding.etEmailSearch.setText(phoneInput)
                } else {
                    binding.etEmailSearch.setText("")
                }

                binding.layoutOptionalCompany.visibility = View.GONE
            }
            "TYPE_EMAIL_INVITE" -> {
                binding.layoutPhoneNumberInvite.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_6)
                binding.layoutEmailInvite.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_cc5ff_stroke_corner_6)
                binding.ivPhoneNumberSelected.visibility = View.GONE
                binding.ivEmailSelected.visibility = View.VISIBLE

                binding.tvAreaCode.visibility = View.GONE
                binding.etEmailSearch.hint = getString(R.string.order_text_input_email)
                binding.etEmailSearch.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                if (emailInput.isNotEmpty()) {
                    binding.etEmailSearch.setText(emailInput)
                } else {
                    binding.etEmailSearch.setText("")
                }
                binding.layoutOptionalCompany.visibility = View.GONE
            }
            else -> {
                binding.layoutPhoneNumberInvite.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_6)
                binding.layoutEmailInvite.background =
                    ContextCompat.getDrawable(this, R.drawable.order_bg_color_white_stroke_e8e8ea_corner_6)
                binding.ivPhoneNumberSelected.visibility = View.GONE
                binding.ivEmailSelected.visibility = View.GONE
                binding.layoutOptionalCompany.visibility = View.GONE
            }
        }
    }

    /**
     * Each collector runs in lifecycleScope, so both stop when the activity is destroyed.
     */
    private fun observeData() {
        lifecycleScope.launch {
            viewModel.companies.collect { data -> renderMatchedCount(data) }
        }
        lifecycleScope.launch {
            viewModel.result.collect { data -> handleSendResult(data) }
        }
    }

    /**
     * A null result is ignored. Any non-null result, including an empty list, updates the count
     * line and resets the list and the selection.
     */
    private suspend fun renderMatchedCount(data: ArrayList<OrderSearchShareCompanyEntity>?) {
        data?.let {

            val totalFormat = getString(R.string.order_text_platform_matcher_total)
            // The localized format string receives the number of matched companies.
            val strFormat = String.format(totalFormat, data.size)
            val ssb = SpannableString(strFormat)
            if (LanguageManager.getInstance().isChinese()) {
                // Colour and bold start at character index 5 and end before the last character.
                // For a 20-character text, indices 5 through 18 are styled.
                ssb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_00599A)),
                    5,
                    strFormat.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    5,
                    strFormat.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // In other languages the same range is coloured but not made bold.
                ssb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_00599A)),
                    5,
                    strFormat.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTotalPlatform.text = ssb
            // The stored list is replaced on every result, and an empty result leaves it empty.
            // Every result clears the current selection, so a pick from an older search is not sent.
            if (data.isNotEmpty()) {
                binding.layoutOptionalCompany.visibility = View.VISIBLE
                matchedCompanies.clear()
                matchedCompanies.addAll(data)
                selectedCompany = null
            } else {
                // The company section is shown for an empty result too. The count line then shows
                // zero, and the picker stays inert because the list is empty.
                binding.layoutOptionalCompany.visibility = View.VISIBLE
                matchedCompanies.clear()
                selectedCompany = null
            }
        }
    }

    /**
     * Routes a share result by the actionType in effect when the result arrives.
     */
    private suspend fun handleSendResult(data: String?) {
        // A null or empty result does nothing. While actionType is still 0, a non-empty result
        // also does nothing.
        if (!TextUtils.isEmpty(data)) {
            if (actionType == 1) {
                shareOrCopy(data ?: "")
            } else if (actionType == 2) {
                ToastUtils.showShort(getString(R.string.order_send_success))
                finish()
            }
        }
    }

    /**
     * Offers a chooser only when at least one of the two messaging apps checked below is
     * installed. Otherwise the link is copied straight to the clipboard.
     */
    private fun shareOrCopy(url: String) {

        if (AppUtils.isAppInstalled("com.tencent.mm") || AppUtils.isAppInstalled("com.alibaba.android.rimet")) {
            // "Copy link" is always item 0. The app entries follow in a fixed order and only when
            // installed, so the positions depend on what is on the device.
            val itemList = arrayListOf(getString(R.string.order_text_copy_link))
            if (AppUtils.isAppInstalled("com.tencent.mm")) itemList.add(getString(R.string.order_text_copy_to_webchat))
            if (AppUtils.isAppInstalled("com.alibaba.android.rimet")) itemList.add(getString(R.string.order_text_copy_to_dingtalk))
            CommonSelectionDialog.SelectionBuilder().selectListener { position ->
                val selectedItem = itemList[position]
                when (selectedItem) {
                    getString(R.string.order_text_copy_link) -> {
                        ClipboardUtils.copyText(url)
                        ToastUtils.showShort(getString(R.string.order_text_copy_success_tip))
                    }
                    getString(R.string.order_text_copy_to_webchat) -> {
                        // The link is copied before the app opens, so the user can paste it there.
                        // The app is started at its launcher activity in a new task.
                        ClipboardUtils.copyText(url)
                        val intent = Intent()
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.setComponent(cmp)
                        startActivity(intent)
                    }
                    getString(R.string.order_text_copy_to_dingtalk) -> {
                        // As with the other app, the link is copied first, and then a new task is
                        // started on the named home activity.
                        ClipboardUtils.copyText(url)
                        //启动钉钉应用
                        val intent = Intent()
                        intent.setComponent(
                            ComponentName(
                                "com.alibaba.android.rimet",
                                "com.alibaba.android.rimet.biz.LaunchHomeActivity"
                            )
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            }.items(itemList).title(getString(R.string.order_text_share))
                .selectedValue("").build()
                .show(supportFragmentManager, OrderShareActivity::class.java.name)
        } else {
            // Without either app installed, copying happens immediately, with no dialog.
            ClipboardUtils.copyText(url)
            ToastUtils.showShort(getString(R.string.order_text_copy_success_tip))
        }
    }


    /**
     * 读取获取到的 intent 参数。
     */
    private fun readIntentExtras() {
        // Applies the default phone-invite UI before the title is set. The text watcher is not
        // attached yet, so this setText changes no fields.
        updateInviteTypeUi()
        intent?.run {
            inquiryStatus = getIntExtra(EXTRA_INQUIRY_STATUS, -1)
            bizId = getStringExtra(EXTRA_BIZ_ID) ?: ""
            segmentId = getStringExtra(EXTRA_SEGMENT_ID) ?: ""
            bizType = getIntExtra(EXTRA_BIZ_TYPE, 0)
        }

        // Only this status value selects the share-order title. Every other value, including the
        // -1 default, gets the invite title.
        if (inquiryStatus == 1000) {
            binding.tvTitle.text = getString(R.string.order_text_share_order)
        } else {
            binding.tvTitle.text = getString(R.string.order_text_invite_agency)
        }
    }

    companion object {

        /**
         * The keys are private, so launch is the only code shown here that builds these extras.
         */
        private const val EXTRA_INQUIRY_STATUS = "order_extra_inquiry_status"
        private const val EXTRA_BIZ_ID = "order_extra_biz_id"
        private const val EXTRA_SEGMENT_ID = "order_extra_segment_id"
        private const val EXTRA_BIZ_TYPE = "order_extra_biz_type"

        /**
         * 启动订单分享页。
         */
        fun launch(
            mContext: Context,
            inquiryStatus: Int,
            bizId: String,
            segmentId: String,
            bizType: Int
        ) {
            // Callers must pass a context that can start activities. All four values are put in
            // the intent that readIntentExtras reads back.
            val intent = Intent(mContext, OrderShareActivity::class.java).apply {
                putExtra(EXTRA_INQUIRY_STATUS, inquiryStatus)
                putExtra(EXTRA_BIZ_ID, bizId)
                putExtra(EXTRA_SEGMENT_ID, segmentId)
                putExtra(EXTRA_BIZ_TYPE, bizType)
            }
            mContext.startActivity(intent)
        }
    }
}
