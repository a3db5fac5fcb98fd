/*
 * Shows a list of account roles for the user to pick from, asks for a name, then submits a
 * registration path and opens the company info edit screen. initView first reads the intent extras
 * written by start() and may jump straight to the edit screen using values from a track path. It
 * then wires the listeners, starts collecting role results, and triggers a refresh, and that
 * refresh is what loads the roles. isRoleSelected, loginCase and accountTypeId are shared between
 * the list collector, the tap handler and the text watcher. The bottom layout is shown only while
 * a role is selected and the trimmed name is non-blank.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.draravo.login.R
import com.draravo.login.adapter.LoginCreateRoleAdapter
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.data.LoginCaseCompanyInfoPortsEntity
import com.draravo.login.databinding.LoginCreateRoleBinding
import com.draravo.login.viewmodel.LoginCreateRoleViewModel
import com.draravo.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import app.chat.state.FlowResult
import app.common.setOnDebouncedClickListener
import app.login.cache.LoginCache
import app.chat2.LoginServiceHelper
import app.util.DeepLinkParser
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择角色页面
 */
@Deprecated(message = "app 改变注册流程 废弃使用")
class LoginCreateRoleActivity : BaseCompatActivity<LoginCreateRoleBinding>() {
    /**
     * Created in setupRecyclerView; setupListeners reaches it through ?., so calling
     * setupListeners first would leave the item click listener unattached.
     */
    private var roleAdapter: LoginCreateRoleAdapter? = null
    private var roleViewModel: LoginCreateRoleViewModel? = null
    override fun createViewModel(): BaseViewModel {
        // Reading the delegated local here obtains the activity-scoped view model and keeps a
        // reference for the refresh listener and the role collector.
        val viewModel: LoginCreateRoleViewModel by viewModels()
        roleViewModel = viewModel
        return viewModel
    }

