/*
 * Holds the state behind the personal-center screen, and each loader fills its own StateFlow from
 * a call launched in viewModelScope. Two LiveData fields carry the push-permission flag and the
 * user role. The init block seeds the role from LoginServiceHelper and the user data from the
 * cached UserSession, so observers see local values before refreshUserData replaces them. No call
 * order is enforced between the loaders.
 */
package com.obvinor.me.viewmodel

import com.obvinor.me.api.ApiClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.data.AccountRoleVo
import com.obvinor.me.data.MeQueryCouponEntity
import com.obvinor.me.data.UserDataVo
import app.common.catchBloc
import app.common.collectResult
import app.common.collectValues
import app.common.flowAsync
import app.common.flowRequest
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.prefs.PushSettings
import app.prefs.UserSession
import app.chat.state.FlowResult
import app.user.UserRole
import app.util.FileUrlChecker

// 个人中心页面
class MeFragmentViewModel : BaseViewModel() {
    /**
     * Null means no availability result yet, so collectors should treat null as pending rather
     * than false.
     */
    private val loggedInState = MutableStateFlow<Boolean?>(null)
    val loggedInFlow: StateFlow<Boolean?> = loggedInState

    private val userDataState = MutableStateFlow<UserDataVo?>(null)
    val userDataFlow: StateFlow<UserDataVo?> = userDataState

    private val accountRoleState = MutableStateFlow<FlowResult?>(null)
    val accountRoleFlow: StateFlow<FlowResult?> = accountRoleState

    /**
     * Starts from the push setting read at construction and changes only through
     * updateLoginLiveData.
     */
    var loginLiveData: MutableLiveData<Boolean> =
        MutableLiveData(PushSettings.getInstance().canPush())

    var settingsLiveData: MutableLiveData<UserRole?> =
        MutableLiveData<UserRole?>(null)

    private val couponState = MutableStateFlow<MeQueryCouponEntity?>(null)
    val couponFlow: StateFlow<MeQueryCouponEntity?> = couponState

    init {
        settingsLiveData.value = LoginServiceHelper.instance.userAccount
        // Cached copy shown until refreshUserData emits server data.
        userDataState.value = UserSession.getInstance().getUserInfo()
    }

    /**
     * 查询可用状态并发送到 loggedInFlow
     */
    fun checkLoggedIn() {
        // A StateFlow drops a value equal to its current one, so resetting to null first makes a
        // repeated check with the same result still reach collectors.
        loggedInState.value = null

        viewModelScope.launch {
            flowAsync(this@MeFragmentViewModel, true) {
                FileUrlChecker.isAvailable()
            }.catchBloc {
                // 这里可以做异常处理
            }.collectValues { isAvailable: Boolean ->
                loggedInState.emit(isAvailable)
            }
        }
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserData() {
        viewModelScope.launch {
            this@MeFragmentViewModel.flowResult(false) {
                ApiClient.accountApi.fetchUserData()
            }.flowRequest {

            }.collectResult { resp ->
                // 成功时保存用户信息到本地
                resp.news.data?.let {
                    UserSession.getInstance().setUserInfo(it)
                }
                // Emits even when data is null, which clears the flow, while the cache above is
                // written only for non-null data and so keeps the last stored user.
                userDataState.emit(resp.news.data)
            }
        }
    }

    /**
     * 获取账户角色信息
     */
    fun loadAccountRole() {
        // Reset to null so a reload returning an equal result is still delivered to collectors.
        accountRoleState.value = null

        viewModelScope.launch {
            this@MeFragmentViewModel.flowResult(true) {
                ApiClient.accountApi.fetchAccountRole()
            }.flowRequest {

            }.collectResult { success ->
                // 获取成功
                accountRoleState.emit(success)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            this@MeFragmentViewModel.flowResult(false) {
                ApiClient.accountApi.logout()
            }.flowRequest {

            }.collectResult { resp ->
                // 将返回的数据保存到本地
                resp.news.data?.let {
                    UserSession.getInstance().setToken(it.toString())
                }
            }
        }
    }

    /**
     * 我的页面查询优惠券信息
     */
    fun loadCoupon(userAccountId: String) {
        // Cleared before each query so the screen never shows a previous account's coupon while
        // the new one loads.
        couponState.value = null

        viewModelScope.launch {
            this@MeFragmentViewModel.flowResult(true) {
                ApiClient.accountApi.fetchCoupon(userAccountId)
            }.flowRequest {

            }.collectResult { resp ->
                // 查询成功
                couponState.value = resp.news.data
            }
        }
    }

    /**
     * 更新登录的消息状态数据
     */
    fun updateLoginLiveData(isLogged: Boolean) {
        // With notifications off the value is false whatever isLogged is; with them on and
        // isLogged true push is enabled first and canPush is read again; with isLogged false the
        // current canPush value is shown unchanged.
        if (PushSettings.getInstance().refreshNotificationsEnabled()) {
            if (isLogged) {
                PushSettings.getInstance().setPushEnabled(true)
                loginLiveData.value = PushSettings.getInstance().canPush()
            } else {
                loginLiveData.value = PushSettings.getInstance().canPush()
            }
        } else {
            loginLiveData.value = false
        }
    }

    /**
     * 刷新App配置
     */
    fun refreshAppConfig() {
        // The response is ignored, so only the side effect of updateAppLanguage matters.
        viewModelScope.launch {
            this@MeFragmentViewModel.flowResult(false) {
                ServiceLocator.getCommonService().updateAppLanguage()
            }.flowRequest {

            }.collectResult { _ ->

            }
        }
    }
}
