/*
 * Lets a signed-in user choose how to register: as a consigner, as a consignee, or by joining an
 * enterprise. Each choice records a path string through the view model, opens the matching page
 * and sends a stat event. The event carries the cached user id and username. On start, a
 * register-track extra in the intent can make the same choice without a tap, by parsing its path
 * and query. The screen closes itself when an ACCOUNT_LOGIN_SUCCESS message event arrives.
 */
package com.draravo.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.login.cache.LoginCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.MessageEvent
import com.draravo.login.R
import com.draravo.login.databinding.LoginActivityNewRoleBinding
import com.draravo.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import app.common.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat2.LoginServiceHelper
import app.util.DeepLinkParser
import app.util.StatUtils

/**
 * Reached through the "/login/newUser" route; the layout comes from LoginActivityNewRoleBinding.
 */
@Deprecated("app 改变注册流程 废弃使用")
@Route(path = "/login/newUser")
class LoginNewUserActivity : BaseCompatActivity<LoginActivityNewRoleBinding>() {
    companion object

    /**
     * Activity-scoped view model, used here only to submit the chosen path together with the user
     * name.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun createBinding(): LoginActivityNewRoleBinding {
        return LoginActivityNewRoleBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Listeners are bound before the intent is read, because handleIntentRoute may start
        // another page right away.
        setupClickListeners()
        handleIntentRoute()
    }

    override fun initData() {
        // Paints the status and navigation bars white and keeps content out of the system bar
        // area.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun setupClickListeners() {
        binding.titleBar.setBackOnClickListener {
            onBackPressed()
        }

        // Consigner choice: submits a path with type=consigner, opens the create-role page with
        // role 1, then reports ep_register_principal.
        binding.principalCl.setOnDebouncedClickListener {
            openCreateAccountPage("consigner")
            // 打开页面
            LoginCreateRoleActivity.start(this, 1)
            // 注册委托方上报
            val userId = LoginCache.instance.getLoginResult()?.userId ?: ""
            val accountName = LoginCache.instance.getLoginResult()?.username ?: ""
            StatUtils.trackEvent(
                "ep_register_principal",
                param = hashMapOf(
                    "userID" to userId,
                    "accountName" to accountName
                )
            )
        }

        // Consignee choice mirrors the consigner branch, with role 2 and the ep_register_servicer
        // event.
        binding.agentCl.setOnDebouncedClickListener {
            openCreateAccountPage("consignee")
            // 打开页面
            LoginCreateRoleActivity.start(this, 2)
            // 注册服务方上报
            val userId = LoginCache.instance.getLoginResult()?.userId ?: ""
            val accountName = LoginCache.instance.getLoginResult()?.username ?: ""
            StatUtils.trackEvent(
                "ep_register_servicer",
                param = hashMapOf(
                    "userID" to userId,
                    "accountName" to accountName
                )
            )
        }

        // Join choice submits the enterprise path, then opens the employees page with false and
        // reports ep_register_bind_code.
        binding.joinCl.setOnDebouncedClickListener {
            openEnterpriseAdminPage()
            // 打开页面
            LoginCorporateEmployeesActivity.start(this, false)
            // 加入企业上报
            val userId = LoginCache.instance.getLoginResult()?.userId ?: ""
            val accountName = LoginCache.instance.getLoginResult()?.username ?: ""
            StatUtils.trackEvent(
                "ep_register_bind_code",
                param = hashMapOf(
                    "userID" to userId,
                    "accountName" to accountName
                )
            )
        }
    }

    /**
     * 跳转到创建角色页面
     */
    fun routeToCreateRole(
        requestCode: String,
        type: String,
        loginCase: Int,
        enterpriseName: String
    ) {
        // "consigner" maps to role 1 and "consignee" to role 2; any other type opens nothing and
        // sends no event.
        if (type == "consigner") {
            // The register track received as requestCode is passed on as registerTrackPath,
            // together with the company name and login case.
            LoginCreateRoleActivity.start(
                this, 1, companyName = enterpriseName,
                loginCase = loginCase, registerTrackPath = requestCode
            )
            // 注册委托方上报
            val userId = LoginCache.instance.getLoginResult()?.userId ?: ""
            val accountName = LoginCache.instance.getLoginResult()?.username ?: ""
            StatUtils.trackEvent(
                "ep_register_principal",
                param = hashMapOf(
                    "userID" to userId,
                    "accountName" to accountName
                )
            )
        } else if (type == "consignee") {
            LoginCreateRoleActivity.start(
                this, 2, companyName = enterpriseName,
                loginCase = loginCase, registerTrackPath = requestCode
            )
            // 注册服务方上报
            val userId = LoginCache.instance.getLoginResult()?.userId ?: ""
            val accountName = LoginCache.instance.getLoginResult()?.username ?: ""
            StatUtils.trackEvent(
                "ep_register_servicer",
                param = hashMapOf(
                    "userID" to userId,
                    "accountName" to accountName
                )
            )
        }
    }

