/*
 * Collects a corporate employee's company code, name, email, phone number with area code and entry
 * date, checks them all on submit, then looks the company up by code and submits a membership
 * request. initView reads the launch extra, updateUI relabels the reused field layouts, and
 * initListener wires clicks, text watchers and observers. A picked area code goes from the dialog
 * into loginViewModel.selectedPhoneCode and then to updatePhoneNumber, which sets phoneCode and
 * phoneCodeId for validation and the request. When companyInfoEditViewModel.loading emits true,
 * the activity logs an event, opens the join-success screen with a role taken from accountType,
 * and finishes.
 */
package com.draravo.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.LoginQueryCompanyInfoEntity
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import com.draravo.login.databinding.LoginActivityCorporateEmployeesBinding
import com.draravo.login.dialog.LoginCompanyCodeDoubtDialog
import com.draravo.login.viewmodel.LoginCompanyInfoEditViewModel
import com.draravo.login.viewmodel.LoginViewModel
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.common.setOnDebouncedClickListener
import app.login.cache.LoginCache
import app.util.InputValidator
import app.util.StatUtils
import java.util.Calendar

/**
 * Registered under this router path, so it can be opened through the router as well as through
 * Launcher.start.
 */
@Route(path = "/login/corporateEmployees")
class LoginCorporateEmployeesActivity: BaseCompatActivity<LoginActivityCorporateEmployeesBinding>() {

    //普通员工
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Handles both the company lookup and the member submission, and its loading flow decides when
     * to leave this screen.
     */
    private val companyInfoEditViewModel: LoginCompanyInfoEditViewModel by viewModels()

    /**
     * Read from the launch extra and only changes the label of the previous button; that button
     * finishes the activity either way.
     */
    private var applyAgain = false

    /**
     * Filled in the lookup callback and read when loading emits true for the success screen's id
     * and name, which fall back to "" while it is still null.
     */
    private var companyInfo: LoginQueryCompanyInfoEntity? = null

    //电话区号，默认86
    private var phoneCode = "86"
    /**
     * Paired with the default area code 86 until the user picks another one; updatePhoneNumber
     * replaces it, and the request sends this id, not the dialing code, as its phoneCode.
     */
    private var phoneCodeId = "563886dc1920abd8e88d54f5"

    /**
     * "consigner" maps to role 1 on success, and any other value, including the empty default,
     * maps to role 2.
     */
    private var accountType = ""

    companion object Launcher{
        /**
         * The extra key must match the one read in initView; if the extra is missing there,
         * applyAgain is false.
         */
        fun start(mContext: Context,isApplyAgain: Boolean){
            mContext.startActivity(Intent(mContext, LoginCorporateEmployeesActivity::class.java).apply {
                putExtra("login_extra_is_apply_again",isApplyAgain)
            })
        }
    }

