/*
 * Runs the launch screen: it asks for protocol consent on first start, then decides the next
 * screen from the launching deep link or from the saved login state. initView posts
 * checkFirstStart, which either shows the protocol dialog or calls routeByLink straight away.
 * routeByLink starts collectors on three LoginViewModel flows, reads the query of a link whose
 * host is "splash", and then opens a screen, caches tokens or asks the view model to verify them.
 * When the view model's results arrive, the collectors pick the final destination. Any non-success
 * result clears user data and opens login. segmentId and voyageNumber are filled from the link and
 * read later when a company-member result succeeds.
 */
package com.draravo.principal.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.ShareFromExternalType
import com.obvinor.lib_common.dialog.ProtocolDialog
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.draravo.login.data.UserDataVo
import com.draravo.login.data.LoginCaseResult
import com.draravo.login.data.LoginResult
import com.draravo.login.data.TokenInfo
import com.draravo.login.ui.LoginEnterpriseCertificationActivity
import com.draravo.login.ui.LoginInviteJoinCompanyActivity
import com.draravo.login.ui.LoginJoinCompanySuccessActivity
import com.draravo.login.viewmodel.LoginViewModel
import com.draravo.principal.R
import com.draravo.principal.databinding.ActivitySplashBinding
import com.draravo.principal.viewmodel.SplashViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.chat.state.FlowResult
import app.splash.handlePermissionResult
import app.login.cache.LoginCache
import app.startup.AppInitializer
import app.chat2.LoginServiceHelper
import app.chat2.ShareFromExternalState
import app.util.AppPrefs
import app.util.DraravoPrefs
import app.util.SentryUserUtils
import app.util.UriParamParser

