/*
 * Collects the details of a company registering as a ship owner or ship agent, validates them and
 * sends one LoginSubmitCompanyMemberRequest through LoginViewModel. Launch extras set the starting
 * role, a preset English company name, a loginCase that can lock parts of the form, and an
 * optional port list that fixes the service port. The license, logo and GTC image slots share one
 * path: clicks go to ImagePermissionHelper, showImageSourceDialog and openImagePicker set
 * uploadType before the gallery or camera opens, and request code 2001 returns to
 * handlePickedImages, which compresses and uploads the files and routes the results by uploadType.
 * Upload object ids, the chosen phone code, the country and the port wait in fields until submit
 * reads them.
 */
package com.draravo.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lqr.imagepicker.bean.FileItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.arouter.IOrderMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.ShareFromExternalType
import com.obvinor.lib_common.dialog.CommonWheelDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.obvinor.lib_common.widget.CommonItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.obvinor.lib_common.data.PhoneCodeVo
import com.draravo.login.adapter.LoginCompanyLicenseAdapter
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.data.LoginCaseCompanyInfoPortsEntity
import com.draravo.login.data.LoginQueryNewestRecordReqEntity
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import com.draravo.login.data.LoginUploadResultEntity
import com.draravo.login.databinding.LoginActivityEnterpriseCertificationBinding
import com.draravo.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import com.lqr.imagepicker.ui.dialog.ImageSelectAlbumAndCameraDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.chat2.ShareFromExternalState
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ImageUtils
import app.util.InputValidator
import app.common.loadUrl
import app.common.setOnDebouncedClickListener

/**
 * 企业认证（新用户注册）页面。
 */
@Route(path = "/login/new_user_register")
class LoginEnterpriseCertificationActivity : BaseCompatActivity<LoginActivityEnterpriseCertificationBinding>() {

    /**
     * Created in initViews. It receives either uploadResults itself or a filtered copy of it.
     */
    private var licenseAdapter: LoginCompanyLicenseAdapter? = null

    // 登录案例类型
    var loginCase: Int = 0

    /**
     * Submit reads its id and type to decide whether a GTC file is required and which request
     * shape to build. updateRoleLayout sets it back to null on each role change, so a role chosen
     * for one side never carries over to the other.
     */
    var accountRole: AccountRoleResult? = null

    /**
     * The switch button toggles between LOGIN_TYPE_ROLE_SHIP_OWNER and LOGIN_TYPE_ROLE_SHIP_AGENT.
     * Submit builds a request only when the value is one of these two.
     */
    var roleType = "LOGIN_TYPE_ROLE_SHIP_OWNER"

    /**
     * Names the slot the next upload belongs to: "Logo", "License" or "Gtc". It is set before the
     * picker or camera opens, and it is read only when the upload callback runs. A change in
     * between sends the result to the new slot.
     */
    var uploadType = ""

    /**
     * Holds the license uploads followed by one placeholder whose url is "Add". initViews adds the
     * placeholder, and new uploads are inserted at index 0, so the placeholder stays last. The
     * real count is therefore size - 1: size 4 means three licenses.
     */
    private val uploadResults = ArrayList<LoginUploadResultEntity>()

    /**
     * Object id of the uploaded logo, or empty when there is none. It is sent as logoFileId.
     */
    private var logoObjectId = ""

    /**
     * Comes from the launch intent. It is written into the English name field and passed to
     * registerAccount by the inquiry button. When it is non-empty, the newest-record query in
     * initViews is skipped.
     */
    var companyEnglishName = ""

    /**
     * Chinese part of the country picker result. Only one of the two parts is shown, chosen by the
     * app language.
     */
    var countryNameCn = ""

    /**
     * English part of the country picker result. If the result has no dash, this keeps its earlier
     * value.
     */
    var countryNameEn = ""

    /**
     * Id from the country picker result, sent as countryId. It stays empty until a country is
     * chosen.
     */
    var countryId = ""

    /**
     * Activity-scoped LoginViewModel. createViewModel hands this same instance to the base class,
     * so the base class and the activity share one model.
     */
    internal val viewModel by viewModels<LoginViewModel>()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(): LoginActivityEnterpriseCertificationBinding {
        return LoginActivityEnterpriseCertificationBinding.inflate(layoutInflater)
    }