    /**
     * Used only to send the registration path built in submitRoleRegistration.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first because it creates the adapter and sets loginCase, which the listeners,
        // prefillFromTrack and the collector rely on.
        setupRecyclerView()
        setupListeners()
        observeRoles()
        // Only the refresh listener registered in setupListeners calls loadAccountRoles, so this
        // call has to come after setupListeners.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Closes this screen once a login success event arrives on the main thread; every other event
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "ACCOUNT_LOGIN_SUCCESS" -> {
                finish()
            }
        }
    }
    override fun createBinding(): LoginCreateRoleBinding {
        return LoginCreateRoleBinding.inflate(layoutInflater)
    }

    /**
     * This becomes true on a tap and is reset from the preselection each time the role list loads.
     */
    private var isRoleSelected: Boolean = false                     //记录选择了角色
    /**
     * Read from the extra in setupRecyclerView. Case 6 can lock the name field and requires a
     * "consigner" track type; case 7 requires "consignee" and drops one role from the list.
     */
    private var loginCase:Int = 0                                     //记录登录进来的 case
    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        binding.titleBar.setBackOnClickListener {
            onBackPressed()
        }
        // Keeps a single selection: the tapped index is marked and every other item is cleared.
        // Once set, isRoleSelected stays true for later taps.
        roleAdapter?.setOnItemClickListener {
            val items = roleAdapter?.items ?: return@setOnItemClickListener
            items.forEachIndexed { index, role ->
                if (index == it) {
                    isRoleSelected = true
                    role.isSelect = true
                } else {
                    role.isSelect = false
                }
            }
            roleAdapter?.notifyDataSetChanged()
            // For example, a role is tapped while the name field holds only spaces; the trimmed
            // text is empty, so the bottom layout stays hidden.
            if (binding.etContent.text.trim().isNotEmpty() && isRoleSelected){
                binding.layoutBottom.visibility = View.VISIBLE
            }else{
                binding.layoutBottom.visibility = View.GONE
            }
        }
        // Reloads with the account type extra, falling back to 1 when the extra is absent.
        binding.refreshLayout.setOnRefreshListener {
            val role = intent.getIntExtra("KEY_ACCOUNT_TYPE", 1)
            roleViewModel?.loadAccountRoles(role)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Applies the same rule as the tap handler, so either input can reveal or hide the
                // next-step area.
                if (isRoleSelected && s != null && s.trim().isNotEmpty()) {
                    binding.layoutBottom.visibility = View.VISIBLE
                } else {
                    binding.layoutBottom.visibility = View.GONE
                }
            }
        })
        // Does nothing unless some item is marked selected. Otherwise it submits the path and
        // opens the edit screen with the same trimmed name, while this screen stays open until the
        // login success event.
        binding.tvNextStep.setOnDebouncedClickListener {
            val role = roleAdapter?.items?.firstOrNull {
                it.isSelect == true
            } ?: return@setOnDebouncedClickListener
            val accountType = intent.getIntExtra("KEY_ACCOUNT_TYPE", 1)
            val portList = intent?.getParcelableArrayListExtra<LoginCaseCompanyInfoPortsEntity>("login_extra_port_id_list")
            // A null id or type becomes an empty string only in the submitted path; the role
            // object itself is passed on unchanged.
            val id = role.id ?: ""
            val type = role.type ?: ""
            submitRoleRegistration(accountType, id, type, binding.etContent.text.trim().toString())
            LoginCompanyInfoEditActivity.start(mContext = this, role, accountType, binding.etContent.text.trim().toString(), loginCase , portList)

        }
    }

    private fun observeRoles() {
        // Collection runs only while the activity is resumed and is suspended otherwise.
        lifecycleScope.launchWhenResumed {
            roleViewModel
                ?.roleState
                ?.collect(
                    object : FlowCollector<FlowResult?> {
                        override suspend fun emit(value: FlowResult?) {
                            // Any non-null result, success or not, stops the refresh indicator.
                            if (value != null) {
                                binding.refreshLayout.finishRefresh()
                            }
                            if (value is FlowResult.Success<*>) {
                                val roleList = value.news.data
                                // A list that is empty or not an ArrayList clears the adapter
                                // instead.
                                if (roleList is ArrayList<*> && roleList.size > 0) {
                                    var selectRole = false
                                    var selectSignRolePosition = -1
                                    roleList.forEachIndexed { index, item ->

                                        val role = item as AccountRoleResult

                                        // In case 7 this records the index of the last role whose
                                        // type is "oiler" or whose id equals the fixed id. For a
                                        // list [a, oiler, b], index 1 is recorded.
                                        if ((role.type == "oiler" || role.id == "42d136c2ef8949fe85c6da8a6e030ac2") && loginCase == 7 ){
                                            selectSignRolePosition = index
                                        }


                                        // Preselects the role whose id matches the one parsed from
                                        // the track path; the fixed id is never preselected.
                                        if (role.id == accountTypeId && role.id != "42d136c2ef8949fe85c6da8a6e030ac2") {
                                            selectRole = true
                                            role.isSelect = true
                                        }
                                    }

                                    // Removal happens after the loop so indices stay stable while
                                    // iterating, and at most one item is removed.
                                    if (selectSignRolePosition > -1){
                                        roleList.removeAt(selectSignRolePosition)
                                    }

                                    // Replaces any earlier tap state with the preselection result
                                    // on each load.
                                    isRoleSelected = selectRole
                                    if (selectRole) {
                                        if (binding.etContent.text.trim().isNotEmpty()) {
                                            binding.layoutBottom.visibility = View.VISIBLE
                                        } else {
                                            binding.layoutBottom.visibility = View.GONE

                                        }
                                    } else {
                                        binding.layoutBottom.visibility = View.GONE
                                    }
                                    // Passes the list, possibly shortened and with preselection
                                    // applied, to the adapter.
                                    roleAdapter?.setData(roleList as ArrayList<AccountRoleResult>)
                                } else {
                                    roleAdapter?.clearItems()
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Besides the list setup, this fills the name field from the company name extra and sets
     * loginCase before prefillFromTrack reads it.
     */
    private fun setupRecyclerView() {
        roleAdapter = LoginCreateRoleAdapter()
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.apply {
            roleRv.adapter = roleAdapter
            roleRv.layoutManager = layoutManager
        }
        val companyName = intent?.getStringExtra("login_extra_company_name")
        if (companyName != null && companyName.isNotEmpty()) {
            binding.etContent.setText(companyName)
        }
        loginCase = intent?.getIntExtra("login_extra_user_login_case", 0)?:0
        // In case 6 with a non-empty company name, the prefilled name cannot be focused or edited.
        if (loginCase == 6) {        //注册名字不可编辑
            companyName?.let{
                if(it.isNotEmpty()){
                    binding.etContent.isFocusable = false
                    binding.etContent.isFocusableInTouchMode = false
                }
            }
        }
        prefillFromTrack()
    }

    /**
     * Set only by prefillFromTrack, and stays empty when there is no track path.
     */
    private var accountTypeId: String = ""

    /**
     * 从注册跟踪路径解析 accountTypeId、accountType、type；
     * 类型与 loginCase 相符时直接跳转公司信息编辑页。
     */
    private fun prefillFromTrack() {
        val registerTrackPath = intent?.getStringExtra("login_extra_register_track") ?: ""
        if (registerTrackPath.isNotEmpty()) {
            accountTypeId =
                DeepLinkParser.getQueryValue(registerTrackPath, "accountTypeId") ?: ""
            val accountType =
                DeepLinkParser.getQueryValue(registerTrackPath, "accountType") ?: ""
            val type =
                DeepLinkParser.getQueryValue(registerTrackPath, "type") ?: ""
            // For example, loginCase 6 with type "consignee" returns early with no jump. Other
            // cases get an empty needType, but the check below skips them, so any type proceeds.
            val needType = when (loginCase) {
                6 -> "consigner"
                7 -> "consignee"
                else -> ""
            }

            // 类型不符直接中止
            if ((loginCase == 6 || loginCase == 7) && needType != type) {
                return
            }

            // Builds the role only from track values; the name comes from the field that
            // setupRecyclerView has already filled.
            val account  = AccountRoleResult(
                id = accountTypeId,
                type = accountType
            )
            val role = intent.getIntExtra("KEY_ACCOUNT_TYPE", 1)
            val portList = intent?.getParcelableArrayListExtra<LoginCaseCompanyInfoPortsEntity>("login_extra_port_id_list")
            // Launches the edit screen while this activity goes on to finish its own
            // initialization.
            LoginCompanyInfoEditActivity.start(mContext = this, account, role, binding.etContent.text.trim().toString(),loginCase,portList )


        }
    }
    /**
     * 提交注册流程请求
     */
    private fun submitRoleRegistration(
        accountType: Int,
        accountId: String,
        accountTypeName: String,
        name: String
    ) {
        // An accountType of 1 maps to "consigner" and any other value maps to "consignee".
        val partyType = if (accountType == 1) "consigner" else "consignee"
        // accountId is used for both the accountId and accountTypeId parameters; the name is the
        // trimmed field text.
        val jsonPath = "/enterprise_adm_and_staff?" +
                "loginType=${LoginCache.instance.getLoginMode()}&" +
                "type=$partyType&" +
                "accountId=$accountId&" +
                "name=$name&" +
                "userType=3&" +
                "accountTypeId=$accountId&" +
                "accountType=$accountTypeName&" +
                "from=3"
        // Sends the path together with the user name held by LoginServiceHelper.
        loginViewModel.submitUserPath(jsonPath, LoginServiceHelper.instance.userName)
}

    companion object {
        /**
         * Writes the extras that this activity reads back under the same keys; list may be null.
         */
        fun start(
            mContext: Context,
            accountType: Int,
            companyName: String = "",
            loginCase: Int = 0,
            registerTrackPath: String = "",
            list:  ArrayList<LoginCaseCompanyInfoPortsEntity>? =null
        ) {
            val intent = Intent(mContext, LoginCreateRoleActivity::class.java)
            intent.putExtra("KEY_ACCOUNT_TYPE", accountType)
            intent.putExtra("login_extra_company_name", companyName)
            intent.putExtra("login_extra_user_login_case", loginCase)
            intent.putExtra("login_extra_register_track", registerTrackPath)
            intent.putExtra("login_extra_port_id_list", list)
            mContext.startActivity(intent)
        }
    }
}
