/*
 * Shows the identity types an account can sign in as and turns a tap on one into a company-code
 * prompt, a direct login or a company picker. initView reads the company-disabled flag from the
 * intent, builds the list and its collector, then asks the view model for roles. observeRoles maps
 * each successful AccountRoleVo into adapter rows. Login and identity binding go through
 * LoginRoleUserModel, and the screen closes when an ACCOUNT_LOGIN_SUCCESS message event arrives.
 * During an external voyage share with jump type "1", back goes to the login main page in a fresh
 * task.
 */
package com.draravo.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.ShareFromExternalType
import com.obvinor.lib_common.dialog.CommonInputDialog
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.adapter.LoginRoleAdapter
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.AccountRoleVo
import com.draravo.login.data.RoleItemVo
import com.draravo.login.data.RolesAdapterItemVo
import com.draravo.login.databinding.LoginRoleUserBinding
import com.draravo.login.viewmodel.LoginRoleUserModel
import com.gyf.immersionbar.ImmersionBar
import app.chat2.LanguageManager
import app.chat2.ShareFromExternalState
import app.login.cache.LoginCache
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//个人账号登录选择身份类型界面
@Route(path = "/login/userRoles")
class LoginRoleUserActivity : BaseCompatActivity<LoginRoleUserBinding>() {

    /**
     * Set in createViewModel; every use goes through ?. so a call made before that point does
     * nothing.
     */
    private var viewModel: LoginRoleUserModel? = null

    private var adapter: LoginRoleAdapter? = null

    /**
     * Read once in initView before setupRoleList; it only decides whether the title bar shows the
     * register action.
     */
    private var companyNotExistDisabled = false  //企业不存在禁用的状态

    override fun createViewModel(): BaseViewModel {
        // The viewModels() delegate scopes the model to this activity, so the same instance
        // survives configuration changes.
        val model: LoginRoleUserModel by viewModels()
        viewModel = model
        return model
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("from_page")
        binding.loginRoleTitleBar.setBackOnClickListener { view ->
            if (ShareFromExternalState.getShareType() == ShareFromExternalType.TYPE_SHARE_VOYAGE
                && ShareFromExternalState.getJumpType() == "1")
            {
                // CLEAR_TASK together with NEW_TASK empties the current task, so the login main
                // page becomes the only screen instead of going back into the share flow.
                ARouter.getInstance()
                    .build("/login/main")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                finish()
            }
            else
            {
                onBackPressed() //这里就是走个正常流程
            }
        }

        //获取当前是否企业不存在、企业被禁用的状态
        companyNotExistDisabled = intent.getBooleanExtra("login_extra_company_not_exist_and_company_disabled", false)
        // Must follow the flag read above, because setupRoleList checks companyNotExistDisabled to
        // add the register action.
        setupRoleList()
        viewModel?.fetchRoles()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): LoginRoleUserBinding {
        return LoginRoleUserBinding.inflate(layoutInflater)
    }