    /**
     * 收集所有 Flow 事件，集中管理协程生命周期
     */
    private fun collectFlows() {
        // Each flow gets its own coroutine because collect suspends while it waits for values.
        // lifecycleScope cancels all three when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.otherEventFlow.collect(CompanyRoleListCollector(this@LoginEnterpriseCertificationActivity))
        }
        lifecycleScope.launch {
            viewModel.registerSubmitEventFlow.collect(RegisterInfoCollector(this@LoginEnterpriseCertificationActivity))
        }
        lifecycleScope.launch {
            viewModel.uploadEventFlow.collect(JoinCompanyResultCollector(this@LoginEnterpriseCertificationActivity))
        }
    }

    /**
     * The extras are read first because initViews and updateRoleLayout depend on roleType,
     * companyEnglishName and loginCase. Listeners are bound before initViews so the loginCase
     * lock-out there can override the clickable state that setOnClickListener gives tvSwitch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            it.getStringExtra("login_extra_enterprise_certification_role_type")?.let { type ->
                roleType = type
            }
            it.getStringExtra("login_extra_company_english_name")?.let { name ->
                companyEnglishName = name
            }
            // 获取登录方式
            loginCase = it.getIntExtra("login_extra_user_login_case", 0)
        }
        // 绑定事件监听
        bindListeners()
        // 初始化页面
        initViews()
        // 收集所有 Flow
        collectFlows()
    }

    /**
     * 绑定所有点击事件和输入框监听器，集中管理
     */
    private fun bindListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener { finish() }

        // 切换角色按钮
        binding.tvSwitch.setOnClickListener {
            // Agent becomes owner and owner becomes agent. Any other starting value also becomes
            // owner.
            roleType = if (roleType == "LOGIN_TYPE_ROLE_SHIP_OWNER") {
                "LOGIN_TYPE_ROLE_SHIP_AGENT"
            } else {
                "LOGIN_TYPE_ROLE_SHIP_OWNER"
            }
            // Resetting the layout also clears the chosen account role and company type, because
            // the type request sent by tvCompanyTypeContent depends on roleType.
            updateRoleLayout()
        }

        // 营业执照上传
        binding.layoutUploadCompanyLicense.setOnClickListener {
            // Android 13 (TIRAMISU) and later take the media-images permission path, while older
            // versions take the storage path. The second argument names the slot the images are
            // for. The same split is repeated below for the logo and GTC slots.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ImagePermissionHelper.requestMediaImages(this, "License")
            } else {
                ImagePermissionHelper.requestStorage(this, "License")
            }
        }

        // Logo 上传
        binding.layoutAddLogo.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ImagePermissionHelper.requestMediaImages(this, "Logo")
            } else {
                ImagePermissionHelper.requestStorage(this, "Logo")
            }
        }

        // 删除 Logo
        binding.ivLogoDelete.setOnClickListener {
            // The logo preview, its id and its upload state are reset here.
            binding.ivUploadLogo.loadUrl(this, "")
            // Clearing the id keeps a removed logo out of the next submit, since logoFileId is
            // read from this field.
            logoObjectId = ""
            binding.groupNotUploadStatus.visibility = View.VISIBLE
            binding.groupUploaded.visibility = View.GONE
        }

        // 添加 GTC
        binding.layoutAddGtc.setOnDebouncedClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ImagePermissionHelper.requestMediaImages(this, "Gtc")
            } else {
                ImagePermissionHelper.requestStorage(this, "Gtc")
            }
        }

        // 公司名称输入框监听
        binding.layoutCompanyName.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The watcher only hides the field's error hint once text is present. The submit
                // checks are what make it visible.
                if (s != null && s.isNotEmpty()) {
                    binding.layoutCompanyName.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        // 公司性质选择
        binding.tvCompanyTypeContent.setOnDebouncedClickListener {
            // The view model receives 1 for the owner role and 2 for any other role.
            val type = if (roleType == "LOGIN_TYPE_ROLE_SHIP_OWNER") {
                1
            } else {
                2
            }
            viewModel.selectCompanyType(type)
        }

        // 公司代码输入框监听
        binding.layoutCompanyCode.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.layoutCompanyCode.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        // 手机号输入框监听
        binding.etInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // For the +86 code the number is cut to 11 characters: a pasted 12-character
                // number keeps its first 11, and the cursor moves to the end. setText runs this
                // watcher again, but the new length is 11, so the cut stops there.
                if ((s?.length ?: 0) > 11 && phoneCode == "86") {
                    val phone = s?.subSequence(0, 11).toString()
                    binding.etInputPhoneNumber.setText(phone)
                    binding.etInputPhoneNumber.setSelection(phone.length)
                }
                if (s != null && s.isNotEmpty()) {
                    binding.tvSelectPhoneNumber.visibility = View.GONE
                }
            }
        })

        // 国家代码选择
        binding.tvPhoneNumberContent.setOnDebouncedClickListener {
            // The chosen entry is copied into a PhoneCodeVo and passed to setSelectedPhoneCode.
            // The selectedPhoneCode observer below then updates phoneCode, phoneCodeId and the
            // label.
            SelectPhoneCodeDialog.Builder().setSelectListener { data ->
                viewModel.setSelectedPhoneCode(PhoneCodeVo(data.code, data.id, data.initial, data.initial, data.name, data.nameCn, null, data.phoneCode, data.nationalFlagUrl))
            }.build()
                .show(supportFragmentManager, "phoneCode")
        }

        // 监听电话区号列表
        viewModel.phoneCodeList.observe(this) {
            // Each value published to phoneCodeList opens the wheel picker. The picker is driven
            // by the view model's list, not by a click here.
            showPhoneCodePicker()
        }

        // Keeps phoneCode and phoneCodeId in step with the view model. A missing dial code falls
        // back to 86 and a missing id to an empty string. The phone watcher's 11-character cut and
        // the submit phone check both use this phoneCode.
        viewModel.selectedPhoneCode.observe(this) {
            it?.let { info ->
                phoneCodeId = info.id ?: ""
                phoneCode = info.phoneCode ?: "86"
                binding.tvPhoneNumberContent.text = "+${info.phoneCode ?: "86"}"

                binding.tvSelectPhoneNumber.visibility = View.GONE
            }
        }

        // 国籍/地区选择
        binding.tvNationalityContent.setOnDebouncedClickListener {
            // Request code 9000 ties this navigation to the country branch in onActivityResult.
            ARouter.getInstance().build("/me/country")
                .navigation(this, 9000)
        }

        // 公司邮箱输入框监听
        binding.layoutCompanyEmil.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.layoutCompanyEmil.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        // 公司中文名称输入框监听
        binding.layoutCompanyChineseName.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.layoutCompanyChineseName.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        // 公司简称输入框监听
        binding.layoutCompanyAbbreviation.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.layoutCompanyAbbreviation.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        // 公司联系人输入框监听
        binding.layoutCompanyContactPerson.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.layoutCompanyContactPerson.tvSelectNationalityContent.visibility = View.GONE
                }
            }
        })

        // 加入公司
        binding.tvJoinCompany.setOnDebouncedClickListener {
            LoginCorporateEmployeesActivity.start(this, false)
        }

        // 去咨询
        binding.tvGoInquiry.setOnDebouncedClickListener {
            // Passes the companyEnglishName field from the launch intent, not the text currently
            // in the name box.
            viewModel.registerAccount("PushInvitation", null, companyEnglishName)
        }

        // 选择服务港口
        binding.tvServicePortContent.setOnDebouncedClickListener {
            // Ports given in the launch intent fix the service port. The picker opens only when
            // that list is null or empty.
            val portList = intent?.getParcelableArrayListExtra<LoginCaseCompanyInfoPortsEntity>(
                "login_extra_port_id_list"
            )
            if (portList.isNullOrEmpty()) {
                val iOrderMethod =
                    ARouter.getInstance().build("/order/method")
                        .navigation()
                // The navigation result is used only when it implements IOrderMethod; otherwise
                // the click does nothing.
                if (iOrderMethod is IOrderMethod) {
                    val orderSelectionAdapter = ServicePortSelectionHandler(this)
                    iOrderMethod.showOrderSelector(
                        supportFragmentManager,
                        orderSelectionAdapter
                    )
                }
            }
        }

        // 提交按钮
        binding.tvSubmit.setOnDebouncedClickListener {
            // Every check runs even after one fails, so all missing fields show their hints at
            // once. checkNum counts the failures, and any nonzero value stops the submit.
            var checkNum = 0

            // 验证公司类型
            val companyTypeValue = binding.tvCompanyTypeContent.text.toString().trim()
            // An unset selection is found by comparing the shown text with its placeholder string.
            // The same test is used for nationality and service port.
            if (companyTypeValue == getString(R.string.login_text_please_select)) {
                binding.tvSelectCompanyTypeContent.visibility = View.VISIBLE
                checkNum++
            }

            // 验证国籍/地区
            val companyAddressValue = binding.tvNationalityContent.text.toString().trim()
            if (companyAddressValue ==
                getString(R.string.login_text_please_input_company_nationality_or_region)
            ) {
                binding.tvSelectCountryContent.visibility = View.VISIBLE
                checkNum++
            }

            // 验证公司代码
            val companyCodeValue = binding.layoutCompanyCode.etContent.text.toString().trim()
            if (companyCodeValue.isEmpty()) {
                binding.layoutCompanyCode.tvSelectNationalityContent.visibility = View.VISIBLE
                checkNum++
            }

            // 验证公司英文名称
            val companyEnglishNameValue = binding.layoutCompanyName.etContent.text.toString().trim()
            if (companyEnglishNameValue.isEmpty()) {
                binding.layoutCompanyName.tvSelectNationalityContent.visibility = View.VISIBLE
                checkNum++
            }

            // 验证邮箱
            val companyEmilValue = binding.layoutCompanyEmil.etContent.text.toString().trim()
            if (companyEmilValue.isEmpty()) {
                binding.layoutCompanyEmil.tvSelectNationalityContent.visibility = View.VISIBLE
                checkNum++
            } else if (!InputValidator.isValidEmail(companyEmilValue)) {
                binding.layoutCompanyEmil.tvSelectNationalityContent.visibility = View.VISIBLE
                ToastUtils.showShort(getString(R.string.login_text_input_correct_email))
                checkNum++
            }

            // 验证手机号
            val phoneNumberValue = binding.etInputPhoneNumber.text.toString().trim()
            if (phoneNumberValue.isEmpty()) {
                binding.tvSelectPhoneNumber.visibility = View.VISIBLE
                checkNum++
            } else {
                // Whether a number is valid depends on the current phoneCode, so changing the dial
                // code can change the result for the same digits.
                if (!InputValidator.isValidPhone(phoneNumberValue, phoneCode)) {
                    checkNum++
                    ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                    binding.tvSelectPhoneNumber.visibility = View.VISIBLE
                }
            }

            // 验证营业执照
            if (uploadResults.size <= 1) {
                binding.tvSelectCompanyLicense.visibility = View.VISIBLE
                checkNum++
            }

            // 验证联系人信息
            val contactPerson = binding.layoutCompanyContactPerson.etContent.text.toString().trim()
            if (contactPerson.isEmpty()) {
                binding.layoutCompanyContactPerson.tvSelectNationalityContent.visibility =
                    View.VISIBLE
                checkNum++
            }

            // Owner submissions skip these checks. Every agent needs a service port, whether or
            // not the GTC condition below applies.
            if (roleType == "LOGIN_TYPE_ROLE_SHIP_AGENT") {
                // A GTC upload is also required when the role type is oiler or the role id equals
                // this fixed value. The same test later picks which agent request is built.
                if (accountRole?.type == "oiler" || accountRole?.id == "42d136c2ef8949fe85c6da8a6e030ac2") {
                    if (gtcObjectId.isEmpty()) {
                        binding.tvSelectOilDealer.visibility = View.VISIBLE
                        checkNum++
                    }
                }

                // 验证服务港口
                if (binding.tvServicePortContent.text ==
                    getString(R.string.login_text_please_select_service_port)
                ) {
                    binding.tvSelectServicePort.visibility = View.VISIBLE
                    checkNum++
                }
            }

            // The return leaves only the click lambda, before any request is built.
            if (checkNum > 0) return@setOnDebouncedClickListener

            // The fields are read again after validation, giving the same trimmed text that passed
            // the checks above.
            val companyName = binding.layoutCompanyName.etContent.text.toString().trim()
            val companyCode = binding.layoutCompanyCode.etContent.text.toString().trim()
            val companyChineseName = binding.layoutCompanyChineseName.etContent.text.toString().trim()
            val companyEMail = binding.layoutCompanyEmil.etContent.text.toString().trim()
            val companyAbbreviation = binding.layoutCompanyAbbreviation.etContent.text.toString().trim()
            val companyContactPerson = binding.layoutCompanyContactPerson.etContent.text.toString().trim()
            val phone = binding.etInputPhoneNumber.text.toString().trim()

            if (roleType == "LOGIN_TYPE_ROLE_SHIP_OWNER") {
                // Builds a comma-separated list of license object ids and skips the placeholder.
                // Because uploads go in at index 0 and the placeholder stays last, index 0 is a
                // real entry whenever any exist: entries [a, b, Add] give "a,b".
                var files = ""
                uploadResults.forEachIndexed { index, loginUploadResultEntity ->
                    if (loginUploadResultEntity.url != "Add") {
                        files += if (index == 0) {
                            loginUploadResultEntity.objectId
                        } else {
                            ",${loginUploadResultEntity.objectId}"
                        }
                    }
                }

                // A share id is attached only when the app was opened from a shared voyage with
                // jump type "3". toIntOrNull turns a non-numeric id into null.
                val activityId = if ((ShareFromExternalState.getShareType() == ShareFromExternalType.TYPE_SHARE_VOYAGE)
                    && (ShareFromExternalState.getJumpType() == "3")) {
                    ShareFromExternalState.getShareId().toIntOrNull()
                } else {
                    null
                }
                // phoneCode receives phoneCodeId, the selected entry's id, not the dial code.
                // Owner requests carry shareId and no port fields.
                val companyMemberData = LoginSubmitCompanyMemberRequest(
                    contactTel = phone,
                    userType = 3,
                    phoneCode = phoneCodeId,
                    companyNameEn = companyName,
                    contactName = companyContactPerson,
                    companyNameCn = companyChineseName,
                    socialCredit = companyCode,
                    contactEmail = companyEMail,
                    fileId = files,
                    countryId = countryId,
                    accountTypeId = accountRole?.id,
                    logoFileId = logoObjectId,
                    shortName = companyAbbreviation,
                    shareId = activityId,
                )
                viewModel.submitCompanyMember(companyMemberData)
            } else if (roleType == "LOGIN_TYPE_ROLE_SHIP_AGENT") {
                // Same id list as the owner branch: placeholder skipped, first real entry without
                // a comma.
                var files = ""
                uploadResults.forEachIndexed { index, loginUploadResultEntity ->
                    if (loginUploadResultEntity.url != "Add") {
                        files += if (index == 0) {
                            loginUploadResultEntity.objectId
                        } else {
                            ",${loginUploadResultEntity.objectId}"
                        }
                    }
                }

                // This split uses the same oiler test as validation. Other agents send portName,
                // portCode and portId. The oiler case sends oilSupplyGtc instead of the port
                // fields.
                val companyMemberData: LoginSubmitCompanyMemberRequest =
                    if (accountRole?.type != "oiler" && accountRole?.id != "42d136c2ef8949fe85c6da8a6e030ac2") {
                        LoginSubmitCompanyMemberRequest(
                            contactTel = phone,
                            userType = 3,
                            phoneCode = phoneCodeId,
                            companyNameEn = companyName,
                            contactName = companyContactPerson,
                            companyNameCn = companyChineseName,
                            socialCredit = companyCode,
                            contactEmail = companyEMail,
                            fileId = files,
                            countryId = countryId,
                            accountTypeId = accountRole?.id,
                            logoFileId = logoObjectId,
                            portName = portName,
                            portCode = portCode,
                            portId = portId,
                            shortName = companyAbbreviation,
                        )
                    } else {
                        LoginSubmitCompanyMemberRequest(
                            contactTel = phone,
                            userType = 3,
                            phoneCode = phoneCodeId,
                            companyNameEn = companyName,
                            contactName = companyContactPerson,
                            companyNameCn = companyChineseName,
                            socialCredit = companyCode,
                            contactEmail = companyEMail,
                            fileId = files,
                            countryId = countryId,
                            accountTypeId = accountRole?.id,
                            logoFileId = logoObjectId,
                            oilSupplyGtc = gtcObjectId,
                            shortName = companyAbbreviation,
                        )
                    }
                viewModel.submitCompanyMember(companyMemberData)
            }
        }

        // 删除 GTC
        binding.ivGtcDelete.setOnClickListener {
            // With gtcObjectId empty, the GTC check fails again on the next submit wherever that
            // check applies.
            gtcObjectId = ""
            binding.groupGtcNotUploadStatus.visibility = View.VISIBLE
            binding.groupGtcUploaded.visibility = View.GONE
            binding.ivUploadGtc.loadUrl(this, "")
        }
    }

    /**
     * Uses ImmersionBar to set white status and navigation bars, fit the system windows, handle
     * the keyboard and adjust for dark mode automatically.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .keyboardEnable(true, 34)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 初始化界面控件和数据，设置各种输入提示和布局。
     */
    private fun initViews() {
        // The same sub-layout is used for each text field, so labels and hints are set here. The
        // Chinese name and abbreviation fields hide tvNationalityPoint, and submit does not check
        // either of them.
        binding.layoutCompanyName.tvNationality.text = getString(R.string.login_text_company_english_name_2)
        binding.layoutCompanyName.etContent.hint = getString(R.string.login_text_input_company_english_name)

        binding.layoutCompanyCode.tvNationality.text = getString(R.string.login_text_unified_social_credit_code)
        binding.layoutCompanyCode.etContent.hint = getString(R.string.login_text_please_input_id)

        binding.layoutCompanyEmil.tvNationality.text = getString(R.string.login_text_company_email)
        binding.layoutCompanyEmil.etContent.hint = getString(R.string.login_text_input_company_emil)

        binding.layoutCompanyChineseName.tvNationality.text = getString(R.string.login_text_company_chinese_name)
        binding.layoutCompanyChineseName.tvNationalityPoint.visibility = View.INVISIBLE
        binding.layoutCompanyChineseName.etContent.hint = getString(R.string.login_text_input_company_chinese_name)

        binding.layoutCompanyContactPerson.tvNationality.text = getString(R.string.login_text_company_contract_person)
        binding.layoutCompanyContactPerson.etContent.setHint(R.string.login_text_input_company_contract_person)

        binding.layoutCompanyAbbreviation.tvNationality.text = getString(R.string.login_text_company_abbreviation)
        binding.layoutCompanyAbbreviation.tvNationalityPoint.visibility = View.INVISIBLE
        binding.layoutCompanyAbbreviation.etContent.setHint(R.string.login_text_input_company_abbreviation)

        binding.tvLogoPoint.visibility = View.GONE

        // Resets the texts and hides every error hint for the starting role before the license
        // list is built.
        updateRoleLayout()

        // 添加"新增"占位项
        uploadResults.add(LoginUploadResultEntity("Add", ""))

        licenseAdapter = LoginCompanyLicenseAdapter(this)
        licenseAdapter?.setOnAddClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ImagePermissionHelper.requestMediaImages(this, "License")
            } else {
                ImagePermissionHelper.requestStorage(this, "License")
            }
        }
        // Positions at or past the last index are ignored, which keeps the placeholder in place.
        // From [a, b, Add], deleting position 1 leaves [a, Add] and shows "(1/10)". When the
        // adapter holds the filtered ten-item copy, its positions still match uploadResults,
        // because the placeholder comes after them.
        licenseAdapter?.setOnDeleteClick { position ->
            if (position < uploadResults.size - 1) {
                uploadResults.removeAt(position)

                // Once only the placeholder remains, the list is hidden and the large upload area
                // is shown again.
                if (uploadResults.size <= 1) {
                    binding.layoutUploadCompanyLicense.visibility = View.VISIBLE
                    binding.rvCompanyLicense.visibility = View.GONE
                }

                licenseAdapter?.setData(uploadResults)
                binding.tvCompanyLicenseCount.text = "(${uploadResults.size - 1}/10)"
            }
        }
        binding.rvCompanyLicense.setLayoutManager(LinearLayoutManager(this))
        binding.rvCompanyLicense.addItemDecoration(CommonItemDecoration(12F))
        binding.rvCompanyLicense.adapter = licenseAdapter

        // setText runs the name watcher, which hides the name hint when the preset is non-empty.
        binding.layoutCompanyName.etContent.setText(companyEnglishName)
        // loginCase 6 locks the English name field and greys out role switching, joining a company
        // and the inquiry button. isClickable is set to false after bindListeners because
        // setOnClickListener had made tvSwitch clickable.
        if (loginCase == 6) {
            binding.layoutCompanyName.etContent.isFocusable = false
            binding.layoutCompanyName.etContent.isFocusableInTouchMode = false

            binding.tvSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.tvSwitch.isFocusable = false
            binding.tvSwitch.isFocusableInTouchMode = false
            binding.ivSwitch.setImageResource(R.drawable.login_ic_switch_role_gray)
            binding.tvSwitch.isClickable = false

            binding.tvJoinCompany.setTextColor(ContextCompat.getColor(this, R.color.color_B3CDE0))
            binding.tvJoinCompany.isClickable = false
            binding.tvJoinCompany.isFocusable = false
            binding.tvJoinCompany.setBackgroundResource(R.drawable.login_bg_color_white_stroke_b3cde0_corner_22_point_5)

            binding.tvGoInquiry.setTextColor(ContextCompat.getColor(this, R.color.color_B3CDE0))
            binding.tvGoInquiry.isClickable = false
            binding.tvGoInquiry.isFocusable = false
            binding.tvGoInquiry.setBackgroundResource(R.drawable.login_bg_color_white_stroke_b3cde0_corner_22_point_5)
        } else if (loginCase == 7) {
            binding.tvSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.tvSwitch.isFocusable = false
            binding.tvSwitch.isFocusableInTouchMode = false
            binding.tvSwitch.isClickable = false
            binding.ivSwitch.setImageResource(R.drawable.login_ic_switch_role_gray)

            binding.tvJoinCompany.setTextColor(ContextCompat.getColor(this, R.color.color_B3CDE0))
            binding.tvJoinCompany.isClickable = false
            binding.tvJoinCompany.isFocusable = false
            binding.tvJoinCompany.setBackgroundResource(R.drawable.login_bg_color_white_stroke_b3cde0_corner_22_point_5)
        }

        val portIds =
            intent?.getParcelableArrayListExtra<LoginCaseCompanyInfoPortsEntity>("login_extra_port_id_list")
        // Each pass overwrites portId, portCode, portName and countryName, so only the last port
        // remains: with ports P1 and P2 the form shows and submits P2.
        if (portIds != null && portIds.size > 0) {
            var countryName = ""
            for (portIsEntity in portIds) {
                portId = portIsEntity.id ?: ""
                portCode = portIsEntity.code ?: ""
                portName = portIsEntity.name ?: ""
                countryName = portIsEntity.country?.name ?: ""
            }
            binding.tvServicePortContent.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_3E3E3E
                )
            )
            if (!TextUtils.isEmpty(portName)) {
                val textStart: Int
                val builder: String
                // Only the port part is bold. With country "Chile" and port "Arica", the text is
                // "Chile -Arica", textStart is 7 (the length of "Chile -") and bold covers 7 up to
                // 12.
                if (!TextUtils.isEmpty(countryName)) {
                    val nation = "$countryName -"
                    textStart = nation.length
                    builder = "$countryName -$portName"
                } else {
                    builder = portName
                    textStart = 0
                }
                val style = SpannableString(builder)
                style.setSpan(
                    StyleSpan(Typeface.BOLD),
                    textStart,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvServicePortContent.text = style
            }
            // A port from the intent counts as chosen, so its missing-port hint is hidden.
            binding.tvSelectServicePort.visibility = View.GONE
        }

        // 查询最新的新用户引导记录
        if (!LoginServiceHelper.instance.userName.isNullOrEmpty() && companyEnglishName.isEmpty()) {
            viewModel.queryNewestRecord(
                LoginQueryNewestRecordReqEntity(
                    "new_user_guide",
                    LoginServiceHelper.instance.userName
                )
            )
        }
    }

    /**
     * initViews fills the port fields from the launch port list. Only the ordinary agent request
     * sends them.
     */
    var portId = ""

    var portName = ""

    var portCode = ""

    /**
     * Object id of the uploaded GTC file. It is checked and sent only in the oiler agent case.
     */
    var gtcObjectId = ""

    /**
     * 处理图片选择结果，将选中的图片上传并根据类型更新相关数据和界面显示。
     *
     * @param data 包含图片选择结果的 Intent。
     */
    @SuppressLint("SetTextI18n")
    private fun handlePickedImages(data: Intent?) {
        // A null intent or an empty result list ends here without any upload.
        if (data != null) {
            val resultList: ArrayList<FileItem>?
            @Suppress("UNCHECKED_CAST")
            resultList = data.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>

            if (resultList != null && resultList.size > 0) {
                val logoPaths = ArrayList<String>()
                // Each picked file is compressed first. The compressed paths are then uploaded
                // together in one uploadFiles call.
                for (fileItem in resultList) {
                    val compressPath =
                        ImageUtils.compressImage(
                            this, fileItem.path
                        )
                    logoPaths.add(compressPath)
                }
                viewModel.uploadFiles(logoPaths) { results ->
                    if (uploadType == "Logo") {
                        if (results.isNotEmpty()) {
                            // Only the first result is used for the logo, and openImagePicker asks
                            // for one image for this slot.
                            logoObjectId = results[0].objectId ?: ""
                            val logoUrl = results[0].url ?: ""
                            binding.groupNotUploadStatus.visibility = View.GONE
                            binding.groupUploaded.visibility = View.VISIBLE
                            binding.ivUploadLogo.loadUrl(this, logoUrl)
                            binding.tvSelectCompanyLogo.visibility = View.GONE
                        }

                        KeyboardUtils.hideSoftInput(this)
                    } else if (uploadType == "License") {
                        // New licenses go in front of the placeholder, which keeps it last.
                        uploadResults.addAll(0, results)

                        binding.tvSelectCompanyLicense.visibility = View.GONE
                        // The count leaves out the placeholder: after two uploads into [Add] the
                        // size is 3 and the text reads "2/10".
                        binding.tvCompanyLicenseCount.text = "${uploadResults.size - 1}/10"

                        if (uploadResults.size > 1) {
                            binding.layoutUploadCompanyLicense.visibility = View.GONE
                            binding.rvCompanyLicense.visibility = View.VISIBLE
                        } else {
                            binding.layoutUploadCompanyLicense.visibility = View.VISIBLE
                            binding.rvCompanyLicense.visibility = View.GONE
                        }

                        // 最多10个，需要过滤 "Add" 项
                        if (uploadResults.size == 11) {
                            val newResults = ArrayList<LoginUploadResultEntity>()
                            uploadResults.forEach { uploadResultEntity ->
                                if (uploadResultEntity.url != "Add") {
                                    newResults.add(uploadResultEntity)
                                }
                            }
                            licenseAdapter?.setData(newResults)
                        } else {
                            licenseAdapter?.setData(uploadResults)
                        }

                        KeyboardUtils.hideSoftInput(this)
                    } else if (uploadType == "Gtc") {
                        if (results.size > 0) {
                            // As with the logo, only the first GTC result is kept.
                            gtcObjectId = results[0].objectId ?: ""

                            binding.tvSelectOilDealer.visibility = View.GONE

                            binding.groupGtcNotUploadStatus.visibility = View.GONE
                            binding.groupGtcUploaded.visibility = View.VISIBLE
                            binding.ivUploadGtc.loadUrl(this, results[0].url ?: "")
                        }

                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }
    }

    /**
     * Dial code used for phone validation and the 11-character cut. It is 86 until a code is
     * selected.
     */
    var phoneCode = "86"

    /**
     * Id of the selected phone code, sent in the request's phoneCode field. It holds this preset
     * value until a selection replaces it.
     */
    var phoneCodeId = "563886dc1920abd8e88d54f5"

    /**
     * 处理国家选择结果，解析返回的国家信息并更新显示内容。
     *
     * @param result 国家信息字符串，格式为"中文名-英文名"，处理后根据语言显示对应的国家名称。
     */
    private fun applyCountrySelection(result: String) {
        // A result "智利-Chile" gives countryNameCn "智利" and countryNameEn "Chile". Text without a
        // dash sets only the Chinese part, and any parts after the second are dropped.
        val stringArray = result.split("-")
        if (stringArray.isNotEmpty()) {
            countryNameCn = stringArray[0]
        }
        if (stringArray.size > 1) {
            countryNameEn = stringArray[1]
        }

        binding.tvSelectCountryContent.visibility = View.GONE

        binding.tvNationalityContent.setTextColor(ContextCompat.getColor(this, R.color.color_3E3E3E))
        // LanguageManager decides which part is shown.
        binding.tvNationalityContent.text = if (LanguageManager.getInstance().isChinese()) countryNameCn else countryNameEn
    }

    /**
     * 根据角色类型更新界面布局及相关文本和状态。
     */
    fun updateRoleLayout() {
        // Clearing the role forces a new company type choice after each switch, since the type
        // request depends on roleType.
        accountRole = null

        // 重置表单
        binding.tvCompanyTypeContent.text = getString(R.string.login_text_please_select)
        binding.tvCompanyTypeContent.setTextColor(ContextCompat.getColor(this, R.color.color_BBBBBB))
        binding.tvServicePortContent.text = getString(R.string.login_text_please_select_service_port)
        binding.tvServicePortContent.setTextColor(ContextCompat.getColor(this, R.color.color_BBBBBB))
        binding.layoutGtc.visibility = View.GONE
        binding.ivUploadGtc.loadUrl(this, "")

        // 隐藏提示
        binding.tvSelectServicePort.visibility = View.GONE
        binding.tvSelectCompanyTypeContent.visibility = View.GONE
        binding.layoutCompanyName.tvSelectNationalityContent.visibility = View.GONE
        binding.layoutCompanyCode.tvSelectNationalityContent.visibility = View.GONE
        binding.tvSelectCountryContent.visibility = View.GONE
        binding.layoutCompanyEmil.tvSelectNationalityContent.visibility = View.GONE
        binding.layoutCompanyChineseName.tvSelectNationalityContent.visibility = View.GONE
        binding.tvSelectCompanyLicense.visibility = View.GONE
        binding.tvSelectOilDealer.visibility = View.GONE
        binding.tvSelectCompanyLogo.visibility = View.GONE

        // The owner role hides the service port group and shows the inquiry button. The agent role
        // shows the port group, hides the inquiry button and clears the port hint.
        if (roleType == "LOGIN_TYPE_ROLE_SHIP_OWNER") {
            binding.groupServicePort.visibility = View.GONE
            binding.tvSwitch.text = getString(R.string.login_text_switch_ship_agent)
            binding.tvGoInquiry.visibility = View.VISIBLE
            binding.groupServicePort.visibility = View.GONE

        } else if (roleType == "LOGIN_TYPE_ROLE_SHIP_AGENT") {
            binding.groupServicePort.visibility = View.VISIBLE
            binding.tvSwitch.text = getString(R.string.login_text_switch_ship_owner)
            binding.tvGoInquiry.visibility = View.GONE

            binding.groupServicePort.visibility = View.VISIBLE
            binding.tvSelectServicePort.visibility = View.GONE
        }
    }

    /**
     * 打开图片选择器，根据上传类型设置最大选择数量。
     *
     * @param type 上传图片的类型，如 "Logo"、"License" 或 "Gtc"。
     */
    fun openImagePicker(type: String) {
        // uploadType is set first so the later upload callback knows the slot.
        uploadType = type

        when (type) {
            "License" -> {
                // size includes the placeholder, so 10 - size + 1 equals 10 minus the real
                // licenses. For example, 3 licenses (size 4) leaves 7.
                val remainingCount = IMAGE_MAX_COUNT - uploadResults.size + 1
                ImageGridActivity.start(this, true, remainingCount)
            }
            "Logo" -> {
                // The logo and GTC slots each take one image.
                ImageGridActivity.start(this, true, 1)
            }
            "Gtc" -> {
                ImageGridActivity.start(this, true, 1)
            }
        }
    }

    /**
     * 显示电话区号选择器弹窗，展示电话区号列表并设置默认选中项。
     */
    @SuppressLint("SetTextI18n")
    private fun showPhoneCodePicker() {
        // Nothing happens when the list is null. Names are shown in the app language and fall back
        // to the other language when that one is missing.
        viewModel.phoneCodeList.value?.let { registerUserResponse ->
            val selectionData = ArrayList<String>()
            var defaultValue: String? = null
            var defaultPositionValue: String? = ""
            registerUserResponse.forEach { item ->
                val name = if (LanguageManager.getInstance().isChinese()) {
                    item.nameCn ?: item.name
                } else {
                    item.name ?: item.nameCn
                }
                selectionData.add(name ?: "")

                // The default is the current selection when it is in the list. Otherwise it is the
                // last entry with phone code 86, and otherwise an empty string.
                if (item.phoneCode == "86") {
                    defaultPositionValue = name
                }

                val selected = viewModel.selectedPhoneCode.value
                if (selected != null && selected.id == item.id) {
                    defaultValue = name
                }
            }
            CommonWheelDialog.CommonWheelDialogBuilder()
                .setSelectionData(selectionData)
                .setDefaultValue(defaultValue ?: defaultPositionValue)
                .setSelectListener {
                    // The wheel index maps straight back to registerUserResponse because
                    // selectionData was built in the same order.
                    viewModel.setSelectedPhoneCode(registerUserResponse[it])
                }
                .build().show(supportFragmentManager, LoginActivity::class.java.name)
        }
    }

    /**
     * 显示图片上传来源选择对话框，供用户选择从相册或拍照上传图片。
     *
     * @param uploadImageType 上传图片的类型标识，用于区分不同的业务场景。
     */
    fun showImageSourceDialog(uploadImageType: String) {
        // Album goes through openImagePicker, which sets uploadType. Camera sets uploadType itself
        // before starting ImageCameraActivity. Any other choice does nothing.
        val dialog = ImageSelectAlbumAndCameraDialog()
        dialog.setListener {
            if (it == "Album") {
                openImagePicker(uploadImageType)
            } else if (it == "Camera") {
                uploadType = uploadImageType
                ImageCameraActivity.start(this)
            }
        }
        dialog.show(supportFragmentManager, "image")
    }

    /**
     * 显示图片上传来源选择对话框，用于 Android T 及以上版本。
     *
     * @param uploadImageType 上传图片的类型标识，用于区分不同的业务场景。
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showImageSourceDialogTiramisu(uploadImageType: String) {
        // Behaves the same as showImageSourceDialog; this entry point is marked for Android 13 and
        // later.
        val dialog = ImageSelectAlbumAndCameraDialog()
        dialog.setListener {
            if (it == "Album") {
                openImagePicker(uploadImageType)
            } else if (it == "Camera") {
                uploadType = uploadImageType
                ImageCameraActivity.start(this)
            }
        }
        dialog.show(supportFragmentManager, "image")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, cancellation included, is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        // 2001 carries picked images. 9000 matches the country picker opened from
        // tvNationalityContent.
        if (requestCode == 2001) {
            handlePickedImages(data)
        } else if (requestCode == 9000) {
            //国籍地区
            countryId = data?.getStringExtra("countryId") ?: ""
            val result = data?.getStringExtra("countryName") ?: ""
            applyCountrySelection(result)
        }
    }

    /**
     * EventBus calls this on the main thread. An ACCOUNT_LOGIN_SUCCESS event closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == "ACCOUNT_LOGIN_SUCCESS") {
            finish()
        }
    }

    /**
     * Permission results are passed to ImagePermissionHelper together with this activity and the
     * request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ImagePermissionHelper.handlePermissionResult(
            this,
            requestCode,
            grantResults,
        )
    }

    companion object {
        /**
         * Upper limit on licenses, used to size the gallery request and matched by the "/10" count
         * text.
         */
        private const val IMAGE_MAX_COUNT = 10

        /**
         * 启动企业认证页面。
         *
         * @param mContext 启动时使用的上下文环境。
         * @param roleType 用户角色类型。
         * @param companyEnglishName 公司英文名称。
         * @param loginCase 登录案例类型。
         * @param portIdList 服务港口列表。
         */
        fun start(
            mContext: Context,
            roleType: String = "LOGIN_TYPE_ROLE_SHIP_OWNER",
            companyEnglishName: String? = null,
            loginCase: Int = 0,
            portIdList: ArrayList<LoginCaseCompanyInfoPortsEntity>? = null,
        ) {
            // The extra keys must match the ones read in initView. A null companyEnglishName or
            // portIdList is stored as null, so the defaults in initView stay in place.
            val intent = Intent(mContext, LoginEnterpriseCertificationActivity::class.java)
            intent.putExtra("login_extra_enterprise_certification_role_type", roleType)
            intent.putExtra("login_extra_company_english_name", companyEnglishName)
            intent.putExtra("login_extra_user_login_case", loginCase)
            intent.putExtra("login_extra_port_id_list", portIdList)
            mContext.startActivity(intent)
        }
    }
}