    private fun handleIntentRoute() {
        // A missing intent or extra gives an empty track, an empty company name and, through the
        // ?: 0 below, a login case of 0.
        val registerTrack = intent?.getStringExtra("login_extra_register_track") ?: ""
        val loginCase = intent?.getIntExtra("login_extra_user_login_case", 0)
        val enterpriseName = intent?.getStringExtra("login_extra_company_name") ?: ""
        // With an empty track nothing is routed, and the user picks a card by hand.
        if (registerTrack.isNotEmpty()) {
            val path = DeepLinkParser.cleanUrl(registerTrack)
            // Example: a track "/enterprise_adm_and_staff?...&userType=3&type=consignee" reaches
            // routeToCreateRole as role 2, with the full track as requestCode. userType "2" opens
            // the join page instead, and any other userType does nothing.
            if (path == "/enterprise_adm_and_staff") {
                val userType = DeepLinkParser.getQueryValue(registerTrack, "userType")
                val type = DeepLinkParser.getQueryValue(registerTrack, "type")
                if (userType == "2") {
                    // 加入企业上报
                    LoginCorporateEmployeesActivity.start(this, false)
                    val userId = LoginCache.instance.getLoginResult()?.userId ?: ""
                    val accountName = LoginCache.instance.getLoginResult()?.username ?: ""
                    StatUtils.trackEvent(
                        "ep_register_bind_code",
                        param = hashMapOf(
                            "userID" to userId,
                            "accountName" to accountName
                        )
                    )
                } else if (userType == "3") {
                    routeToCreateRole(
                        registerTrack,
                        type ?: "",
                        loginCase ?: 0,
                        enterpriseName
                    )
                }
            } else if (DeepLinkParser.cleanUrl(registerTrack) == "/new_create_account") {
                // This branch passes an empty requestCode, so the create-role page gets no
                // register track path.
                val type = DeepLinkParser.getQueryValue(registerTrack, "type")
                routeToCreateRole(
                    "",
                    type ?: "",
                    loginCase ?: 0,
                    enterpriseName
                )
            }
        }
    }

    /**
     * 监听登录成功，关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Any other event type is ignored, and the page stays open.
        if (event.type == "ACCOUNT_LOGIN_SUCCESS") {
            finish()
        }
    }

    /**
     * 新建用户
     */
    private fun openCreateAccountPage(type: String) {
        // For type consignee this builds
        // "/new_create_account?loginType=<mode>&type=consignee&userType=3", the same shape that
        // handleIntentRoute parses.
        var url = "/new_create_account" +
                "?loginType=${LoginCache.instance.getLoginMode()}" +
                "&type=${type}&userType=3"
        viewModel.submitUserPath(
            url,
            LoginServiceHelper.instance.userName
        )
    }

    /**
     * 加入企业
     */
    private fun openEnterpriseAdminPage() {
        // type, accountId and name are sent empty; userType=2 is the value that handleIntentRoute
        // routes to the join page.
        var url =
            "/enterprise_adm_and_staff?loginType=${LoginCache.instance.getLoginMode()}" +
                    "&type=&accountId=&name=&userType=2&from=1"
        viewModel.submitUserPath(
            url,
            LoginServiceHelper.instance.userName
        )
    }


}
