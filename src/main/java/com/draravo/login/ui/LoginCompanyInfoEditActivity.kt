/*
 * Collects a company's registration details and submits them as a company-member request through
 * LoginCompanyInfoEditViewModel. The launcher puts the company, account type, English name, login
 * case and an optional port list into the Intent. initView reads them, and initViews and
 * bindListeners build the form from them. Selected images (logo, licenses, GTC file) are
 * compressed and uploaded, and the returned object ids are kept in fields until submit. The
 * uploadImageType field must be set before the picker or camera starts, because the upload
 * callback reads it to decide where the ids go. The view model's loading flow emitting true opens
 * the join-success page and closes this one.
 */
package com.draravo.login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.chat2.LanguageManager
import app.chat2.ShareFromExternalState
import app.common.setOnDebouncedClickListener
import app.util.ImageUtils
import app.util.InputValidator
import com.lqr.imagepicker.bean.FileItem
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.arouter.IOrderMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.data.ShareFromExternalType
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.adapter.LoginCompanyLicenseAdapter
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.data.LoginCaseCompanyInfoPortsEntity
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import com.draravo.login.data.LoginUploadResultEntity
import com.draravo.login.databinding.LoginActivityCompanyInfoEditBinding
import com.draravo.login.viewmodel.LoginCompanyInfoEditViewModel
import com.draravo.login.viewmodel.LoginViewModel
import com.draravo.login.widget.LoginItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import com.lqr.imagepicker.ui.ImagePreviewImageActivity
import com.lqr.imagepicker.ui.dialog.ImageSelectAlbumAndCameraDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 身份归属——企业信息页
 */
@Deprecated("废弃使用  app改变企业认证的逻辑")
class LoginCompanyInfoEditActivity : BaseCompatActivity<LoginActivityCompanyInfoEditBinding>() {
    /**
     * Sends the submit and upload calls, and its loading flow drives the success navigation.
     */
    private val companyInfoEditViewModel by viewModels<LoginCompanyInfoEditViewModel>()
    /**
     * Holds the chosen dialing code in selectedPhoneCode and sends the registerAccount call for
     * non-type-2 accounts.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Filled from the country page result (request code 9000) and sent as countryId.
     */
    private var countryId = ""
    private var countryName = ""
    private var englishCountryName = ""
    /**
     * The bare dialing code. It switches on the 11-digit truncation in the phone watcher and is
     * passed to isValidPhone.
     */
    private var phoneCode = "86"
    /**
     * Sent as the request's phoneCode field. onPhoneCodeChanged replaces it with the chosen code's
     * id, or with an empty string if that id is null.
     */
    private var phoneCodeId = "563886dc1920abd8e88d54f5"
    /**
     * An empty value blocks submit. It is set from the first uploaded object of a "Logo" pick.
     */
    private var logoObjectId = ""
    /**
     * Object id of the uploaded "Gtc" image. It is required only for type-2 accounts that take the
     * GTC branch.
     */
    private var oilDealerId = ""
    /**
     * The three port fields come from the Intent's port list or from the order selector. They are
     * sent only in the type-2, non-GTC request.
     */
    private var servicePortId = ""
    private var servicePortName = ""
    private var servicePortCode = ""
    /**
     * Its type and id decide the GTC branch, and its id is sent as accountTypeId.
     */
    private var companyInfo: AccountRoleResult? = null
    /**
     * 1 and 2 each choose a submit request. For any other value, validation still runs but nothing
     * is sent.
     */
    private var accountType: Int = 0
    private var errorShown: Boolean = false
    /**
     * Case 6 locks the English name, hides the inquiry button and passes false to the success
     * page.
     */
    private var loginCase: Int = 0

    /**
     * Prefilled into the English-name field. It is also passed to registerAccount and to the
     * success page, unchanged by edits in the field.
     */
    private var englishName: String = ""