// com.draravo.principal.ui.activity.SplashActivity
@Route(path = "/app/splash")
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseCompatActivity<ActivitySplashBinding>() {

    /**
     * Scoped to this activity. Its inviteCheckEvent, companyMemberEventFlow and
     * quickLoginEventFlow flows are collected in launchCollectors and drive routing after token
     * verification.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Fetched from the application-level provider in routeByLink. It stays null before that call,
     * or if the application is not a BaseApp, so its calls are made with ?.
     */
    private var splashViewModel: SplashViewModel? = null
    /**
     * Taken from the "segmentId" query of a splash link, or empty if absent. It is passed to
     * /app/main only when companyMemberEventFlow reports success.
     */
    private var segmentId = ""
    /**
     * Taken from the "voyageNumber" query in the same way as segmentId, and passed on by the same
     * navigation.
     */
    private var voyageNumber = ""

    override fun createBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        setWrapContent(false)
        // Clearing the window background removes the default window background behind the splash
        // layout.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Waits 300 ms before the first-start check. Posting on the root view runs the check on
        // the main thread after the view is attached.
        binding.root.postDelayed({
            checkFirstStart()
        }, 300L)
    }

    override fun initData() {
        // Full screen with both system bars hidden (BarHide.FLAG_HIDE_BAR) and the status bar
        // color set to white.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .autoDarkModeEnable(true)
            .init()
    }

    // 处理在授权权限后的回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 处理请求结果
        handlePermissionResult(this, requestCode, grantResults)
    }

    /**
     * Stores the current time in milliseconds as the permission-request time, then continues with
     * the normal link routing.
     */
    fun recordPermissionTimeAndRoute() {
        AppPrefs.putLong(
            "KEY_REQUEST_PERMISSion_TIME",
            System.currentTimeMillis(),
        )
        routeByLink()
    }

    /**
     * Each collector runs in lifecycleScope and is cancelled when the activity is destroyed. Null
     * emissions are skipped, so only real results trigger navigation.
     */
    private fun launchCollectors() {
        lifecycleScope.launch {
            loginViewModel.inviteCheckEvent.collect { result ->
                if (result == null) return@collect
                when (result) {
                    is FlowResult.Success<*> -> {
                        // The login info is built only when the data is a UserDataVo. The token
                        // comes from result.extra (empty if it is not a String), with expiry 0L,
                        // the user id, false and the real name. If the data has another type,
                        // nothing happens and the splash stays open.
                        val loginInfo = result.news.data as? UserDataVo
                        val token = result.extra as? String
                        loginInfo?.let {
                            LoginCache.instance.setLoginResult(
                                LoginResult(
                                    TokenInfo(token.orEmpty(), 0L),
                                    it.id,
                                    false,
                                    it.realName,
                                    null,
                                ),
                            )
                            loginViewModel.checkRegisterResult()
                        }
                    }

                    else -> redirectToLogin()
                }
            }
        }
        lifecycleScope.launch {
            loginViewModel.companyMemberEventFlow.collect { result ->
                if (result == null) return@collect
                // Read before the when, so a Success can forward it as "is_share". It is false
                // when extra is missing or not a Boolean.
                val isShareOrder = result.extra as? Boolean ?: false
                when (result) {
                    is FlowResult.Success<*> -> {
                        // CLEAR_TASK plus NEW_TASK makes main the root of a fresh task, and it
                        // carries the segment and voyage values saved from the link.
                        ARouter.getInstance().build("/app/main")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("segment_id", segmentId)
                            .withString("voyageNumber", voyageNumber)
                            .withBoolean("is_share", isShareOrder)
                            .navigation()
                        finish()
                    }

                    else -> redirectToLogin()
                }
            }
        }
        lifecycleScope.launch {
            loginViewModel.quickLoginEventFlow.collect { result ->
                if (result == null) return@collect
                when (result) {
                    is FlowResult.Success<*> -> {
                        // Routes on userLoginCase. Every branch first finishes the other
                        // activities, keeping only the newest. Cases 2 and any unknown value open
                        // /login/main. Case 3 queries invitations and waits. Cases 4 and 5 open
                        // the join-success screen. Cases 1 and 6 open ship-owner certification,
                        // and case 7 opens ship-agent certification. If the data is not a
                        // LoginCaseResult, nothing happens.
                        val caseResultData = result.news.data //解析返回的data
                        (caseResultData as? LoginCaseResult)?.let { loginResult ->
                            when (loginResult.userLoginCase) {
                                2 -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    ARouter.getInstance()
                                        .build("/login/main")
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                                    finish()
                                }

                                3 -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    // The splash is not finished here. The next screen depends on
                                    // the result that queryInvitation produces.
                                    loginViewModel.queryInvitation()
                                }

                                4 -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    LoginJoinCompanySuccessActivity.start(
                                        this@SplashActivity,
                                        4,
                                        1,
                                        isShowInquiryButton = loginResult.ifJumpToSaas == true,
                                    )
                                    finish()
                                }

                                5 -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    // Same screen as case 4, but with second argument 2, and the
                                    // inquiry button is always hidden.
                                    LoginJoinCompanySuccessActivity.start(
                                        this@SplashActivity,
                                        4,
                                        2,
                                        isShowInquiryButton = false,
                                    )
                                    finish()
                                }

                                1,
                                6,
                                -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    // Cases 1 and 6 share this branch. The company name falls back
                                    // to empty, and the actual case number is forwarded so the
                                    // screen can tell them apart.
                                    LoginEnterpriseCertificationActivity.start(
                                        this@SplashActivity,
                                        "LOGIN_TYPE_ROLE_SHIP_OWNER",
                                        loginResult.companyInfo?.name.orEmpty(),
                                        loginCase = loginResult.userLoginCase ?: 0,
                                    )
                                    finish()
                                }

                                7 -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    // The agent role also gets the company's port list, which may
                                    // be null.
                                    LoginEnterpriseCertificationActivity.start(
                                        this@SplashActivity,
                                        "LOGIN_TYPE_ROLE_SHIP_AGENT",
                                        loginResult.companyInfo?.name.orEmpty(),
                                        loginCase = loginResult.userLoginCase ?: 0,
                                        portIdList = loginResult.companyInfo?.ports,
                                    )
                                    finish()
                                }

                                else -> {
                                    ActivityUtils.finishAllActivitiesExceptNewest()
                                    ARouter.getInstance()
                                        .build("/login/main")
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                                    finish()
                                }
                            }
                        }
                    }

                    else -> redirectToLogin()
                }
            }
        }
    }

    fun retryRouting() {
        // Re-runs the full link routing. Each run also starts a new set of collectors.
        routeByLink()
    }

    fun onPermissionSkipped() {
        // Skipping the permission request continues routing exactly as a granted one does.
        routeByLink()
    }

    //未登录
    private fun redirectToLogin() {
        // Clears the app badge and user data only if the /app/main-method route resolves to an
        // IAppMethod. Otherwise it goes straight to login.
        ARouter.getInstance().build("/app/method").navigation()?.let {
            if (it is IAppMethod) {
                JPushInterface.setBadgeNumber(BaseApp.appContext, 0)
                it.clearUserData()
            }
        }
        openLoginMain()
    }

    private fun openLoginMain() {
        // CLEAR_TASK plus NEW_TASK puts login at the root of a new task, so back cannot return to
        // earlier screens.
        ARouter.getInstance()
            .build("/login/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        finish()
    }

    private fun checkFirstStart() {
        // A missing key reads as false. The flag is set to true only when the user agrees, so
        // declining shows the dialog again on the next launch.
        if (!AppPrefs.getBoolean("KEY_APP_FIRST_START", false)) {
            showProtocolDialog()
        } else {
            routeByLink()
        }
    }

    private fun showProtocolDialog() {
        // Cancel closes the splash without routing. Agree resets both agreement versions to 0,
        // marks first start as done, and only then starts push, Sentry, Umeng and the websocket,
        // before routing.
        ProtocolDialog().ProtocolDialogBuilder().setCancelListener {
            // 不同意就退出app
            finish()
        }.setAgreeListener {
            //修改隐私协议版本号
            DraravoPrefs.putInt("SP_KEY_PRIVACY_VERSION", 0)
            //修改服务协议版本号
            DraravoPrefs.putInt("SP_KEY_SERVICE_VERSION", 0)
            AppPrefs.putBoolean("KEY_APP_FIRST_START", true)

            AppInitializer.initJPush()
            AppInitializer.initSentry()
            AppInitializer.initUmeng()
            AppInitializer.connectWebSocket()
            routeByLink()
        }.build().safeShow(supportFragmentManager, "protocol")
    }

    private fun routeByLink() {
        //初始化
        splashViewModel = (this.application as? BaseApp)?.createViewModelProvider()?.get(SplashViewModel::class.java)
        // Collectors start before any verification request below, so results from verifyUserToken
        // or loginWithToken2 are not missed.
        launchCollectors()
        // 初始化百度统计
        StatService.setAuthorizedState(this@SplashActivity, true);
        StatService.start(this@SplashActivity);
        ShareFromExternalState.run {
            // Clears any share state left from an earlier link before this link's type is
            // recorded.
            clearState()
        }
        //获取地址列表
        splashViewModel?.loadServerMode()
        splashViewModel?.recordCertificate()
        //处理深度链接
        this@SplashActivity.intent?.let { intent ->
            val tempLink = intent.data.toString()
            // The logged URI has its query removed, so tokens, mobile and email from the link are
            // not written to the log.
            LogUtils.dTag("DOCKAPP_TAG", "启动页中  link data :${intent.data?.buildUpon()?.clearQuery()?.build()}")
            val linkUri = intent.data
            // Only links with host "splash" are parsed. Any other link, or no intent, falls
            // through to openMainOrLogin at the end.
            if (UriParamParser.getHost(tempLink) == "splash") {
                val type = UriParamParser.getQueryParam(linkUri, "type")
                val mobile = UriParamParser.getQueryParam(linkUri, "mobile")
                val code = UriParamParser.getQueryParam(linkUri, "phoneCode")
                val inviteTokenValue = UriParamParser.getQueryParam(linkUri, "token")
                val inviteEmailValue = UriParamParser.getQueryParam(linkUri, "email")
                val dataToken = UriParamParser.getQueryParam(linkUri, "userToken")
                segmentId = UriParamParser.getQueryParam(linkUri, "segmentId").orEmpty()
                voyageNumber = UriParamParser.getQueryParam(linkUri, "voyageNumber").orEmpty()
                val jumpType = UriParamParser.getQueryParam(linkUri, "jumpType").orEmpty()
                val shareId = UriParamParser.getQueryParam(linkUri, "shareId").orEmpty()
                // A missing or unknown type falls past this when to LinkAdaptationActivity. Each
                // handled type returns early.
                when (type) {
                    "shareVoyage" -> {
                        ShareFromExternalState.run {
                            // 记录分享类型
                            setShareType(ShareFromExternalType.TYPE_SHARE_VOYAGE)
                            // Records the voyage share and its jumpType and shareId in the shared
                            // state before the jump is chosen.
                            setJumpInfo(jumpType = jumpType, shareId = shareId)
                        }
                        // The string "undefined" is treated the same as a missing token. Types "1"
                        // and "3" cache a user token if present, then open roles or ship-owner
                        // certification without waiting for verification. Type "2" needs both the
                        // invite and user tokens, or else it opens login. Type "4" clears data and
                        // logs in. Any other value uses the saved login state.
                        when (jumpType) {
                            "1" -> {
                                if (!dataToken.isNullOrEmpty() && dataToken != "undefined") {
                                    loginWithToken(dataToken)
                                }
                                ARouter.getInstance().build("/login/userRoles").navigation()
                                finish()
                            }
                            "2" -> {
                                if (!inviteTokenValue.isNullOrEmpty() && inviteTokenValue != "undefined" && !dataToken.isNullOrEmpty() && dataToken != "undefined") {
                                    loginWithShareToken(dataToken, inviteTokenValue, false)
                                } else {
                                    ARouter.getInstance()
                                        .build("/login/main")
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                                    finish()
                                }
                            }

                            "3" -> {
                                if (!dataToken.isNullOrEmpty() && dataToken != "undefined") {
                                    loginWithToken(dataToken)
                                }
                                LoginEnterpriseCertificationActivity.start(
                                    this@SplashActivity,
                                    "LOGIN_TYPE_ROLE_SHIP_OWNER",
                                )
                                finish()
                            }

                            //跳转至登录页
                            "4" -> {
                                redirectToLogin()
                            }

                            else -> {
                                openMainOrLogin()
                            }
                        }
                        // Returning keeps the trailing openMainOrLogin from opening a second
                        // screen.
                        return
                    }
                    "shareOrder" -> {
                        // With both tokens it verifies them as a validate-code login. With only a
                        // user token it caches the token and asks loginWithToken2. With neither it
                        // uses the saved login state. In the first two cases the splash stays open
                        // until a collector routes.
                        if (!inviteTokenValue.isNullOrEmpty() && inviteTokenValue != "undefined" && !dataToken.isNullOrEmpty() && dataToken != "undefined") {
                            loginWithShareToken(dataToken, inviteTokenValue, true)
                        } else {
                            if (!dataToken.isNullOrEmpty() && dataToken != "undefined") {
                                loginWithToken(dataToken)
                                loginViewModel.loginWithToken2(dataToken)
                            } else {
                                openMainOrLogin()
                            }
                        }

                        return
                    }
                    //邀请加入公司
                    "invite" -> {
                        // Mobile, phone code, invite token and email are passed as read from the
                        // link and may be null.
                        LoginInviteJoinCompanyActivity.start(
                            this@SplashActivity,
                            mobile,
                            code,
                            inviteTokenValue,
                            inviteEmailValue,
                        )
                        finish()
                        return
                    }
                    //打开App
                    "home" -> {
                        openMainOrLogin()
                        return
                    }
                }
                //进入适配页
                LinkAdaptationActivity.start(this@SplashActivity)
                finish()
                return
            }
        }
        openMainOrLogin()
    }

    private fun openMainOrLogin() {
        // Verified users get their Sentry user refreshed and go to main, with the "bundle" extra
        // passed in by start. Others go to login. Unlike the other routes here, no task-clearing
        // flags are added.
        if (LoginServiceHelper.instance.isVerified) {
            SentryUserUtils.updateSentryUser()
            ARouter.getInstance().build("/app/main")
                .withString("from_page", "Splash")
                .withBundle("bundle", intent.getBundleExtra("bundle"))
                .navigation()
            finish()
        } else {
            ARouter.getInstance()
                .build("/login/main").navigation()
            finish()
        }
    }

    fun loginWithShareToken(token: String?, inviteToken: String?, isValidateCodeLogin: Boolean) {
        // Clears old data and caches the user token first, then stores the invite token as token
        // info. Verification then uses both tokens, and its result arrives on the collected flows.
        loginWithToken(token)
        //保存tokenInfo
        LoginCache.instance.setTokenInfo(TokenInfo(inviteToken.orEmpty(), 0L))
        loginViewModel.verifyUserToken(token.orEmpty(), inviteToken.orEmpty(), isValidateCodeLogin)
    }

    fun loginWithToken(token: String?) {
        //登录前清除上个服务缓存数据，防止数据保存缓存
        ARouter.getInstance().build("/app/method").navigation()?.let {
            if (it is IAppMethod) {
                JPushInterface.setBadgeNumber(BaseApp.appContext, 0)
                it.clearUserData()
            }
        }
        //保存tokenInfo
        LoginCache.instance.setLoginResult(
            LoginResult(
                TokenInfo(token.orEmpty(), 0L),
                null,
                null,
                null,
                null,
            ),
        )
    }

    companion object {
        /**
         * A non-null bundle is attached as the "bundle" extra, which openMainOrLogin forwards to
         * main. CLEAR_TOP plus NEW_TASK brings the splash to the top of a task even when started
         * from a non-activity context.
         */
        fun start(mContext: Context, bundle: Bundle?) {
            val intent = Intent(mContext, SplashActivity::class.java)
            if (bundle != null) {
                intent.putExtra("bundle", bundle)
            }
            intent.run {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mContext.startActivity(intent)
        }
    }
}
