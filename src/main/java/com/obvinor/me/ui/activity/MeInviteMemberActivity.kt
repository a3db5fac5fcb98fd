/*
 * Runs a form for inviting a staff member: name, phone with area code, business email, entry date,
 * one or more posts, and an invite channel (SMS to a phone or email). Click listeners open
 * dialogs, and choices are written into StaffViewModel LiveData (areaCode, selectedAreaCode,
 * keyword, posts). Observers copy those values into fields of the activity and into the labels on
 * screen. The invite button checks every input in a fixed order, builds a StaffInviteVo from the
 * fields and the text boxes, and calls inviteStaff. A true emission from the loading flow then
 * closes the screen.
 */
package com.obvinor.me.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.dialog.CommonMultipleSelectionDialog
import com.obvinor.lib_common.dialog.CommonWheelDialog
import com.obvinor.lib_common.dialog.SelectPhoneCodeDialog
import com.obvinor.me.R
import com.obvinor.me.data.PostVo
import com.obvinor.me.data.StaffInviteVo
import com.obvinor.me.databinding.MeActivityInviteMemberBinding
import com.obvinor.me.viewmodel.StaffViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.gyf.immersionbar.ImmersionBar
import app.common.setOnDebouncedClickListener
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import kotlinx.coroutines.launch
import app.util.InputValidator
import java.util.Calendar

@Route(path = "/me/invite_member")
class MeInviteMemberActivity: BaseCompatActivity<MeActivityInviteMemberBinding>() {
    /**
     * Country code used to validate and trim the main phone number; the areaCode observer replaces
     * it, and it falls back to "86" when the chosen entry has none.
     */
    private var phoneCode = "86"
    /**
     * Area code id sent with the main phone number; it holds this preset value until the areaCode
     * observer replaces it.
     */
    private var phoneCodeId = "563886dc1920abd8e88d54f5"
    /**
     * Area code id sent as the method value of an SMS invite; the selectedAreaCode observer
     * replaces it.
     */
    private var msgPhoneCodeId = "563886dc1920abd8e88d54f5"
    /**
     * Stays empty until the keyword observer fills it, and the invite button refuses to submit
     * while it is empty.
     */
    private var entryDate = ""
    /**
     * Null until the first confirmed post selection; each confirmation replaces the whole list.
     */
    private var selectedPosts: java.util.ArrayList<PostVo>? = null
    private var inviteMethod = 1 //1短信2邮件,默认短信
    private var pickerTarget = 0 //1 区号 2 选择电话区号

