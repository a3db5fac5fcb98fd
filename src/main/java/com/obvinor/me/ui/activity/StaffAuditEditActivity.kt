/*
 * Shows the details of a staff member passed in the launching intent, lets the user pick
 * departments and posts in multi-selection dialogs, and submits an audit through StaffViewModel.
 * The department and post lists come from the view model's LiveData. When a row is clicked before
 * its list has data, a request flag is set and a load started, and the observer opens the dialog
 * once data arrives. The chosen items are kept in two lists that are redrawn as text after each
 * choice and read by the confirm button. The activity finishes when a MessageEvent of type
 * "STAFF_AUDIT_SUCCESS" arrives.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.dialog.CommonMultipleSelectionDialog
import com.obvinor.me.R
import com.obvinor.me.data.DepartmentVo
import com.obvinor.me.data.PostVo
import com.obvinor.me.data.StaffUserVo
import com.obvinor.me.databinding.MeActivityStaffAuditEditBinding
import com.obvinor.me.viewmodel.StaffViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.common.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/me/staff_audit_edit")
class StaffAuditEditActivity : BaseCompatActivity<MeActivityStaffAuditEditBinding>() {

    /**
     * Set only in createViewModel. Every use goes through a safe call, so any call made while this
     * is null is skipped.
     */
    private var staffViewModel: StaffViewModel? = null
    /**
     * Read from the intent in bindStaffInfo; its id and businessEmails go into the audit request.
     */
    private var staffUser: StaffUserVo? = null

    /**
     * Null until the first confirmation in a dialog. Each confirmation replaces the list with a
     * new one rather than adding to it.
     */
    private var selectedDepartments: ArrayList<DepartmentVo>? = null
    private var selectedPosts: ArrayList<PostVo>? = null

    /**
     * Set when a click finds no loaded data and starts a load. The matching observer clears it, so
     * only that load's emission opens a dialog.
     */
    private var departmentsRequested = false
    private var postsRequested = false

    /**
     * Prefixes every name with ", " and then drops the first two characters. For example, [A, B]
     * builds ", A, B", which becomes "A, B". A null or empty selection writes empty text.
     */
    private fun updateDepartmentText() {
        var names = ""
        selectedDepartments?.forEach { names += ", ${it.name}" }
        if (!TextUtils.isEmpty(names)) names = names.substring(2, names.length)
        binding.layoutStaffDepartment.etContent.setText(names)
    }

    /**
     * Joins the names the same way as updateDepartmentText and writes them into the post field.
     */
    private fun updatePostText() {
        var names = ""
        selectedPosts?.forEach { names += ", ${it.name}" }
        if (!TextUtils.isEmpty(names)) names = names.substring(2, names.length)
        binding.layoutStaffPost.etContent.setText(names)
    }

    private fun bindStaffInfo() {
        // A missing extra finishes the activity and returns before any view is filled.
        val vo = intent.getParcelableExtra<StaffUserVo>("KEY_STAFF_USER_INFO")
        staffUser = vo
        if (vo == null) {
            finish()
            return
        }
        binding.layoutStaffName.let {
            it.tvNationality.text = getString(R.string.me_text_name)
            // Uses the first non-null of nickName, realName and loginName, or "--" if all are
            // null.
            it.etContent.setText(vo.nickName ?: vo.realName ?: vo.loginName ?: "--")
        }
        binding.layoutStaffMail.let {
            it.tvNationality.text = getString(R.string.me_text_business_mailbox)
            // Uses businessEmail when it is non-empty, otherwise the first element of
            // businessEmails, otherwise "--".
            val email = if (TextUtils.isEmpty(vo.businessEmail)) vo.businessEmails?.getOrNull(0) ?: "--" else vo.businessEmail.toString()
            it.etContent.setText(email)
        }
        binding.let {
            // An empty phoneCode shows "+86"; otherwise "+" is prefixed to phoneCodeValue.
            val phoneCode = if (TextUtils.isEmpty(vo.phoneCode)) "+86" else "+${vo.phoneCodeValue}"
            it.phoneCountryCodeTv.text = phoneCode
            it.etContentTel.setText(vo.tel ?: "--")
        }
        binding.layoutStaffDate.let {
            it.tvNationality.text = getString(R.string.me_text_entry_date)
            // hireDate is parsed with TimeUtils' default pattern and reformatted as yyyy-MM-dd. An
            // empty or null value shows empty text.
            it.etContent.setText(
                if (!TextUtils.isEmpty(vo.hireDate)) TimeUtils.millis2String(TimeUtils.string2Millis(vo.hireDate), "yyyy-MM-dd")
                else ""
            )
        }
        // Turns the department row into a selector by showing its grey hint, marker and arrow.
        binding.layoutStaffDepartment.let {
            it.tvNationality.text = getString(R.string.me_staff_department)
            it.tvSelectNationalityContent.text = getString(R.string.me_staff_department_tips)
            it.tvSelectNationalityContent.visibility = View.VISIBLE
            it.tvNationalityPoint.visibility = View.VISIBLE
            it.ivNext.visibility = View.VISIBLE
            it.tvSelectNationalityContent.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
        }
        binding.layoutJoinType.let {
            it.tvNationality.text = getString(R.string.me_text_join_type)
            it.etContent.setText(
                when (vo.joinType) {
                    1 -> getString(R.string.me_text_apply_to_join)
                    2 -> getString(R.string.me_text_invite_to_join)
                    else -> ""
                }
            )
        }
        binding.layoutStaffPost.let {
            it.tvNationality.text = getString(R.string.me_staff_post)
            it.tvSelectNationalityContent.text = getString(R.string.me_staff_post_tips)
            it.tvSelectNationalityContent.visibility = View.VISIBLE
            it.tvNationalityPoint.visibility = View.VISIBLE
            it.ivNext.visibility = View.VISIBLE
            it.tvSelectNationalityContent.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
        }
    }

    // Flattens the department tree depth-first into out.
    private fun collectDepartments(list: MutableList<DepartmentVo>?, out: ArrayList<DepartmentVo>) {
        // Each parent is added before its children. For A with children A1 and A2, followed by
        // sibling B, out becomes A, A1, A2, B. A null list or null children ends that branch.
        list?.forEach { dept ->
            out.add(dept)
            collectDepartments(dept.children, out)
        }
    }

    /**
     * The dialog items are the names of the flattened list, and the returned indices map back into
     * departmentsFlat by position.
     */
    private fun showDepartmentDialog() {
        val levelDepartments = staffViewModel?.departments?.value
        // Returns without showing anything for a null or empty tree.
        if (CollectionUtils.isEmpty(levelDepartments)) return
        val departmentsFlat = ArrayList<DepartmentVo>()
        collectDepartments(levelDepartments, departmentsFlat)
        CommonMultipleSelectionDialog.MultipleSelectionBuilder()
            .title(getString(R.string.me_staff_department_select))
            .selectedItems(selectedDepartments?.mapTo(ArrayList()) { it.name ?: "" })
            .selectListener { indices ->
                selectedDepartments = ArrayList()
                // Indices at or beyond the list size are dropped, and deselected entries disappear
                // because the list is rebuilt.
                indices.forEach { i ->
                    if (i < departmentsFlat.size) selectedDepartments?.add(departmentsFlat[i])
                }
                updateDepartmentText()
            }
            .items(ArrayList<String>().apply { departmentsFlat.forEach { add(it.name ?: "") } })
            .build()
            .show(supportFragmentManager, this.javaClass.name)
    }

    private fun showPostDialog() {
        val all = staffViewModel?.posts?.value
        // Posts flagged superAdmin are excluded from both the items and the index mapping. A null
        // list becomes empty, and the method returns.
        val filtered = ArrayList(all?.filter { !it.superAdmin } ?: mutableListOf())
        if (CollectionUtils.isEmpty(filtered)) return
        CommonMultipleSelectionDialog.MultipleSelectionBuilder()
            .selectedItems(selectedPosts?.mapTo(ArrayList()) { it.name ?: "" })
            .title(getString(R.string.me_staff_post_select))
            .selectListener { indices ->
                selectedPosts = ArrayList()
                // Indices refer to positions in filtered, not in the full post list.
                indices.forEach { i ->
                    if (i < filtered.size) selectedPosts?.add(filtered[i])
                }
                updatePostText()
            }
            .items(ArrayList<String>().apply { filtered.forEach { add(it.name ?: "") } })
            .build()
            .show(supportFragmentManager, this.javaClass.name)
    }

    /**
     * Runs on the main thread; events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == "STAFF_AUDIT_SUCCESS") {
            finish()
        }
    }

    override fun createViewModel(): BaseViewModel? {
        // The instance is stored before it is returned, so the base class and this activity share
        // the same activity-scoped view model.
        staffViewModel = viewModels<StaffViewModel>().value
        return staffViewModel
    }

    override fun initView(bundle: Bundle?) {
        // bindStaffInfo may call finish, but listeners and observers are still attached
        // afterwards.
        bindStaffInfo()
        initListeners()
        initObservers()
    }

    override fun initData() {
        // Sets white status and navigation bars, fits the content to the system windows, and
        // enables automatic dark mode.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityStaffAuditEditBinding {
        return MeActivityStaffAuditEditBinding.inflate(layoutInflater)
    }

    private fun initListeners() {
        binding.titleBar.setBackOnClickListener { onBackPressed() }
        binding.layoutStaffDepartment.root.setOnDebouncedClickListener {
            // If departments are already loaded, the dialog opens at once; otherwise the flag is
            // set and a load is started.
            if (CollectionUtils.isNotEmpty(staffViewModel?.departments?.value)) showDepartmentDialog() else { departmentsRequested = true; staffViewModel?.loadDepartments() }
        }
        binding.layoutStaffPost.root.setOnDebouncedClickListener {
            if (CollectionUtils.isNotEmpty(staffViewModel?.posts?.value)) showPostDialog() else { postsRequested = true; staffViewModel?.loadPosts() }
        }
        binding.tvSure.setOnDebouncedClickListener {
            // At least one post is required. Departments are optional, and groupIds is null if
            // none were ever chosen.
            if (CollectionUtils.isEmpty(selectedPosts)) {
                ToastUtils.showShort(getString(R.string.me_staff_post_select))
                return@setOnDebouncedClickListener
            }
            // The ids of the chosen departments are sent as groupIds, those of the chosen posts as roleIds.
            val roleIds = selectedPosts?.mapNotNull { it.id }
            // Nothing is sent if staffUser is null; a null id is sent as an empty string.
            staffUser?.let { u ->
                staffViewModel?.auditStaff(
                    1,
                    u.id ?: "",
                    u.businessEmails,
                    groupIds = selectedDepartments?.mapNotNull { it.id },
                    roleIds = roleIds,
                )
            }
        }
    }

    private fun initObservers() {
        // Only an emission that follows a load requested by a click opens the dialog. An empty or
        // null value returns before anything is shown.
        staffViewModel?.departments?.observe(this) {
            if (departmentsRequested) {
                // The flag is cleared before the dialog is shown, so later emissions that no click
                // asked for do not reopen it.
                departmentsRequested = false
                showDepartmentDialog()
            }
        }
        staffViewModel?.posts?.observe(this) {
            if (postsRequested) {
                // Same one-shot handling as departments: only a click-triggered load opens the
                // post dialog.
                postsRequested = false
                showPostDialog()
            }
        }
    }

    companion object
}