    /**
     * Uploaded licenses, followed by one trailing placeholder whose url is "Add". So size minus
     * one is the real count, and the placeholder must stay last.
     */
    private val licenseList = ArrayList<LoginUploadResultEntity>()
    /**
     * Holds "Logo", "License" or "Gtc" between launching a picker or camera and the upload
     * callback in handleSelectedImages.
     */
    private var uploadImageType = ""

    private lateinit var licenseAdapter: LoginCompanyLicenseAdapter

    companion object {
        /**
         * The extra keys here must match the ones read in initView, initViews and the port click
         * handler. A mismatch silently gives defaults.
         */
        fun start(
            mContext: Context,
            result: AccountRoleResult?,
            accountType: Int,
            englishName: String,
            loginCase: Int,
            list: ArrayList<LoginCaseCompanyInfoPortsEntity>?
        ) {
            val intent = Intent(mContext, LoginCompanyInfoEditActivity::class.java)
            intent.putExtra("login_extra_company_info_data", result)
            intent.putExtra("KEY_ACCOUNT_TYPE", accountType)
            intent.putExtra("login_extra_company_english_name", englishName)
            intent.putExtra("login_extra_user_login_case", loginCase)
            // A null list makes the port field selectable. A non-empty list fixes the port.
            intent.putExtra("login_extra_port_id_list", list)
            mContext.startActivity(intent)
        }
    }

    /**
     * Extras must be read before initViews, because the layout depends on accountType,
     * companyInfo, englishName and loginCase.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            companyInfo = getParcelableExtra("login_extra_company_info_data")
            accountType = getIntExtra("KEY_ACCOUNT_TYPE", 0)
            englishName = getStringExtra("login_extra_company_english_name") ?: ""
            loginCase = getIntExtra("login_extra_user_login_case", 0)
        }
        // initViews must run first, because bindListeners calls methods on licenseAdapter, which
        // initViews creates.
        initViews()
        bindListeners()
    }

    /**
     * Makes the status and navigation bars white and pans the window when the keyboard opens.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): LoginActivityCompanyInfoEditBinding =
        LoginActivityCompanyInfoEditBinding.inflate(layoutInflater)

    /**
     * Hands the edit view model to the base class.
     */
    override fun createViewModel(): BaseViewModel = companyInfoEditViewModel