    /**
     * Set only when the post row has to load posts first, so that the next posts emission opens
     * the picker.
     */
    private var postsRequested = false

    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun start(mContext: Context) {
            val intent = Intent(mContext, MeInviteMemberActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * This instance is handed to the base class through createViewModel, so both share one
     * StaffViewModel.
     */
    private val viewModel by viewModels<StaffViewModel>()
    override fun createBinding(): MeActivityInviteMemberBinding {
        return MeActivityInviteMemberBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        bindListeners()
    }

    override fun initData() {
        // White status and navigation bars; the soft keyboard pans the window and starts hidden.
        with(ImmersionBar.with(this@MeInviteMemberActivity)) {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            autoDarkModeEnable(true)
            init()
        }
    }

    private fun bindListeners() {
        binding.title.setBackOnClickListener {
            finish()
        }
        // Only the active channel's edit area stays visible, and at submit only that channel's
        // field is checked and sent, so text left in the hidden one is ignored.
        binding.layoutShortMessage.root.setOnClickListener {
            inviteMethod = 1
            binding.layoutShortMessage.ivSelect.isSelected = true
            binding.layoutInviteEmail.ivSelect.isSelected = false
            binding.layoutShortMessageEdit.visibility = View.VISIBLE
            binding.layoutEmailEdit.visibility = View.GONE
        }
        binding.layoutInviteEmail.root.setOnClickListener {
            inviteMethod = 2
            binding.layoutShortMessage.ivSelect.isSelected = false
            binding.layoutInviteEmail.ivSelect.isSelected = true
            binding.layoutEmailEdit.visibility = View.VISIBLE
            binding.layoutShortMessageEdit.visibility = View.GONE
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // The checks run in order and the first failure shows its own toast and stops; the
        // channel-specific checks come only after the shared fields, entry date and posts pass.
        binding.tvInvite.setOnDebouncedClickListener {
            if (TextUtils.isEmpty(binding.layoutName.etContent.text.trim())) {
                ToastUtils.showShort(getString(R.string.me_real_name_hint))
                return@setOnDebouncedClickListener
            }
            if (TextUtils.isEmpty(binding.etInputPhoneNumber.text.trim())) {
                ToastUtils.showShort(getString(R.string.me_text_input_phone_number_1))
                return@setOnDebouncedClickListener
            }
            // Uses phoneCode as set by the areaCode observer, so a number is judged against the
            // area code shown next to it.
            if (!InputValidator.isValidPhone(binding.etInputPhoneNumber.text.trim().toString(), phoneCode)) {
                ToastUtils.showShort(getString(R.string.me_phone_input_error_tips))
                return@setOnDebouncedClickListener
            }
            if (TextUtils.isEmpty(binding.layoutEmail.etContent.text.trim())) {
                ToastUtils.showShort(getString(R.string.me_text_input_email_address))
                return@setOnDebouncedClickListener
            }

            if (!InputValidator.isValidEmail(binding.layoutEmail.etContent.text.trim().toString())) {
                ToastUtils.showShort(getString(R.string.me_email_input_error_tips))
                return@setOnDebouncedClickListener
            }
            if (entryDate.isEmpty()) {
                ToastUtils.showShort(getString(R.string.me_text_please_select_entry_date))
                return@setOnDebouncedClickListener
            }
            if (selectedPosts == null || selectedPosts?.size == 0) {
                ToastUtils.showShort(getString(R.string.me_text_please_choose_post))
                return@setOnDebouncedClickListener
            }
            if (inviteMethod == 1) {
                if (TextUtils.isEmpty(binding.etMsgInputPhoneNumber.text.trim())) {
                    ToastUtils.showShort(getString(R.string.me_text_please_input_invite_method))
                    return@setOnDebouncedClickListener
                }
                // Reads the SMS area code straight from selectedAreaCode rather than from a field,
                // defaulting to "86" when nothing has been chosen.
                if (!InputValidator.isValidPhone(binding.etMsgInputPhoneNumber.text.trim().toString(), viewModel.selectedAreaCode.value?.phoneCode ?: "86")) {
                    ToastUtils.showShort(getString(R.string.me_phone_input_error_tips))
                    return@setOnDebouncedClickListener
                }
            } else {
                if (TextUtils.isEmpty(binding.etInviteMethodEmail.text.trim())) {
                    ToastUtils.showShort(getString(R.string.me_text_please_input_invite_method))
                    return@setOnDebouncedClickListener
                }
                if (!InputValidator.isValidEmail(binding.etInviteMethodEmail.text.trim().toString())) {
                    ToastUtils.showShort(getString(R.string.me_email_input_error_tips))
                    return@setOnDebouncedClickListener
                }
            }
            // Despite the name, this holds the invite target text: the SMS phone number for method
            // 1, or the invite email otherwise.
            val nationalCode = if (inviteMethod == 1) {
                binding.etMsgInputPhoneNumber.text.trim().toString()
            } else {
                binding.etInviteMethodEmail.text.trim().toString()
            }
            // For SMS the area code id of the SMS number goes along; email invites send an empty
            // string.
            val method = if (inviteMethod == 1) {
                msgPhoneCodeId
            } else {
                ""
            }
            // A post without an id adds "" so postIds keeps one entry per selected post.
            val postIds = java.util.ArrayList<String>()
            selectedPosts?.forEach {
                postIds.add(it.id ?: "")
            }
            val inviteVo = StaffInviteVo(
                binding.layoutEmail.etContent.text.trim().toString(),
                entryDate,
                "",
                LoginServiceHelper.instance.userAccountId,
                LoginServiceHelper.instance.userId,
                binding.etInputPhoneNumber.text.trim().toString(),
                phoneCodeId,
                binding.layoutName.etContent.text.trim().toString(),
                nationalCode,
                method,
                inviteMethod,
                postIds
            )
            // No result is handled here; the screen closes through the loading collector further
            // down.
            viewModel.inviteStaff(inviteVo)
        }
        // Every view in the constraint group opens the same dialog, so a tap on any part of the
        // phone code area acts the same.
        binding.groupPhoneNumber.referencedIds.forEach { id ->
            findViewById<View>(id)?.setOnDebouncedClickListener {
                // Marks the main phone as the target, so that if phoneCodes emits later, the
                // observer opens showMsgPhoneCodePicker, which also writes into areaCode.
                pickerTarget = 1
                SelectPhoneCodeDialog.Builder()
                    .setSelectListener {
                        // Copies the chosen entry into a PhoneCodeVo and stores it in areaCode;
                        // the observer below then updates phoneCodeId, phoneCode and the label.
                        viewModel.areaCode.value = PhoneCodeVo(it.code, it.id,it.initial,it.initial,it.name,it.nameCn,null,it.phoneCode,it.nationalFlagUrl)
                    }
                    .build()
                    .show(supportFragmentManager,"phoneCode")
            }
        }
        // A null id becomes "" and a null phone code falls back to "86" both in the field and in
        // the "+86" style label.
        viewModel.areaCode.observe(this){
            it?.also {areaCode ->
                phoneCodeId = areaCode.id?:""
                phoneCode = areaCode.phoneCode?:"86"
                binding.tvPhoneNumberContent.text = "+${areaCode.phoneCode?:"86"}"
            }
        }
        // Only the id and the label are kept here; the SMS phone code used for validation and
        // trimming is read from the LiveData itself.
        viewModel.selectedAreaCode.observe(this){
            it?.also {msgPhoneCode ->
                msgPhoneCodeId = msgPhoneCode.id?:""
                binding.tvMsgPhoneNumberContent.text = "+${msgPhoneCode.phoneCode?:"86"}"
            }

        }
        // Focus is cleared from the text inputs first, so the picker does not open with a field
        // still being edited.
        binding.layoutPost.root.setOnDebouncedClickListener {
            binding.etInputPhoneNumber.clearFocus()
            binding.layoutEmail.etContent.clearFocus()
            if (CollectionUtils.isNotEmpty(viewModel.posts.value)) {
                showPostPicker()
            } else {
                // Set before loadPosts so the flag is already up when the resulting posts emission
                // reaches the observer below.
                postsRequested = true
                viewModel.loadPosts()
            }
        }
        // Opens the picker only for the emission that follows a load started by the post row.
        viewModel.posts.observe(this){
            // Resetting the flag first means a later emission not started by the row, such as a
            // reload, does not open the picker again.
            if (postsRequested) {
                postsRequested = false
                showPostPicker()
            }
        }
        // Focus is cleared as for the post row; the chosen date comes back through
        // viewModel.keyword.
        binding.layoutDate.root.setOnDebouncedClickListener {
            binding.etInputPhoneNumber.clearFocus()
            binding.layoutEmail.etContent.clearFocus()
            showDatePicker()
        }
        // Gets "yyyy-MM-dd" from the date picker: "Y-03-07" is kept as entryDate "Y-03-07
        // 00:00:00" and shown as "07/03/Y". Empty values are ignored.
        viewModel.keyword.observe(this){
            if (!TextUtils.isEmpty(it)){
                entryDate = "$it 00:00:00"
                val time = TimeUtils.string2Date(it,"yyyy-MM-dd")
                binding.layoutDate.etContent.setText(TimeUtils.date2String(time, "dd/MM/yyyy"))
            }
        }
        // Tied to the activity's lifecycle scope, so collection stops when the activity is
        // destroyed; any true value is taken as a successful invite.
        lifecycleScope.launch{
            viewModel.loading.collect {
                if (it == true) {
                    ToastUtils.showShort(getString(R.string.me_text_invitation_success))
                    finish()
                }
            }
        }
        binding.etInputPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only for area code 86 (also used when no area code is chosen), input longer than 11
            // characters is cut to its first 11, e.g. 12 digits keep the first 11, and the cursor
            // moves to the end.
            override fun afterTextChanged(editable: Editable?) {
                val content = binding.etInputPhoneNumber.text.toString()
                val areaCode = viewModel.areaCode.value
                val phoneCode = areaCode?.phoneCode?:"86"
                if (content.length > 11 && phoneCode == "86"){
                    val tempContent = content.substring(0,11)
                    // setText runs this watcher again, but the text is then 11 characters long, so
                    // it does not truncate a second time.
                    binding.etInputPhoneNumber.setText(tempContent)
                    binding.etInputPhoneNumber.setSelection(tempContent.length)
                }
            }
        })
        binding.etMsgInputPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same 11-character limit for the SMS number, keyed on the area code chosen for SMS.
            override fun afterTextChanged(editable: Editable?) {
                val content = binding.etMsgInputPhoneNumber.text.toString()
                val areaCode = viewModel.selectedAreaCode.value
                val phoneCode = areaCode?.phoneCode?:"86"
                if (content.length > 11 && phoneCode == "86"){
                    val tempContent = content.substring(0,11)
                    binding.etMsgInputPhoneNumber.setText(tempContent)
                    binding.etMsgInputPhoneNumber.setSelection(tempContent.length)
                }
            }
        })