    /**
     * Hands the base class the same view model instance that performs the query and submit.
     */
    override fun createViewModel(): BaseViewModel {
        return companyInfoEditViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            applyAgain = it.getBooleanExtra("login_extra_is_apply_again",false)
        }
        // Runs after the extra is read because the previous button's label depends on applyAgain.
        updateUI()
        initListener()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): LoginActivityCorporateEmployeesBinding {
         return LoginActivityCorporateEmployeesBinding.inflate(layoutInflater)
    }

    /**
     * The three text fields reuse one included layout; here each gets its label and hint, and its
     * tvSelectNationalityContent view is the one shown when that field fails on submit.
     */
    private fun updateUI(){
        binding.layoutCompanyCode.tvNationality.text = getString(R.string.login_text_my_company_code)
        binding.layoutCompanyCode.etContent.setHint(R.string.login_text_my_company_code_hint)
        binding.layoutCompanyCode.ivDoubt.visibility= View.VISIBLE

        binding.layoutName.tvNationality.text = getString(R.string.login_text_my_name)
        binding.layoutName.etContent.setHint(R.string.login_text_my_name_hint)

        binding.layoutEmil.tvNationality.text = getString(R.string.login_text_my_emil)
        binding.layoutEmil.etContent.setHint(R.string.login_text_my_emil_hint)

        if (applyAgain){
            binding.tvPrevious.text = getString(R.string.login_text_cancel)
        }else{
            binding.tvPrevious.text = getString(R.string.login_text_previous)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListener(){
        binding.layoutTitle.setBackOnClickListener { finish() }
        binding.ivPhoneNumber.setOnClickListener { phoneCodeClick() }
        binding.tvPhoneNumberContent.setOnClickListener { phoneCodeClick() }
        // Area-code changes reach the fields only through this observer, so phoneCodeClick sets
        // the LiveData and leaves the rest to updatePhoneNumber.
        loginViewModel.selectedPhoneCode.observe(this){
            updatePhoneNumber(it)
        }
        binding.tvPrevious.setOnClickListener {
            finish()
        }

        binding.tvEntryDateContent.setOnClickListener {
            datePickerClick()
        }

        binding.tvSubmit.setOnDebouncedClickListener {
            // Every check runs and each failure raises its own warning view, so one tap flags all
            // bad fields; the request is sent only if failedCount stays 0.
            var failedCount = 0
            val companyCodeInput = binding.layoutCompanyCode.etContent.text
            if ((companyCodeInput.trim().isEmpty())){
                binding.layoutCompanyCode.tvSelectNationalityContent.visibility= View.VISIBLE
                failedCount++
            }

            val nameInput = binding.layoutName.etContent.text
            if (nameInput.isEmpty()){
                binding.layoutName.tvSelectNationalityContent.visibility= View.VISIBLE
                failedCount++
            }

            val emailInput = binding.layoutEmil.etContent.text
            if (emailInput.isEmpty()){
                binding.layoutEmil.tvSelectNationalityContent.visibility= View.VISIBLE
                failedCount++
            }else if (!InputValidator.isValidEmail(emailInput.trim().toString())){
                binding.layoutEmil.tvSelectNationalityContent.visibility= View.VISIBLE
                ToastUtils.showShort(getString(R.string.login_text_input_correct_email))
                failedCount++
            }

            val phoneInput = binding.etInputPhoneNumber.text
            if (phoneInput.trim().isEmpty()){
                binding.tvSelectPhoneNumber.visibility = View.VISIBLE
                failedCount++
            }else if (!InputValidator.isValidPhone(phoneInput.trim().toString(), phoneCode)){
                failedCount++
                ToastUtils.showShort(getString(R.string.login_phone_input_error_tips))
                binding.tvSelectPhoneNumber.visibility = View.VISIBLE
            }

            val entryDateInput = binding.tvEntryDateContent.text
            // The date counts as unset while the view still shows the hint string;
            // onEntryDatePicked replaces it with a real date.
            if (entryDateInput == getString(R.string.login_text_my_entry_date_hint)){
                binding.tvSelectEntryDate.visibility = View.VISIBLE
                failedCount++
            }
            if (failedCount>0){
                return@setOnDebouncedClickListener
            }

            val companyId = companyCodeInput.trim().toString() //公司代码

            val nickName = nameInput.trim().toString()
            val personalEmail = emailInput.trim().toString()
            val contactTel = phoneInput.trim().toString()
            // The picked yyyy-MM-dd text is turned into epoch milliseconds and sent as a decimal
            // string.
            val hireTime = "${TimeUtils.string2Millis(entryDateInput.trim().toString(),"yyyy-MM-dd")}"
            // Submission happens only inside this callback, and only with non-null data;
            // companyInfo and accountType are stored before submitCompanyMember is called.
            companyInfoEditViewModel.queryCompanyInfo(companyId){ data ->
                data?.let {
                    companyInfo = it
                    accountType = it.accountType?:""
                    val submitCompanyMemberRequest = LoginSubmitCompanyMemberRequest(companyId,nickName,personalEmail,contactTel,
                        hireTime,2, phoneCode = phoneCodeId)
                    companyInfoEditViewModel.submitCompanyMember(submitCompanyMemberRequest)
                }
            }
        }

        // This and the next watchers only hide a field's warning once it has text; they never show
        // it again, so warnings reappear only on the next submit.
        binding.layoutCompanyCode.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isNotEmpty()){
                        binding.layoutCompanyCode.tvSelectNationalityContent.visibility= View.GONE
                    }
                }
            }

        })

        binding.layoutName.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isNotEmpty()){
                        binding.layoutName.tvSelectNationalityContent.visibility= View.GONE
                    }
                }
            }

        })

        binding.layoutEmil.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isNotEmpty()){
                        binding.layoutEmil.tvSelectNationalityContent.visibility= View.GONE
                    }
                }
            }

        })

        binding.etInputPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With area code 86, text longer than 11 characters is cut to its first 11, so a
                // pasted 13-digit number keeps 11. setText fires this watcher again with length
                // 11, which stops the loop, and setSelection puts the cursor at the end. Other
                // area codes get no cap here.
                if (s?.length?:0 > 11 && phoneCode == "86"){ //国内手机长度11位
                    val put = s?.subSequence(0,11)?.toString()
                    binding.etInputPhoneNumber.setText(put)
                    binding.etInputPhoneNumber.setSelection(put?.length?:0)
                }
                s?.let {
                    if (it.isNotEmpty()){
                        binding.tvSelectPhoneNumber.visibility= View.GONE
                    }
                }
            }
        })

        // Opens LoginCompanyCodeDoubtDialog from the question icon shown next to the company code
        // field.
        binding.layoutCompanyCode.ivDoubt.setOnClickListener{
            LoginCompanyCodeDoubtDialog().show(supportFragmentManager,"hint")
        }

        // Collected in lifecycleScope, so collection ends when the activity is destroyed. An
        // emission of true logs the event, opens the success screen with companyInfo and the role,
        // then closes this screen.
        lifecycleScope.launch {
            companyInfoEditViewModel.loading.collect { showOrHide->
                if (showOrHide == true){
                    // Falls back to an empty user id when no login result is cached.
                    val userId = LoginCache.instance.getLoginResult()?.userId ?:""
                    StatUtils.trackEvent("ep_bind_inviteCode_success", param = hashMapOf("userID" to userId))
                    val role = if(accountType =="consigner") 1 else 2
                    LoginJoinCompanySuccessActivity.start(this@LoginCorporateEmployeesActivity,2,role,companyInfo?.accountTypeId?:"",companyInfo?.name?:"")
                    finish()

                }
            }
        }

    }

    /**
     * The chosen country is copied into a PhoneCodeVo and posted to selectedPhoneCode; the screen
     * updates when the observer in initListener receives it.
     */
    private fun phoneCodeClick(){
        SelectPhoneCodeDialog.Builder().setSelectListener { country->
            loginViewModel.selectedPhoneCode.value = PhoneCodeVo(country.code,country.id,country.initial,country.initial,country.name,country.nameCn,null,country.phoneCode,country.nationalFlagUrl)
        }.build().show(this.supportFragmentManager,"phoneCode")
    }

    /**
     * A null value is ignored, which keeps the current code and id; the label falls back to +86
     * when the picked entry has no phoneCode.
     */
    private fun updatePhoneNumber(data: PhoneCodeVo?) {
        data?.let{
            phoneCode = it.phoneCode?:""
            phoneCodeId = it.id?:""
            binding.tvPhoneNumberContent.text = "+${data.phoneCode?:"86"}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun datePickerClick(){
        // The picker allows 100 years before and after the current year.
        val builder: DatePicker = DatePicker(this)
        val currentTime = Calendar.getInstance()
        val minYear = currentTime.get(Calendar.YEAR) - 100
        val maxYear = currentTime.get(Calendar.YEAR) + 100

        val layout = builder.wheelLayout
        layout.setRange(
            DateEntity.target(minYear, 1, 1),
            DateEntity.target(maxYear, 12, 31)
        )
        layout.setDefaultValue(DateEntity.today())
        layout.setCurtainEnabled(true)
        layout.setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))
        // Sizes are given in dp and multiplied by screen density, so on a density of 3 the 4dp
        // radius becomes 12px and the 16dp padding 48px.
        layout.setCurtainRadius(4 * resources.displayMetrics.density)
        val padding = (16 * resources.displayMetrics.density).toInt()
        layout.setPadding(padding, 0, padding, 0)
        layout.yearWheelView.setCurtainCorner(4)
        layout.dayWheelView.setCurtainCorner(5)
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's months 1 to 12.
        layout.setDefaultValue(DateEntity.target(
            currentTime.get(Calendar.YEAR),
            currentTime.get(Calendar.MONTH)+1,
            currentTime.get(Calendar.DAY_OF_MONTH)
        ))

        builder.setOnDatePickedListener { year, month, day ->
            onEntryDatePicked(year,month,day)
        }
        builder.show()
    }

    @SuppressLint("SetTextI18n")
    private fun onEntryDatePicked(year:Int, month:Int, day:Int){
        // Month and day are zero-padded, so month 3 and day 7 give "-03-07", matching the
        // yyyy-MM-dd pattern parsed on submit.
        val dateString = "${year}-${ if (month < 10) "0" else ""}${month}-${ if (day < 10) "0" else ""}${day}"
        // Switches from the hint colour to the normal text colour once a real date is shown, and
        // hides the date warning.
        binding.tvEntryDateContent.setTextColor(ContextCompat.getColor(this,R.color.color_3E3E3E))
        binding.tvSelectEntryDate.visibility = View.GONE
        binding.tvEntryDateContent.text = dateString
    }
}