    /**
     * Cancelled results are dropped, so earlier selections stay untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled below.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Result of the "/me/country" route. A missing countryName extra gives an empty
            // string, which updateCountry still applies.
            9000 -> {
                countryId = data?.getStringExtra("countryId") ?: ""
                val result = data?.getStringExtra("countryName") ?: ""
                updateCountry(result)
            }

            // Results under 2001 are treated as the picked image list.
            2001 ->  handleSelectedImages(data)

            else -> {}
        }
    }

    /**
     * Forwards the grant results to ImagePermissionHelper after the framework handles them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults)
        ImagePermissionHelper.handlePermissionResult(this,requestCode, grantResults)
    }

    /**
     * Closes this page when an ACCOUNT_LOGIN_SUCCESS MessageEvent arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == "ACCOUNT_LOGIN_SUCCESS") {
            finish()
        }
    }

    /**
     * Sets labels and hints on the reused row layouts and prepares the license grid. It then
     * adjusts the page for account type, login case and a preset port.
     */
    private fun initViews() {
        // errorShown starts false, so by default the error text keeps its space but stays hidden.
        if (errorShown) {
            binding.tvErrorInfo.visibility = View.GONE
            binding.tvErrorInfo.text = ""
        } else {
            binding.tvErrorInfo.visibility = View.INVISIBLE
        }

        binding.layoutCompanyCode.tvNationality.text =
            getString(R.string.login_text_company_code)
        binding.layoutCompanyCode.etContent.hint =
            getString(R.string.login_text_please_input_company_code)
        binding.layoutCompanyCode.ivDoubt.visibility = View.VISIBLE
        binding.layoutCompanyEnglishName.tvNationality.text =
            getString(R.string.login_text_company_english_name)
        binding.layoutCompanyEnglishName.etContent.hint =
            getString(R.string.login_text_input_company_english_name)
        binding.layoutCompanyAbbreviation.tvNationality.text =
            getString(R.string.login_text_company_abbreviation)
        binding.layoutCompanyAbbreviation.etContent.hint =
            getString(R.string.login_text_input_company_abbreviation)
        binding.layoutCompanyChineseName.tvNationality.text =
            getString(R.string.login_text_company_chinese_name)
        binding.layoutCompanyChineseName.etContent.hint =
            getString(R.string.login_text_input_company_chinese_name)
        binding.layoutCompanyContactPerson.tvNationality.text =
            getString(R.string.login_text_company_contract_person)
        binding.layoutCompanyContactPerson.etContent.hint =
            getString(R.string.login_text_input_company_contract_person)
        binding.layoutCompanyEmil.tvNationality.text =
            getString(R.string.login_text_company_emil)
        binding.layoutCompanyEmil.etContent.hint =
            getString(R.string.login_text_input_company_emil)
        //企业营业执照
        licenseAdapter = LoginCompanyLicenseAdapter(this)
        // Three license thumbnails per row.
        binding.rvCompanyLicense.layoutManager = GridLayoutManager(this, 3)
        binding.rvCompanyLicense.addItemDecoration(LoginItemDecoration(4f))
        binding.rvCompanyLicense.adapter = licenseAdapter
        // Seeds the grid with the add placeholder, so an empty grid still offers an add tile.
        licenseList.add(LoginUploadResultEntity("Add", ""))
        licenseAdapter.setData(licenseList)
        // Starts at zero because only the placeholder is present.
        binding.tvCompanyLicenseCount.text = "0/10"
        // Type 2 shows the port group. It also turns the inquiry button into a "previous" button,
        // which the click handler treats as finish.
        if (accountType == 2) {
            // The same type-or-fixed-id test appears again in validation and submit, so all three
            // must change together.
            if (companyInfo?.type == "oiler" || companyInfo?.id == "42d136c2ef8949fe85c6da8a6e030ac2") {
                binding.layoutGtc.visibility = View.VISIBLE
            } else {
                binding.layoutGtc.visibility = View.GONE
            }
            // Only type 2 gets the service-port section, matching the port check in submit.
            binding.layoutServicePortGroup.visibility = View.VISIBLE
            binding.tvGoInquiry.text = getString(R.string.login_text_previous)
        } else {
            binding.tvGoInquiry.text =getString(R.string.login_text_go_inquiry)
        }
        //企业名称（英文）
        binding.layoutCompanyEnglishName.etContent.setText(englishName)
        //登录状态为 6 时，企业的名称不能修改，不显示去查询
        if(loginCase==6){
            binding.tvGoInquiry.visibility = View.GONE
            binding.layoutCompanyEnglishName.etContent.isFocusable = false
            binding.layoutCompanyEnglishName.etContent.isFocusableInTouchMode = false
        }
        //设置港口信息
        val portList = intent?.getParcelableArrayListExtra<LoginCaseCompanyInfoPortsEntity>("login_extra_port_id_list")
        // With several ports, the loop leaves the fields holding the last port's values.
        if(!portList.isNullOrEmpty() && portList.size>0){
            var portCode = ""
            // portCode ends up holding the country name of the last port, not a port code.
            for(port in portList){
                servicePortId=port.id?:""
                servicePortCode = port.code?:""
                servicePortName = port.name?:""
                portCode = port.country?.name?:""
            }
            // Switches from the placeholder color to normal text color once a port is known.
            binding.tvServicePortContent.setTextColor(ContextCompat.getColor(this,R.color.color_3E3E3E))
            if(!TextUtils.isEmpty(servicePortName)){
                var codeIndex = 0
                var codeStr = servicePortName
                if(!TextUtils.isEmpty(portCode)){
                    // Example: country "China" becomes "China -", so codeIndex is 7. "China
                    // -Shanghai" then shows only "Shanghai" in bold.
                    portCode += " -"
                    codeIndex=portCode.length
                    codeStr = "$portCode$servicePortName"
                }
                // Bolds the port name from codeIndex to the end. Without a country, codeIndex is 0
                // and the whole name is bold.
                val ss = SpannableString(codeStr).apply {
                    setSpan(StyleSpan(Typeface.BOLD),codeIndex,codeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.tvServicePortContent.text = ss
            }
            // Hides the "select a port" hint, because a port is already filled.
            binding.tvSelectServicePort.visibility = View.GONE
        }
    }

    /**
     * Wires the inquiry, submit, navigation, image and port actions. It also adds per-field
     * watchers that hide error hints once text is entered.
     */
    @SuppressLint("SetTextI18n")
    private fun bindListeners() {

        //账号类型为 2 时返回上一页，否则推送邀请 (PushInvitation)
        binding.tvGoInquiry.setOnDebouncedClickListener {
            // For type 2 this button goes back. For other types it sends the invitation request
            // with the company id and the English name from the Intent.
            if (accountType == 2) {
                finish()
            }else{
                loginViewModel.registerAccount("PushInvitation", companyInfo?.id, englishName)
            }
        }

        binding.tvPhoneNumberContent.setOnDebouncedClickListener {
        }

        // Observed with this activity's lifecycle, so updates arrive only while the page is
        // started.
        loginViewModel.selectedPhoneCode.observe(this) { vo ->
            onPhoneCodeChanged(vo)
        }

        //提交信息
        binding.tvSubmit.setOnDebouncedClickListener {
            // Counts failed checks so that every failing field shows its hint at once, instead of
            // stopping at the first.
            var errorLabel = 0
            // No country chosen is detected by the label still showing its placeholder string.
            if (binding.tvNationalityContent.text == getString(R.string.login_text_please_select_credentials_country)) {
                binding.tvSelectNationalityContent.visibility = View.VISIBLE
                errorLabel++
            }

            if (binding.layoutCompanyCode.etContent.text.trim().isEmpty()) {
                binding.layoutCompanyCode.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                errorLabel++
            }

            if (binding.layoutCompanyEnglishName.etContent.text.trim().isEmpty()) {
                binding.layoutCompanyEnglishName.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                errorLabel++
            }

            if (binding.layoutCompanyAbbreviation.etContent.text.trim().isEmpty()) {
                binding.layoutCompanyAbbreviation.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                errorLabel++
            }

            if (binding.layoutCompanyChineseName.etContent.text.trim().isEmpty()) {
                binding.layoutCompanyChineseName.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                errorLabel++
            }

            if (binding.layoutCompanyContactPerson.etContent.text.trim().isEmpty()) {
                binding.layoutCompanyContactPerson.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                errorLabel++
            }

            // An empty email and a malformed email both show the same hint. Only the malformed
            // case also shows a toast.
            if (binding.layoutCompanyEmil.etContent.text.trim().isEmpty()) {
                binding.layoutCompanyEmil.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                errorLabel++
            } else if (!InputValidator.isValidEmail(binding.layoutCompanyEmil.etContent.text.trim().toString())) {
                binding.layoutCompanyEmil.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                ToastUtils.showShort(getString(R.string.login_text_input_correct_email))
                errorLabel++
            }

            if (binding.etInputPhoneNumber.text.trim().isEmpty()) {
                binding.tvSelectPhoneNumber.visibility = View.VISIBLE
                errorLabel++
            } else if (!InputValidator.isValidPhone(binding.etInputPhoneNumber.text.trim().toString(),phoneCode)) {
                errorLabel++
                ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                binding.tvSelectPhoneNumber.visibility = View.VISIBLE
            }

            //判断企业营业执照是有图片
            if (licenseList.size <= 1) {
                binding.tvSelectCompanyLicense.visibility = View.VISIBLE
                errorLabel++
            }

            //logo图片
            if (logoObjectId.isEmpty()) {
                binding.tvSelectCompanyLogo.visibility = View.VISIBLE
                errorLabel++
            }

            // The GTC file is required only for type-2 accounts that take the GTC branch.
            if (accountType == 2) {
                if ((companyInfo?.type == "oiler" || companyInfo?.id == "42d136c2ef8949fe85c6da8a6e030ac2") && oilDealerId.isEmpty()) {
                    binding.tvSelectOilDealer.visibility = View.VISIBLE
                    errorLabel++
                }
                //判断是否有选择港口
                if (binding.tvServicePortContent.text == getString(R.string.login_text_please_select_service_port)) {
                    binding.tvSelectServicePort.visibility = View.VISIBLE
                    errorLabel++
                }
            }
            // Any failed check leaves the page as is, with hints shown and nothing sent.
            if(errorLabel>0){//error
                return@setOnDebouncedClickListener
            }
            val companyEnglishName = binding.layoutCompanyEnglishName.etContent.text.trim().toString()
            val nickname = binding.layoutCompanyContactPerson.etContent.text.trim().toString()
            val contact = binding.etInputPhoneNumber.text.trim().toString()
            val companyCode = binding.layoutCompanyCode.etContent.text.trim().toString()
            val companyAbbre = binding.layoutCompanyAbbreviation.etContent.text.trim().toString()
            val chineseName = binding.layoutCompanyChineseName.etContent.text.trim().toString()
            val email = binding.layoutCompanyEmil.etContent.text.trim().toString()
            // Builds a comma-separated list of license object ids. Example: two uploads with ids a
            // and b give "a,b".
            val licenseIds = StringBuilder()
            // Because uploads are inserted at the front, the placeholder is last. So index 0 is a
            // real item whenever any exist, and no leading comma is written.
            licenseList.forEachIndexed { index, loginUploadResultEntity ->
                if (loginUploadResultEntity.url != "Add") {
                    if (index == 0) {
                        licenseIds.append(loginUploadResultEntity.objectId)
                    } else {
                        licenseIds.append(",")
                        licenseIds.append(loginUploadResultEntity.objectId)
                    }
                }
            }
            // All three requests share the base fields with userType 3. Type 1 adds shareId, GTC
            // adds oilSupplyGtc, and supplier adds the port fields.
            if (accountType == 1) {
                var voyageId: Int? = null
                // A voyage id is attached only for a voyage share with jump type "3". A
                // non-numeric share id becomes null.
                if (ShareFromExternalState.getShareType() == ShareFromExternalType.TYPE_SHARE_VOYAGE && ShareFromExternalState.getJumpType() == "3") {
                    voyageId = ShareFromExternalState.getShareId().toIntOrNull()
                }
                companyInfoEditViewModel.submitCompanyMember(
                    LoginSubmitCompanyMemberRequest(
                        companyNameEn = companyEnglishName,
                        contactTel = contact,
                        phoneCode = phoneCodeId,
                        userType = 3,
                        contactName = nickname,
                        accountTypeId = companyInfo?.id,
                        companyNameCn = chineseName,
                        socialCredit = companyCode,
                        contactEmail = email,
                        fileId = licenseIds.toString(),
                        countryId = countryId,
                        logoFileId = logoObjectId,
                        shortName = companyAbbre,
                        shareId = voyageId
                    )
                )
            } else if (accountType == 2) {
                // GTC branch: the request carries the uploaded GTC object id in oilSupplyGtc and
                // no port fields.
                if (companyInfo?.type == "oiler" || companyInfo?.id == "42d136c2ef8949fe85c6da8a6e030ac2") {//GTC
                    companyInfoEditViewModel.submitCompanyMember(
                        LoginSubmitCompanyMemberRequest(
                            companyNameEn = companyEnglishName,
                            contactTel = contact,
                            phoneCode = phoneCodeId,
                            userType = 3,
                            contactName = nickname,
                            accountTypeId = companyInfo?.id,
                            companyNameCn = chineseName,
                            socialCredit = companyCode,
                            contactEmail = email,
                            fileId = licenseIds.toString(),
                            countryId = countryId,
                            logoFileId = logoObjectId,
                            oilSupplyGtc = oilDealerId,
                            shortName = companyAbbre
                        )
                    )
                } else {//供应商
                    // Supplier branch: the request carries the port id, name and code picked
                    // earlier.
                    companyInfoEditViewModel.submitCompanyMember(
                        LoginSubmitCompanyMemberRequest(
                            companyNameEn = companyEnglishName,
                            contactTel = contact,
                            phoneCode = phoneCodeId,
                            userType = 3,
                            contactName = nickname,
                            accountTypeId = companyInfo?.id,
                            companyNameCn = chineseName,
                            socialCredit = companyCode,
                            contactEmail = email,
                            fileId = licenseIds.toString(),
                            countryId = countryId,
                            logoFileId = logoObjectId,
                            shortName = companyAbbre,
                            portName = servicePortName,
                            portCode = servicePortCode,
                            portId = servicePortId
                        )
                    )
                }
            }
        }
        binding.layoutTitle.setBackOnClickListener {
            onBackClicked(it)
        }
        // The route is started with request code 9000, which onActivityResult maps to
        // updateCountry.
        binding.tvNationalityContent.setOnDebouncedClickListener {
            // 跳转国家页
            ARouter.getInstance().build("/me/country").navigation(this, 9000)
        }
        binding.layoutAddLogo.root.setOnClickListener {
            onLogoClicked(it)
        }

        // Every image entry goes through ImagePermissionHelper with a type tag that later selects
        // the upload target.
        licenseAdapter.setOnAddClick {
            ImagePermissionHelper.requestImage(this,"License")
        }
        // The delete index refers to the list passed to the adapter.
        licenseAdapter.setOnDeleteClick {
            // The last entry of licenseList is never removed, which protects the add placeholder.
            if (it < licenseList.size - 1) {
                licenseList.removeAt(it)
                // Puts the placeholder back if it is missing, so the grid keeps an add tile after
                // deletes.
                if (!licenseList.any { e -> e.url == "Add" }) {
                    licenseList.add(LoginUploadResultEntity("Add", ""))
                    licenseAdapter.setData(licenseList)
                } else {
                    licenseAdapter.setData(licenseList)
                }
            }
        }
        // Previews only real uploads. The position handed to the preview is the adapter's index.
        licenseAdapter.setItemClickListener {
            val urlList = ArrayList<String>()
            for(item in licenseList){
                if (item.url != "Add") {
                    urlList.add(item.url ?: "")
                }
            }
            // Nothing opens when no image has been uploaded.
            if(urlList.size > 0){
                ImagePreviewImageActivity.start(this, urlList, it)
            }
        }
        // The five text watchers below clear their field's hint once the text is non-empty.
        // Clearing the text does not show the hint again; only submit does.
        binding.layoutCompanyCode.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.layoutCompanyCode.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        binding.layoutCompanyEnglishName.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.layoutCompanyEnglishName.tvSelectNationalityContent.visibility =
                        View.GONE
                }
            }
        })

        binding.layoutCompanyAbbreviation.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.layoutCompanyAbbreviation.tvSelectNationalityContent.visibility =
                        View.GONE
                }
            }
        })

        binding.layoutCompanyContactPerson.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.layoutCompanyContactPerson.tvSelectNationalityContent.visibility =
                        View.GONE
                }
            }
        })

        binding.layoutCompanyEmil.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.layoutCompanyEmil.tvSelectNationalityContent.visibility =
                        View.GONE
                }
            }
        })

        binding.etInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // With dialing code 86, input longer than 11 characters is cut to its first 11.
                // Calling setText runs this watcher again with length 11, which does not trim
                // again.
                if(s != null && s.length > 11 && phoneCode == "86"){
                    val phone = s.subSequence(0, 11).toString()
                    binding.etInputPhoneNumber.setText(phone)
                    binding.etInputPhoneNumber.setSelection(phone.length)
                }
                // Uses the original Editable length, which is still non-zero after trimming.
                if ((s?.length ?: 0) > 0) {
                    binding.tvSelectPhoneNumber.visibility = View.GONE
                }
            }
        })

        // Routes the GTC row through the same permission and image flow, tagged "Gtc".
        binding.layoutOilDealer.root.setOnDebouncedClickListener {
         ImagePermissionHelper.requestImage(this,"Gtc")
        }

        binding.tvServicePortContent.setOnDebouncedClickListener {
            // 已带入港口时不允许修改地点
            val portIdList = intent?.getParcelableArrayListExtra<LoginCaseCompanyInfoPortsEntity>("login_extra_port_id_list")
            if (portIdList != null && portIdList.isNotEmpty()){
                return@setOnDebouncedClickListener
            }

            // The order-selector service is looked up by route. If the result is not an
            // IOrderMethod, the tap does nothing.
            val service = ARouter.getInstance().build("/order/method").navigation()
            if (service is IOrderMethod) {
                service.showOrderSelector(supportFragmentManager) { portId, portName, portCode, countryName ->
                    servicePortId = portId ?: ""
                    servicePortCode = portCode ?: ""
                    servicePortName = portName ?: ""
                    binding.tvServicePortContent.setTextColor(ContextCompat.getColor(this,R.color.color_3E3E3E))
                    if(!TextUtils.isEmpty(servicePortName)){
                        var codeIndex = 0
                        var codeStr = servicePortName
                        // Same bold-suffix formatting as initViews, but the prefix is the country
                        // name from the callback.
                        if(!TextUtils.isEmpty(countryName)){
                            val portCode = "$countryName -"
                            codeIndex=portCode.length
                            codeStr = "$portCode$servicePortName"
                        }
                        val ss = SpannableString(codeStr).apply {
                            setSpan(StyleSpan(Typeface.BOLD),codeIndex,codeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        binding.tvServicePortContent.text = ss
                    }
                    binding.tvSelectServicePort.visibility = View.GONE
                }
            }
        }
        // The collector lives with the lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { 
            companyInfoEditViewModel.loading.collect { loading ->
                if (loading == true) {
                    //提交成功后跳转到加入企业成功页
                    val id = companyInfo?.id ?:""
                    LoginJoinCompanySuccessActivity.Launcher.start(this@LoginCompanyInfoEditActivity,
                        1, accountType,id, englishName,loginCase!=6)
                    finish()
                }
            }
        }
        // Shows an explanation dialog for the company code. The confirm action only closes it.
        binding.layoutCompanyCode.ivDoubt.setOnDebouncedClickListener {
            CommonDialog.Builder()
                .withTitle(getString(R.string.login_text_remind))
                .withMessage(getString(R.string.login_text_company_code_hint))
                .withConfirmAction(getString(R.string.login_confirm)) {

                }.build().show(supportFragmentManager, "doubt")
        }
    }

    /**
     * Compresses each picked image, uploads the batch, then stores the resulting ids according to
     * uploadImageType.
     */
    private fun handleSelectedImages(data: Intent?) {
        if (data == null) {
            return
        }
        // Null or empty selections return early, so the stored ids and the grid stay unchanged.
        val selected = data.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
        if(selected == null || selected.size <= 0){
            return
        }
        val fileList = ArrayList<String>()
        for(item in selected){
            val srcUrl = item.path
            // The compressed path, not the original, is uploaded.
            val compressUrl = ImageUtils.compressImage(this, srcUrl)
            fileList.add(compressUrl)
        }

        // The callback trusts uploadImageType as it stands now, so it must still hold the value
        // set before the picker or camera opened.
        companyInfoEditViewModel.uploadFiles(fileList){
            if (uploadImageType == "Logo") {
                if(it.size > 0){
                    logoObjectId = it[0].objectId ?: ""//企业logo
                    binding.tvSelectCompanyLogo.visibility = View.GONE
                }
            } else if (uploadImageType == "License") {
                // Inserting at index 0 keeps the add placeholder at the end.
                licenseList.addAll(0,it)
                binding.tvSelectCompanyLicense.visibility = View.GONE
                // Example: three uploads make size 4, so the label reads "3/10".
                binding.tvCompanyLicenseCount.text = "${licenseList.size - 1}/10"
                // Size 11 means ten real licenses. The adapter then gets a filtered copy without
                // the placeholder, so no add tile is shown, while licenseList keeps it.
                if (licenseList.size == 11) {
                    licenseAdapter.setData(ArrayList(licenseList.filter { e -> e.url != "Add" }))
                } else {
                    licenseAdapter.setData(licenseList)
                }
            }else if(uploadImageType == "Gtc"){
                if(it.size > 0){
                    oilDealerId = it[0].objectId ?: ""//GTC产品
                    binding.tvSelectOilDealer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Keeps the id for the request and the bare code for validation and truncation. A null
     * selection is ignored.
     */
    private fun onPhoneCodeChanged(vo: PhoneCodeVo?){
        if (vo == null) return
        phoneCodeId = vo.id ?: ""
        // A null code falls back to 86, which brings back the 11-digit limit.
        phoneCode = vo.phoneCode ?:"86"
        binding.tvPhoneNumberContent.text ="+${vo.phoneCode ?: "86"}"
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onLogoClicked(view: View) {
        ImagePermissionHelper.requestImage(this,"Logo")
    }

    /**
     * Expects a "native-English" name. Example: "法国-France" sets countryName to "法国" and
     * englishCountryName to "France".
     */
    private fun updateCountry(result: String) {
        // Without a hyphen the split has one part, so englishCountryName keeps its previous value.
        val country = result.split("-")
        if (country.isNotEmpty()) {
            countryName = country[0]
        }
        if (country.size > 1) {
            englishCountryName = country[1]
        }


        // If either name matches China, the label becomes the unified social credit code.
        // Otherwise it is the generic company code.
        if (countryName != "中国" && englishCountryName != "China") {
            binding.layoutCompanyCode.tvNationality.text =
                getString(R.string.login_text_company_code)
        } else {
            binding.layoutCompanyCode.tvNationality.text =
                getString(R.string.login_text_unified_social_credit_code)
        }
        binding.tvSelectNationalityContent.visibility = View.GONE
        binding.tvNationalityContent.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_3E3E3E
            )
        )
        // Shows the native or English name depending on the app language.
        binding.tvNationalityContent.text = if (LanguageManager.getInstance().isChinese()) countryName else englishCountryName

    }

    /**
     * Records the type before launching the grid, then caps the count per type.
     */
    private fun openImagePicker(type:String) {
        uploadImageType = type
        // Example for licenses: the limit is 10 minus (size minus 1). With four entries (three
        // uploads), seven more can be picked.
        when (type) {
            "Logo" ->{
                ImageGridActivity.start(this, true, 1)
            }
            "License" -> {
                //企业营业执照
                ImageGridActivity.start(this, true, 10 - licenseList.size + 1)
            }
            "Gtc" -> {
                //跳去GTC认证图片
                ImageGridActivity.start(this, true, 1)
            }
            else -> {

            }
        }

    }

    /**
     * Public so outside code can open the album-or-camera choice with a type tag.
     */
    fun showImageSourceDialog(uploadImageType:String) {
        val dialog = ImageSelectAlbumAndCameraDialog();
        dialog.setListener {
            if(it == "Album"){
                openImagePicker(uploadImageType)
            }else if(it == "Camera"){
                // The camera path sets uploadImageType here, because it skips openImagePicker.
                this.uploadImageType = uploadImageType
                ImageCameraActivity.start(this)
            }
        }
        dialog.show(supportFragmentManager, "image")
    }
}
