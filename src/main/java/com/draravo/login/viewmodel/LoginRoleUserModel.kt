/*
 * Runs the login screen's network flows on viewModelScope: account login, fetching the user's
 * roles and binding an identity to a company. loginWithAccount calls accountLogin, saves the
 * returned token, then routes by type; types 2 and 3 go through onLoginResultWithAccount, which
 * checks staff permission before calling onLoginSuccess, and other types call onLoginSuccess
 * directly. onLoginSuccess writes the result, account type, login params and agency type to
 * LoginCache, may record a stat event, then opens the app's main page through openMethod.
 * fetchRoles publishes user info on pages and sets isFirstLogin, which onLoginSuccess reads, so
 * that event depends on whether fetchRoles has already completed.
 */
package com.draravo.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.ServiceLocator
import app.login.cache.LoginCache
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UserPermissionRequest
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.AccountLoginInfoVo
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.BindIdentityRequest
import com.draravo.login.ui.LoginEnterpriseCertificationActivity
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import app.chat2.LoginServiceHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.api.loginApiService
import app.chat.state.FlowResult
import app.util.StatUtils

class LoginRoleUserModel : BaseViewModel() {

    /**
     * Null means no result yet; fetchRoles resets it to null before each request.
     */
    private val roleState = MutableStateFlow<FlowResult?>(null)
    val pages: StateFlow<FlowResult?> = roleState
    /**
     * Only fetchRoles sets this, so it stays false until a role fetch succeeds.
     */
    private var isFirstLogin = false

    /**
     * type is the identity code that onLoginSuccess maps to an account type (1 to 4). With the
     * default isMultipleCompanies of true, the error dialog below is never shown.
     */
    fun loginWithAccount(
        body: AccountLoginRequest,
        type: Int,
        isMultipleCompanies: Boolean = true
    ) {
        viewModelScope.launch {
            flowResult(true) {
                loginApiService
                    .accountLogin(body)
            }.flowRequestWith(isMultipleCompanies, isMultipleCompanies) { result ->
                if (result is FlowResult.Failure) {
                    val exception = result.exception
                    // The dialog appears only for an ApiException carrying one of the three listed
                    // codes, and only when isMultipleCompanies is false.
                    if (exception is ApiException && !isMultipleCompanies) {
                        when (exception.code) {
                            "UA00001", "CHAT0003", "ACT1001" -> {
                                val activity = ActivityUtils.getTopActivity()
                                // A BaseCompatActivity is needed for its supportFragmentManager;
                                // with any other top activity no dialog is shown.
                                if (activity is BaseCompatActivity<*>) {
                                    CommonDialog.Builder()
                                        .withMessage(exception.msg)
                                        .withConfirmAction(getStringById(R.string.login_text_register)) {
                                            LoginEnterpriseCertificationActivity.start(activity)
                                        }
                                        .withCancelAction {

                                        }
                                        .build().show(
                                            activity.supportFragmentManager,
                                            activity.javaClass.simpleName
                                        )
                                }
                            }
                        }
                    }
                }
            }.collectResult {
                // The token is saved before branching on type, so for types 2 and 3 it stays
                // cached even if the permission check later fails.
                it.news.data?.tokenInfoVo?.let { token -> LoginCache.instance.setTokenInfo(token) }
                when (type) {
                    2, 3 -> {
                        //内部/外部代理登录需先校验账户权限
                        if (it.news.data != null) {
                            // If userAccountId is null or empty, nothing follows the token save:
                            // no navigation and no message.
                            if (!TextUtils.isEmpty(it.news.data?.userAccountId)) {
                                onLoginResultWithAccount(
                                    it.news.data?.userAccountId ?: "",
                                    body,
                                    it.news.data,
                                    type
                                )
                            }
                        }
                    }
                    else -> onLoginSuccess(body, it.news.data, type)
                }
            }
        }
    }

    /**
     * If the "/app/method" route resolves to nothing, the safe call skips navigation.
     */
    fun openMethod() {
        (ARouter.getInstance()
            .build("/app/method")
            .navigation() as IAppMethod?)?.navigateToLogin(null)
    }