        // pickerTarget 1 goes to the picker that writes areaCode and 2 to the one that writes
        // selectedAreaCode; while it is 0, nothing opens.
        viewModel.phoneCodes.observe(this) {
            //显示选择弹窗
            if (pickerTarget == 1) {
                showMsgPhoneCodePicker()
            } else if (pickerTarget == 2) {
                showPhoneCodePicker()
            }

        }
        binding.groupPhoneCode.referencedIds.forEach { id ->
            findViewById<View>(id)?.setOnDebouncedClickListener {
                // Marks the SMS phone as the target; the dialog result goes to selectedAreaCode,
                // whose observer updates msgPhoneCodeId and the SMS label.
                pickerTarget = 2
                SelectPhoneCodeDialog.Builder()
                    .setSelectListener {
                        viewModel.selectedAreaCode.value = PhoneCodeVo(
                            it.code, it.id,it.initial,it.initial,it.name,it.nameCn,null,it.phoneCode,it.nationalFlagUrl)
                    }
                    .build()
                    .show(supportFragmentManager, "phoneCode")
            }
        }
    }
    private fun showSelectedPostNames() {
        var result = ""
        // Each name is added with a leading ", ". Posts A and B give ", A, B", and dropping the
        // first two characters leaves "A, B".
        selectedPosts?.forEach {
            result = "$result, ${it.name}"
        }
        // With no posts selected the result stays empty, so the substring is skipped and the field
        // is cleared.
        if (!TextUtils.isEmpty(result)) {
            result = result.substring(2, result.length)
        }
        binding.layoutPost.etContent.setText(result)
    }

    /**
     * Short message starts selected, which matches inviteMethod starting at 1.
     */
    private fun initViews() {
        binding.title.setTitle(getString(R.string.me_text_invite_employees))
        binding.layoutName.tvNationality.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.layoutName.tvNationality.text = "${getString(R.string.me_staff_name)}："
        binding.layoutName.etContent.hint = getString(R.string.me_input_normal)
        binding.layoutEmail.tvNationality.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.layoutEmail.tvNationality.text = "${getString(R.string.me_text_business_mailbox)}："
        binding.layoutDate.tvNationalityPoint.visibility = View.VISIBLE
        binding.layoutDate.ivNext.visibility = View.VISIBLE
        binding.layoutDate.tvNationality.text = getString(R.string.me_text_entry_date)
        binding.layoutPost.tvNationalityPoint.visibility = View.VISIBLE
        binding.layoutPost.ivNext.visibility = View.VISIBLE
        binding.layoutPost.tvNationality.text = getString(R.string.me_staff_post)
        binding.layoutShortMessage.ivSelect.isSelected = true
        binding.layoutShortMessage.tvContent.text = getString(R.string.me_text_invite_method_short_msg)
        binding.layoutInviteEmail.ivSelect.isSelected = false
        binding.layoutInviteEmail.tvContent.text = getString(R.string.me_text_invite_method_email)
    }

    /**
     * The wheel covers 100 years either side of the current year, from January 1 of year Y-100 to
     * December 31 of year Y+100, and starts on today.
     */
    fun showDatePicker() {
        val builder = DatePicker(this@MeInviteMemberActivity)
        val calendar = Calendar.getInstance()
        val startYear = calendar.get(Calendar.YEAR)-100
        val endYear = calendar.get(Calendar.YEAR)+100
        val wheelLayout = builder.wheelLayout
        wheelLayout.setRange(
            DateEntity.target(startYear, 1, 1),
            DateEntity.target(endYear, 12, 31)
        )
        wheelLayout.setDefaultValue(DateEntity.today())
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))
        wheelLayout.setCurtainRadius(4 * resources.displayMetrics.density)
        val padding = (16 * resources.displayMetrics.density).toInt()
        wheelLayout.setPadding(padding, 0, padding, 0)
        wheelLayout.yearWheelView.setCurtainCorner(4)
        wheelLayout.dayWheelView.setCurtainCorner(5)
        builder.setOnDatePickedListener { year, month, day ->
            val date = "$year-${if (month >= 10) "" else "0"}$month-${if (day >= 10) "" else "0"}$day"
            viewModel.keyword.postValue(date)
        }
        builder.show()
    }
    @SuppressLint("SetTextI18n")
    fun showPhoneCodePicker() {
        if (viewModel.phoneCodes.value != null){
            val phones = viewModel.phoneCodes.value!!
            val items = java.util.ArrayList<String>()
            var selectedCode:String? = null
            var defaultCode:String? = ""
            phones.forEach {phoneCodeVo->
                val name = if (LanguageManager.getInstance().isChinese()) {
                    phoneCodeVo.nameCn ?: phoneCodeVo.name
                } else {
                    phoneCodeVo.name ?: phoneCodeVo.nameCn
                }
                items.add(name ?: "")
                // If several entries have phone code 86, the last one wins as the fallback
                // default.
                if (phoneCodeVo.phoneCode == "86") {
                    defaultCode = name
                }
                val selectedAreaCode = viewModel.selectedAreaCode.value
                if (selectedAreaCode != null && selectedAreaCode.id == phoneCodeVo.id) {
                    selectedCode = name
                }
            }
            val builder = CommonWheelDialog.CommonWheelDialogBuilder()
            val dialog = builder.setSelectionData(items)
                .setDefaultValue(selectedCode ?: defaultCode)
                .setSelectListener {
                    // postValue sends the choice through the selectedAreaCode observer, which
                    // updates msgPhoneCodeId and the SMS label.
                    viewModel.selectedAreaCode.postValue(phones[it])
                }
                .build()
            dialog.show(this@MeInviteMemberActivity.supportFragmentManager,MeInviteMemberActivity::class.java.name)
        }

    }
    @SuppressLint("SetTextI18n")
    fun showMsgPhoneCodePicker() {
        if (viewModel.phoneCodes.value != null){
            val phones = viewModel.phoneCodes.value!!
            val items = java.util.ArrayList<String>()
            var selectedCode:String? = null
            var defaultCode:String? = ""
            phones.forEach {phoneCodeVo->
                val name = if (LanguageManager.getInstance().isChinese()) {
                    phoneCodeVo.nameCn ?: phoneCodeVo.name
                } else {
                    phoneCodeVo.name ?: phoneCodeVo.nameCn
                }
                items.add(name ?: "")
                if (phoneCodeVo.phoneCode == "86") {
                    defaultCode = name
                }
                val areaCode = viewModel.areaCode.value
                if (areaCode != null && areaCode.id == phoneCodeVo.id) {
                    selectedCode = name
                }
            }
            val builder = CommonWheelDialog.CommonWheelDialogBuilder()
            val dialog = builder.setSelectionData(items)
                .setDefaultValue(selectedCode ?: defaultCode)
                .setSelectListener {
                    // Goes through the areaCode observer, which updates phoneCodeId, phoneCode and
                    // the main phone label.
                    viewModel.areaCode.postValue(phones[it])
                }
                .build()
            dialog.show(this@MeInviteMemberActivity.supportFragmentManager,MeInviteMemberActivity::class.java.name)
        }

    }

    fun showPostPicker() {
        // Posts marked superAdmin are left out, so wheel indexes refer to this filtered list and
        // not to viewModel.posts.
        val posts = viewModel.posts.value?.let {
            val selectable = ArrayList<PostVo>()
            it.forEach {post->
                if (!post.superAdmin){
                    selectable.add(post)
                }
            }
            selectable
        }?:ArrayList()
        // If no post can be chosen, the picker does not open and the current selection is kept.
        if (CollectionUtils.isEmpty(posts)) return
        val items = java.util.ArrayList<String>()
        posts.forEach {
            items.add(it.name ?: "")
        }
        // Earlier choices are passed to the dialog by name, so two posts with the same name are
        // both shown as selected; with no earlier choice, null is passed.
        var selectedPosts: java.util.ArrayList<String>? = null
        if (this.selectedPosts != null) {
            selectedPosts = ArrayList()
            this.selectedPosts?.forEach {
                selectedPosts.add(it.name?:"")
            }
        }
        val builder = CommonMultipleSelectionDialog.MultipleSelectionBuilder()
        val dialog = builder.selectedItems(selectedPosts)
            .title(getString(R.string.me_text_please_choose_post))
            .selectListener {list->
                this.selectedPosts = java.util.ArrayList()
                list.forEach {
                    if (it < posts.size) {
                        this.selectedPosts?.add(posts[it])
                    }
                }
                showSelectedPostNames()
            }
            .items(items)
            .build()
        dialog.show(supportFragmentManager,StaffAuditEditActivity::class.java.name)
    }
}