    private fun setupRoleList() {
        if (companyNotExistDisabled) {
            binding.loginRoleTitleBar.setTextRight(getString(R.string.login_text_register))
            binding.loginRoleTitleBar.setIvEndOnClickListener { view ->
                LoginEnterpriseCertificationActivity.start(this)
            }
        }
        adapter = LoginRoleAdapter()
        // The tap is routed by the size of the row's rolesList. With no companies the user is
        // asked for a company code. With exactly one, login starts right away with its companyId.
        // With two or more, a picker lists them, e.g. a row with three companies opens a
        // three-name dialog.
        adapter?.setOnItemClickListener { position ->
            val loginRoleList: MutableList<RolesAdapterItemVo>? = adapter?.items
            if (loginRoleList == null) {
                return@setOnItemClickListener
            }
            // Assumes the adapter reports a position inside its current items.
            val rolesAdapterItemVo: RolesAdapterItemVo = loginRoleList.get(position)
            if (CollectionUtils.isEmpty(rolesAdapterItemVo.rolesList)) {
                //没有任何公司数据 直接弹出输入公司编码的弹框
                showCodeInputDialog(rolesAdapterItemVo.type)
            } else if (rolesAdapterItemVo.rolesList?.size == 1) {
                //公司数据只有一个 直接登录
                val companyId = rolesAdapterItemVo.rolesList.get(0).companyId ?: ""
                //公司数量大于0时为true
                val status = LoginCache.instance.getCompanyCount() > 0
                // status is true only when LoginCache holds at least one company. A null companyId
                // is sent as an empty string.
                viewModel?.loginWithAccount(AccountLoginRequest(companyId), rolesAdapterItemVo.type, status)
            } else {
                //公司集合大于1 需要弹出公司选择框
                showCompanySelectionDialog(rolesAdapterItemVo.type,rolesAdapterItemVo.rolesList?: arrayListOf())
            }
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.loginRoleRv.run {
            adapter = this@LoginRoleUserActivity.adapter
            setLayoutManager(layoutManager)
        }

        observeRoles() //收集角色数据
    }

    //收集角色数据并转换成列表数据
    private fun observeRoles() {
        // launchWhenResumed pauses collection while the screen is not resumed and continues it on
        // return.
        lifecycleScope.launchWhenResumed {
            viewModel?.pages?.collect { value ->
                if (value is FlowResult.Success<*>) {
                    val news = value.news
                    val data = news.data
                    // Only successful results whose data is an AccountRoleVo change the list; any
                    // other emission is ignored here.
                    if (data is AccountRoleVo) {
                        val loginRoleList = ArrayList<RolesAdapterItemVo>()

                        val accountRoleVo: AccountRoleVo = data
                        //船主
                        if (CollectionUtils.isNotEmpty(accountRoleVo.shipownerList)) {
                            loginRoleList.add(RolesAdapterItemVo(1, accountRoleVo.shipownerList) )
                        }
                        //内勤
                        if (CollectionUtils.isNotEmpty(accountRoleVo.officeWorkList)
                            || CollectionUtils.isNotEmpty(accountRoleVo.fieldworkList)
                        ) {
                            // Rows 2 and 3 use the same condition, so a non-empty list for either
                            // adds both rows. For example, two office companies and no field
                            // companies give row 2 a picker, while row 3 has an empty list and
                            // opens the code dialog on tap.
                            loginRoleList.add(RolesAdapterItemVo(2, accountRoleVo.officeWorkList))
                        }
                        //外勤
                        if (CollectionUtils.isNotEmpty(accountRoleVo.officeWorkList)
                            || CollectionUtils.isNotEmpty(accountRoleVo.fieldworkList)
                        ) {
                            loginRoleList.add(RolesAdapterItemVo(3,
                                accountRoleVo.fieldworkList ))
                        }
                        //管船员
                        if (CollectionUtils.isNotEmpty(accountRoleVo.voyageManagerList)) {
                            // Type 4 appears only when its list has entries and is not part of the
                            // fallback below.
                            loginRoleList.add(RolesAdapterItemVo(4, accountRoleVo.voyageManagerList))
                        }

                        //没有任何岗位角色时，显示前三种岗位
                        if(loginRoleList.size == 0){
                            // The fallback rows carry empty or null lists, so tapping any of them
                            // opens the company-code dialog.
                            loginRoleList.add(RolesAdapterItemVo(1, accountRoleVo.shipownerList) )
                            loginRoleList.add(RolesAdapterItemVo(2, accountRoleVo.officeWorkList))
                            loginRoleList.add(RolesAdapterItemVo(3, accountRoleVo.fieldworkList))
                        }

                        // Replaces the whole list on each emission rather than appending.
                        adapter?.setData(
                            loginRoleList
                        )
                    }
                }
            }
        }
    }

    /**
     * The names are built in the same order as companyList, so a picked position indexes straight
     * back into it.
     */
    private fun showCompanySelectionDialog(type: Int, companyList: ArrayList<RoleItemVo>) {
        //显示选择公司的弹框
        val nameList = ArrayList<String>()
        for (roleItemVo in companyList) {
            // In Chinese the Chinese name is used first, otherwise the other name first; each
            // falls back to the other and then to an empty string.
            if (LanguageManager.getInstance().isChinese()) {
                nameList.add(roleItemVo.nameCn ?: roleItemVo.name ?: "")
            } else {
                nameList.add(roleItemVo.name ?: roleItemVo.nameCn ?: "")
            }
        }
        val commonSelectionDialog = CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                //按所选公司发起登录
                if (position < companyList.size) {
                    // The bounds check above keeps a position outside the list from reaching this
                    // line.
                    val companyId = companyList[position].companyId ?: ""
                    //公司数量大于0时为true
                    val status = LoginCache.instance.getCompanyCount() > 0
                    viewModel?.loginWithAccount(AccountLoginRequest(companyId), type, status)
                }
            }
            .items(nameList)
            .title(getString(R.string.login_select_company))
            .build()
        // Uses the class name as the fragment tag.
        commonSelectionDialog.safeShow(supportFragmentManager, LoginRoleUserActivity::class.java.name)
    }

    //输入公司Code弹框，也就是角色类型为1 或 2 或 3 的弹框
    private fun showCodeInputDialog(type: Int) {
        // Any type other than 1 to 3 (e.g. 4) gives the dialog an empty title.
        val title = when(type) {
            1 -> getString(R.string.login_principal)
            2 -> getString(R.string.login_agency_in)
            3 -> getString(R.string.login_agency_out)
            else -> ""
        }

        // Input is limited to a single line of 15 characters. Confirm trims it and, if nothing
        // remains, shows the hint as a toast instead of binding.
        val commonInputDialog = CommonInputDialog.InputDialogBuilder()
            .setTitle(title)
            .setMessage2(getString(R.string.login_company_code_hint_2))
            .setHint(getString(R.string.login_company_code_hint))
            .setInputHeight(ConvertUtils.dp2px(36f))
            .setMaxLength(15)
            .setMaxLines(1)
            .setInputBackground(R.drawable.common_bg_stroke_dddddd_corners_8)
            .setCancelButton(callback = {})
            .setConfirmButton(callback = {
                val content = it.trim()
                if (!TextUtils.isEmpty(content)) {
                    // Binding uses the trimmed code and the row's role type.
                    viewModel?.bindIdentity(content, type)
                } else {
                    ToastUtils.showShort(getString(R.string.login_company_code_hint))
                }
            })
            .build()
        commonInputDialog.safeShow(supportFragmentManager, LoginRoleUserActivity::class.java.name)
    }

    /**
     * Delivered on the main thread; every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == "ACCOUNT_LOGIN_SUCCESS") {
            finish()
        }
    }

}