    fun fetchRoles() {
        roleState.value = null
        viewModelScope.launch {
            flowResult(true) {
                loginApiService
                    .getUserInfo()
            }.flowRequestWith {
                // Results passed to this handler are emitted too, so observers of pages see them
                // as well as successes.
                roleState.emit(it)
            }.collectResult {
                // Only an explicit true counts; a null flag or null data gives false.
                isFirstLogin = it.news.data?.isFirstLogin == true
                roleState.emit(it)
            }
        }
    }

    fun refreshRoles() {
        fetchRoles()
    }

    private fun onLoginSuccess(
        request: AccountLoginRequest, data: AccountLoginResult?,
        ownerIdentity: Int
    ) {
        if (data != null) {
            LoginCache.instance.setAccountLoginResult(data)
        }
        // Example: ownerIdentity 4 gives "voyageManager", 3 gives "Ship Agent", and 5 gives an
        // empty string.
        val accountType = when (ownerIdentity) {
            1 -> {
                "Ship Owner"
            }
            3, 2 -> {
                "Ship Agent"
            }
            4 -> {
                "voyageManager"
            }
            else -> ""
        }
        LoginCache.instance.setAccountType(accountType)
        LoginCache.instance.saveLoginParamsAccountInfo(
            AccountLoginInfoVo(
                request.companyId,
                ownerIdentity, LoginServiceHelper.instance.userName
            )
        )

        //区分代理商内外
        when (ownerIdentity) {
            // Identities 1 and 4 leave the cached agency type unchanged.
            2 -> {
                LoginCache.instance.setAgencyType("Ship Agent Inside")
            }
            3 -> {
                LoginCache.instance.setAgencyType("Ship Agent Outside")
            }
        }
        //是否第一次就绑定邀请码成功
        if (!isFirstLogin) {
            StatUtils.trackEvent(
                "ep_bind_inviteCode_success",
                param = hashMapOf("userID" to (LoginCache.instance.getLoginResult()?.userId ?: ""))
            )
        }
        //打开app模块主页
        openMethod()
    }

    private fun onLoginResultWithAccount(
        userAccountId: String,
        loginRequest: AccountLoginRequest,
        data: AccountLoginResult?,
        ownerIdentity: Int
    ) {
        viewModelScope.launch {
            flowResult {
                //验证账户是否有权限
                ServiceLocator.getCommonService().validateStaffPermission(
                    params = UserPermissionRequest(
                        userAccountId
                    )
                )
            }.flowRequestWith { }.collectResult {
                // A null permissions list ends the flow silently, while an empty list leads to the
                // denied toast.
                if (it.news.data?.permissions != null) {
                    // Identity 2 checks the first key and every other identity checks the second;
                    // only 2 and 3 reach this point.
                    val permissionCode =
                        if (ownerIdentity == 2) {
                            "APP_JSPZ_NQ"
                        } else {
                            "APP_JSPZ_WQ"
                        }
                    val isPermission: Boolean =
                        it.news.data?.permissions?.any { permission -> permission.permissionKey == permissionCode } == true
                    if (isPermission) {
                        onLoginSuccess(loginRequest, data, ownerIdentity)
                    } else {
                        ToastUtils.showShort(getStringById(R.string.common_text_permission_denied))
                    }
                }
            }
        }
    }

    /**
     * After a successful bind, login is retried with the same type and the default
     * isMultipleCompanies, so the error dialog path cannot run.
     */
    fun bindIdentity(companyId: String, type: Int) {
        viewModelScope.launch {
            flowResult(true) {
                loginApiService.bindIdentity(
                    BindIdentityRequest(userIdentity = type, companyId = companyId)
                )
            }.flowRequestWith { }.collectResult {
                loginWithAccount(AccountLoginRequest(companyId), type)
            }
        }

    }

    private val permissionState = MutableStateFlow<FlowResult?>(null)
    private val permissionResults: StateFlow<FlowResult?> = permissionState


}
