/*
 * Holds the state of the login, registration and invitation screens and runs their network calls.
 * Each call is launched in viewModelScope as flowResult, then a request step whose block the login
 * methods use to handle a failed login, then collectResult, and the outcome is published to a
 * StateFlow or LiveData field that the screens observe. LoginCache is the shared store: logins
 * write the login result, tokens and the last login request into it, and init reads that request
 * back to restore the tabs and phone code. Some calls chain: a password login fetches the salt
 * before the mail or mobile login, a quick login then calls checkRegisterResult, and inviteJoin
 * then calls loadUserData. verifyUserToken sets isCheckingOrder, which queryInvitation and
 * loginWithToken2 later attach to their company member events.
 */
package com.draravo.login.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.cache.LoginCache
import app.login.cache.LoginRegisterStore
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.PhoneCodeVo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DeviceUtils
import com.draravo.login.data.AccountLoginInfoVo
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.AccountRoleVo
import com.draravo.login.data.LoginInviteJoinReqEntity
import com.draravo.login.data.LoginInviteJoinResEntity
import com.draravo.login.data.LoginParamsVo
import com.draravo.login.data.LoginQueryInvitationEntity
import com.draravo.login.data.LoginQueryNewestRecordReqEntity
import com.draravo.login.data.LoginRegisterInfoSubmitEntity
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import com.draravo.login.data.LoginUploadResultEntity
import com.draravo.login.data.LoginUserRegisterInfoKeyReqEntity
import com.draravo.login.data.LoginUserRegisterInfoReqEntity
import com.draravo.login.data.MobileLoginRequest
import com.draravo.login.data.QuickLoginRequest
import com.draravo.login.data.RoleItemVo
import com.draravo.login.data.UserDataVo
import com.draravo.login.data.UserSaltRequest
import com.draravo.login.ui.LoginEnterpriseCertificationActivity
import app.common.collectResult
import app.common.flowRequest
import app.api.ServiceLocator
import app.util.FilePartBuilder
import com.obvinor.lib_common.data.SmsSendRequest
import com.obvinor.lib_common.data.VerificationCodeRequest
import com.draravo.login.data.BindIdentityRequest
import com.draravo.login.data.LoginCheckNewUserReqEntity
import com.draravo.login.data.LoginSaveRegisterTrackReqEntity
import com.draravo.login.data.TokenInfo
import com.draravo.login.data.QueryCompanyTypeRequest
import login.api.loginApiService
import app.common.flowRequestShowLoading
import app.common.flowRequestWith
import app.common.flowResult
import app.chat.state.FlowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.util.DeviceIdUtils

class LoginViewModel : BaseViewModel() {

    /**
     * Only one countdown runs at a time: startCountdown cancels this timer before it starts a new
     * one, and onCleared cancels it so it stops writing after the view model is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set from isCheckOrder when verifyUserToken succeeds, and cleared when that request fails for
     * a check-order call. queryInvitation and loginWithToken2 pass it to the screen as the extra
     * of their company member event.
     */
    private var isCheckingOrder: Boolean = false

    /**
     * Holds "Quick" or "Pwd". init sets it from the cached login request, and sendVerificationCode
     * uses it as the code type when no type is given.
     */
    val loginTab = MutableLiveData("Quick")

    val mailTab = MutableLiveData("Phone")

    val passwordTab = MutableLiveData("Phone")

    /**
     * A plain on/off switch that only toggleLoginMode flips.
     */
    private val _loginMode = MutableStateFlow(false)
    val loginModeFlow: StateFlow<Boolean> = _loginMode

    val passwordVisible = MutableLiveData(false)

    /**
     * Each event flow in this class is set to null before its request runs. A StateFlow drops a
     * value equal to the one it holds, so the reset lets a repeated, equal result reach the
     * observers again.
     */
    private val _tokenEvent = MutableStateFlow<FlowResult?>(null)
    val tokenEventFlow: StateFlow<FlowResult?> = _tokenEvent

    /**
     * Null until the first countdown, then 60 down to 0 while it runs, and -1 when it finishes.
     * Observers can therefore tell "never started" from "done".
     */
    val countdownSeconds = MutableLiveData<Long?>(null)

    private val _loginParams = MutableStateFlow<LoginParamsVo?>(null)
    val loginParamsFlow: StateFlow<LoginParamsVo?> = _loginParams

    val phoneCodeList = MutableLiveData<ArrayList<PhoneCodeVo>?>(null)

    val selectedPhoneCode = MutableLiveData<PhoneCodeVo?>(null)

    /**
     * Shared by two sources: loadLoginParams writes the failed-login count into it, with 0 when
     * the server sends none, and queryInvitation overwrites it with the loginType it is given.
     */
    val loginTypeState = MutableLiveData(0)

    private val _pwdLoginEvent = MutableStateFlow<FlowResult?>(null)
    val pwdLoginEventFlow: StateFlow<FlowResult?> = _pwdLoginEvent

    private val _mailLoginEvent = MutableStateFlow<FlowResult?>(null)
    val mailLoginEventFlow: StateFlow<FlowResult?> = _mailLoginEvent

    private val _quickLoginEvent = MutableStateFlow<FlowResult?>(null)
    val quickLoginEventFlow: StateFlow<FlowResult?> = _quickLoginEvent

    private val _accountRolesEvent = MutableStateFlow<FlowResult?>(null)
    val accountRolesEvent: StateFlow<FlowResult?> = _accountRolesEvent

    private val _companyMemberEvent = MutableStateFlow<FlowResult?>(null)
    val companyMemberEventFlow: StateFlow<FlowResult?> = _companyMemberEvent

    private val _invitationEvent = MutableStateFlow<LoginQueryInvitationEntity?>(null)
    val invitationEventFlow: StateFlow<LoginQueryInvitationEntity?> = _invitationEvent

    private val _inviteJoinEvent = MutableStateFlow<LoginInviteJoinResEntity?>(null)
    private val inviteJoinEvent: StateFlow<LoginInviteJoinResEntity?> = _inviteJoinEvent

    private val _userDataEvent = MutableStateFlow<UserDataVo?>(null)
    val userDataEventFlow: StateFlow<UserDataVo?> = _userDataEvent

    private val _inviteCheckEvent = MutableStateFlow<FlowResult?>(null)
    val inviteCheckEvent: StateFlow<FlowResult?> = _inviteCheckEvent

    private val _newestRecordEvent = MutableStateFlow<FlowResult?>(null)
    private val newestRecordEvent: StateFlow<FlowResult?> = _newestRecordEvent

    private val _registerInfoEvent = MutableStateFlow<Boolean?>(null)
    val registerInfoEventFlow: StateFlow<Boolean?> = _registerInfoEvent

    private val _registerSubmitEvent = MutableStateFlow<LoginUserRegisterInfoReqEntity?>(null)
    val registerSubmitEventFlow: StateFlow<LoginUserRegisterInfoReqEntity?> = _registerSubmitEvent

    private val _registerResultEvent = MutableStateFlow<FlowResult?>(null)
    val registerResultEvent: StateFlow<FlowResult?> = _registerResultEvent

    private val _otherEvent = MutableStateFlow<FlowResult?>(null)
    val otherEventFlow: StateFlow<FlowResult?> = _otherEvent

    internal val _uploadEvent = MutableStateFlow<Boolean?>(null)
    val uploadEventFlow: StateFlow<Boolean?> = _uploadEvent

    init {
        val loginCache = LoginCache.instance
        val savedParams = loginCache.getLoginRequest()
        if (savedParams != null) {
            // Restores the screen to the way the last successful login left it. The quick tab is
            // restored for a quick login and the password tab for any other login. In both cases
            // the phone sub-tab is chosen only when the cached email is empty and the mobile is
            // set, and any other mix selects the mail sub-tab. For example, a cached mobile login
            // (email null, mobile "138...", mobileCode set) gives loginTab "Pwd", passwordTab
            // "Phone" and restores that phone code.
            if (savedParams.isQuick) {
                loginTab.value = "Quick"
                if (TextUtils.isEmpty(savedParams.email) && !TextUtils.isEmpty(savedParams.mobile)) {
                    mailTab.value = "Phone"
                    if (!TextUtils.isEmpty(savedParams.mobileCode)) {
                        val selectedPhoneCode = PhoneCodeVo(
                            id = savedParams.mobileCode,
                            phoneCode = savedParams.mobileCodeValue
                        )
                        setSelectedPhoneCode(selectedPhoneCode)
                    }
                } else {
                    mailTab.value = "Mail"
                }
            } else {
                loginTab.value = "Pwd"
                if (TextUtils.isEmpty(savedParams.email) && !TextUtils.isEmpty(savedParams.mobile)) {
                    passwordTab.value = "Phone"
                    if (!TextUtils.isEmpty(savedParams.mobileCode)) {
                        val selectedPhoneCode = PhoneCodeVo(
                            id = savedParams.mobileCode,
                            phoneCode = savedParams.mobileCodeValue
                        )
                        setSelectedPhoneCode(selectedPhoneCode)
                    }
                } else {
                    passwordTab.value = "Mail"
                }
            }
            // The cached request is published as-is, so the screen can refill its inputs from it.
            _loginParams.value = savedParams
        }
        // Restore the cached phone code
        selectedPhoneCode.postValue(loginCache.getPhoneCode())
        // The current account info is fetched once at creation, and its result goes to
        // userDataEventFlow.
        loadCurrentUser()
    }

    fun loginWithAccount(body: AccountLoginRequest, type: Int, isMultipleCompanies: Boolean) {
        // A choice among several companies clears the cached account info before the login is
        // handed on. handleAccountRoles reads that cache to skip the role screen.
        if (isMultipleCompanies) {
            LoginCache.instance.clearLoginParamsAccountInfo()
        }
        LoginRoleUserModel().loginWithAccount(body, type, isMultipleCompanies)
    }

    fun quickLogin(data: QuickLoginRequest) {
        // The event published on success comes from checkRegisterResult and carries the login
        // case, not this login's response.
        _quickLoginEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.quickLogin(data) }
                .flowRequestShowLoading(true) {
                    _quickLoginEvent.value = null
                    loadLoginParams() // a failed login refreshes the failed-login count (3 or more: slide check)
                }
                .collectResult {
                    // The login result and the entered email/mobile with the selected phone code
                    // are saved, and isQuick is set to true. init reads them back on the next
                    // start.
                    it.news.data?.let { r -> LoginCache.instance.setLoginResult(r) }
                    LoginCache.instance.saveLoginRequest(LoginParamsVo(data.loginEmail, data.mobile, selectedPhoneCode.value?.id, selectedPhoneCode.value?.phoneCode, isQuick = true))
                    checkRegisterResult()
                }
        }
    }

    fun handleAccountRoles(vo: AccountRoleVo?) {
        // The four role lists are merged in the order fieldwork, office work, ship owner, voyage
        // manager. Their total size decides the flow: one account logs in directly, several either
        // reuse a cached choice or open the role screen, and none opens enterprise certification.
        val accountList = ArrayList<RoleItemVo>()
        vo?.fieldworkList?.let { accountList.addAll(it) }
        vo?.officeWorkList?.let { accountList.addAll(it) }
        vo?.shipownerList?.let { accountList.addAll(it) }
        vo?.voyageManagerList?.let { accountList.addAll(it) }
        if (CollectionUtils.isNotEmpty(accountList)) {
            val loginCache = LoginCache.instance
            // The total company count is saved before the branch, so it is stored for the
            // one-account and the many-account cases alike.
            loginCache.saveCompanyCount(accountList.size)
            if (accountList.size == 1) {
                val companyId = accountList[0].companyId ?: ""
                // Role type of the only account, taken from the first non-empty list
                val type: Int? = when {
                    // With a total of exactly one, only one list is non-empty, so this picks that
                    // list's type. For example, a single ship-owner entry gives type 1, and a
                    // single office-work entry gives type 2.
                    CollectionUtils.isNotEmpty(vo?.fieldworkList) -> 3
                    CollectionUtils.isNotEmpty(vo?.officeWorkList) -> 2
                    CollectionUtils.isNotEmpty(vo?.shipownerList) -> 1
                    CollectionUtils.isNotEmpty(vo?.voyageManagerList) -> 4
                    else -> null
                }
                if (type != null) {
                    loginWithAccount(AccountLoginRequest(companyId), type, false)
                }
            } else {
                val accountLoginInfo: AccountLoginInfoVo? = loginCache.getLoginParamsAccountInfo()
                // The cached company and type are reused only when they belong to the user who is
                // logged in now. A cache left by another user falls through to the role screen.
                if (accountLoginInfo != null && accountLoginInfo.userId == LoginServiceHelper.instance.userName) {
                    loginWithAccount(AccountLoginRequest(accountLoginInfo.companyId), accountLoginInfo.type, true)
                } else {
                    ARouter.getInstance().build("/login/userRoles").navigation()
                }
            }
        } else {
            // An empty or null role set starts certification from whichever activity is on top.
            val activity: Activity = ActivityUtils.getTopActivity()
            LoginEnterpriseCertificationActivity.start(activity)
        }
    }

    fun passwordLogin(
        body: UserSaltRequest?,
        pwd: String?,
        mailBody: LoginRequest? = null,
        mobileBody: MobileLoginRequest? = null
    ) {
        viewModelScope.launch {
            // The salt request has to succeed before any password login is sent. When both bodies
            // are given, the mail body wins. When neither is given, only the salt is fetched.
            flowResult(true) { loginApiService.getUserSalt(body!!) }
                .flowRequest { }
                .collectResult {
                    if (mailBody != null) {
                        mailPasswordLogin(pwd ?: "", mailBody)
                    } else if (mobileBody != null) {
                        mobilePasswordLogin(pwd ?: "", mobileBody)
                    }
                }
        }
    }

    fun openAppMethod(path: String? = null) {
        // The app-level service is looked up by its route. When the route resolves to nothing, the
        // call does nothing.
        val appMethod = ARouter.getInstance().build("/app/method").navigation() as IAppMethod?
        appMethod?.navigateToLogin(path)
    }

    /**
     * Fire and forget: a success is only logged and no event is set.
     */
    fun submitUserPath(path: String, userId: String) {
        viewModelScope.launch {
            flowResult { loginApiService.saveRegisterTrack(LoginSaveRegisterTrackReqEntity(path = path, userId = userId)) }
                .flowRequest { }
                .collectResult { SaveRegisterTrackLogger()(it) }
        }
    }

    fun registerAccount(
        type: String? = null,
        accountTypeId: String? = null,
        companyNameEn: String? = null,
        ifInvite: Boolean = false
    ) {
        viewModelScope.launch {
            // The request sends userType 2 for an invited user and 1 otherwise.
            flowResult(true) { loginApiService.createAccount(LoginSubmitCompanyMemberRequest(userType = if (ifInvite) 2 else 1, accountTypeId = accountTypeId, companyNameEn = companyNameEn)) }
                .flowRequest { }
                .collectResult {
                    // The main screen works in a company account: log in to the one this user holds of that type.
                    val roles = loginApiService.getUserInfo().data
                    // Each role list is tagged with its role number (1 ship owner, 2 office work,
                    // 3 fieldwork, 4 voyage manager) so that the chosen entry keeps its role.
                    val typed = listOf(1 to roles?.shipownerList, 2 to roles?.officeWorkList, 3 to roles?.fieldworkList, 4 to roles?.voyageManagerList)
                    // The chosen entry is the last one whose name equals companyNameEn, or else
                    // the last entry overall, or else (0, null) when there are no entries. For
                    // example, ship owner [A] and office work [B, C] with companyNameEn "B" give
                    // (2, B). With companyNameEn "X" they give (2, C).
                    val (role, item) = typed.flatMap { (r, l) -> l.orEmpty().map { r to it } }
                        .let { all -> all.lastOrNull { p -> p.second.name == companyNameEn } ?: all.lastOrNull() } ?: (0 to null)
                    item?.companyId?.let { id -> loginApiService.accountLogin(AccountLoginRequest(id)).data }?.let { a ->
                        LoginCache.instance.setAccountLoginResult(a)
                        // Role 1 maps to "Ship Owner", role 4 to "voyageManager", and roles 2 and
                        // 3 to "Ship Agent". When no entry or no companyId is found, no account
                        // login or account type is stored.
                        LoginCache.instance.setAccountType(if (role == 1) "Ship Owner" else if (role == 4) "voyageManager" else "Ship Agent")
                    }
                    // The app screen opens after the lookup whether or not the account login took
                    // place.
                    openAppMethod(type)
                }
        }
    }

    fun sendVerificationCode(
        params: String,
        isMail: Boolean,
        type: String = "",
        sliderCheck: CommonSliderCheck? = null
    ) {
        _tokenEvent.value = null
        var codeType = type
        viewModelScope.launch {
            flowResult {
                // The type is settled inside the request block, so an empty type takes loginTab's
                // value at the time the request runs.
                if (TextUtils.isEmpty(codeType)) {
                    codeType = loginTab.value ?: ""
                }
                if (isMail) {
                    ServiceLocator.getCommonService().sendRegMailCode(VerificationCodeRequest(email = params, bizType = codeType, sliderCheck = sliderCheck))
                } else {
                    // With no phone code selected, the SMS request sends an empty mobileCode and
                    // the value "86".
                    ServiceLocator.getCommonService().sendSms(SmsSendRequest(mobile = params, mobileCode = selectedPhoneCode.value?.id ?: "", mobileCodeValue = selectedPhoneCode.value?.phoneCode ?: "86", type = codeType, sliderCheck = sliderCheck))
                }
            }
                .flowRequestWith(true) {
                    _tokenEvent.value = null
                }
                .collectResult {
                    // The 60-second resend countdown starts only after a successful send, before
                    // the result is published.
                    startCountdown()
                    _tokenEvent.value = it
                }
        }
    }

    /** Company types of a role (1 ship owner, 2 agent) for the role dialog. */
    fun selectCompanyType(type: Int) {
        _otherEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.queryCompanyType(QueryCompanyTypeRequest(type)) }
                .flowRequestShowLoading { }
                .collectResult {
                    _otherEvent.value = it
                }
        }
    }

    fun togglePasswordVisible(visible: Boolean? = null) {
        // An explicit value sets the visibility. A null value flips the current one, which is
        // never null because the field starts as false.
        passwordVisible.value = visible ?: !passwordVisible.value!!
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            flowResult(false) { loginApiService.getUserInfo() }
                .flowRequest { }
                .collectResult { }
        }
    }

    fun startCountdown() {
        // 60 is written at once, because the first onTick fires only after the timer starts.
        countdownSeconds.value = 60L
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down. For example, 59 400 ms left shows 59.
                    countdownSeconds.value = millisUntilFinished / 1000
                }

                override fun onFinish() {
                    countdownSeconds.value = -1L
                }
            }.start()
    }

    fun setLoginTab(tag: String?) {
        // The tab is written only when it changes, so observers do not get a repeat of the same
        // tab. setPasswordTab and setMailTab follow the same rule.
        if (tag != null && loginTab.value != tag) loginTab.value = tag
    }

    fun submitCompanyMember(data: LoginSubmitCompanyMemberRequest) {
        // Unlike registerAccount, only a success flag is published here. No role lookup or account
        // login follows.
        _uploadEvent.value = null
        viewModelScope.launch {
            flowResult(true, false) { loginApiService.createAccount(data) }
                .flowRequest { }
                .collectResult {
                    _uploadEvent.value = true
                }
        }
    }

    fun setSelectedPhoneCode(vo: PhoneCodeVo?) {
        // postValue delivers the code on the main thread later. The cache write happens right
        // away, and a null code leaves the cached one untouched.
        selectedPhoneCode.postValue(vo)
        if (vo != null) {
            LoginCache.instance.savePhoneCode(vo)
        }
    }

    fun submitRegisterInfo() {
        val registerReqEntity = ArrayList<LoginUserRegisterInfoKeyReqEntity>()
        val userName = LoginServiceHelper.instance.userName
        // The request is a list of key/value pairs: userId, identity, companyName and requirement,
        // in that order.
        registerReqEntity.add(LoginUserRegisterInfoKeyReqEntity("userId", userName))
        val registerInfoReqEntity: LoginRegisterInfoSubmitEntity? = LoginRegisterStore.instance.getRegisterInfo()
        // roleType 1 sends "consigner". Any other roleType, or no stored register info, sends
        // "consignee".
        registerReqEntity.add(
            LoginUserRegisterInfoKeyReqEntity(
                "identity",
                if (registerInfoReqEntity != null && registerInfoReqEntity.roleType == 1) {
                    "consigner"
                } else {
                    "consignee"
                }
            )
        )
        registerReqEntity.add(
            LoginUserRegisterInfoKeyReqEntity(
                "companyName",
                registerInfoReqEntity?.companyName ?: ""
            )
        )
        // The requirement is the request types mapped to fixed keys and joined with commas. For
        // example, [INFO_CONSULT, PORT_SERVICE] gives "askingInformation,portService", and no
        // stored info gives "".
        val sb: StringBuilder = StringBuilder()
        registerInfoReqEntity?.requestList?.forEachIndexed { index, it ->
            if (index == 0) {
                sb.append(
                    when (it.type) {
                        "LOGIN_TYPE_REQUEST_OTHER" -> "other"

                        "LOGIN_TYPE_REQUEST_INFO_CONSULT" -> "askingInformation"

                        "LOGIN_TYPE_LEARN_ABOUT" -> "realizeEP"

                        "LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION" -> "businessCooperation"

                        "LOGIN_TYPE_REQUEST_PORT_SERVICE" -> "portService"

                        else -> ""
                    }
                )
            } else {
                sb.append(
                    when (it.type) {
                        "LOGIN_TYPE_REQUEST_OTHER" -> ",other"

                        "LOGIN_TYPE_REQUEST_INFO_CONSULT" -> ",askingInformation"

                        "LOGIN_TYPE_LEARN_ABOUT" -> ",realizeEP"

                        "LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION" -> ",businessCooperation"

                        "LOGIN_TYPE_REQUEST_PORT_SERVICE" -> ",portService"

                        else -> ""
                    }
                )
            }
        }
        registerReqEntity.add(
            LoginUserRegisterInfoKeyReqEntity(
                "requirement",
                sb.toString()
            )
        )
        val uniqueChannelId = DeviceIdUtils.getChannel()
        val model = DeviceUtils.getModel()
        val sdkVersionName = DeviceUtils.getSDKVersionName()
        val versionName = AppUtils.getAppVersionName()
        // The device model, OS version name, app version and channel are taken at the time the
        // request is built.
        val info = LoginUserRegisterInfoReqEntity(
            "APP", 1, uniqueChannelId, "new_user_guide", "新用户引导", model, sdkVersionName, "android", versionName, registerReqEntity
        )
        submitRegisterInfoRequest(info)
    }

    fun setPasswordTab(tag: String?) {
        if (tag != null && passwordTab.value != tag) passwordTab.value = tag
    }

    fun submitRegisterInfoRequest(bean: LoginUserRegisterInfoReqEntity?) {
        viewModelScope.launch {
            // The result is ignored: nothing is published and the screens are not told.
            flowResult { loginApiService.addBuriedPoint(bean!!) }
                .flowRequest { }
                .collectResult { }
        }
    }

    fun setMailTab(tag: String?) {
        if (tag != null && mailTab.value != tag) mailTab.value = tag
    }

    fun uploadFiles(files: ArrayList<String>, results: (ArrayList<LoginUploadResultEntity>) -> Unit) {
        viewModelScope.launch {
            // A null part list from the builder is sent as an empty list.
            flowResult(true) { loginApiService.uploadChatFiles(FilePartBuilder.buildFileParts(files) ?: emptyList()) }
                .flowRequest { }
                .collectResult {
                    // The callback runs only on success, and gets an empty list when the server
                    // returns no data.
                    results.invoke(it.news.data ?: arrayListOf())
                }
        }
    }

    fun toggleLoginMode() {
        _loginMode.value = !_loginMode.value
    }

    fun loginWithMail(email: String?, codeType: Int, mobile: String?, country: String?) {
        _registerInfoEvent.value = null
        viewModelScope.launch {
            // The response tells whether the user is new, and registerInfoEventFlow carries it as
            // a Boolean.
            flowResult(true) { loginApiService.checkIsNewUser(LoginCheckNewUserReqEntity(email, codeType, mobile, country)) }
                .flowRequestShowLoading(true) { }
                .collectResult {
                    _registerInfoEvent.value = it.news.data
                }
        }
    }

    fun loadLoginParams() {
        viewModelScope.launch {
            flowResult(false) { loginApiService.getLoginFailedNum() }
                .flowRequest { }
                .collectResult {
                    // Three or more failed logins put the screen into the slide check, as the
                    // failure blocks of the login calls note.
                    loginTypeState.value = it.news.data ?: 0
                }
        }
    }

    fun queryInvitation(loginType: Int? = null) {
        _companyMemberEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.getUserInfo() }
                .flowRequest { }
                .collectResult {
                    if (loginType != null) {
                        // A given loginType overrides the failed-login count held in
                        // loginTypeState before the event goes out.
                        loginTypeState.value = loginType
                    }
                    // The event is a copy whose extra holds isCheckingOrder. The original result
                    // is not changed.
                    _companyMemberEvent.value = it.copy(extra = isCheckingOrder)
                }
        }
    }

    fun queryRegisterIdentity(identity: Int) {
        _registerResultEvent.value = null
        viewModelScope.launch {
            // The identity is bound to the companyId of the cached login result, or to "" when no
            // login result is cached.
            flowResult(true) { loginApiService.bindIdentity(BindIdentityRequest(identity, LoginCache.instance.getLoginResult()?.companyId ?: "")) }
                .flowRequest { }
                .collectResult {
                    _registerResultEvent.value = it
                }
        }
    }

    fun loginWithToken(token: String) {
        _invitationEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.queryInvitation(token) }
                .flowRequestWith(true) { }
                .collectResult {
                    _invitationEvent.value = it.news.data
                }
        }
    }

    fun verifyUserToken(userToken: String, accountToken: String, isCheckOrder: Boolean) {
        _inviteCheckEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.getLoginAccountInfo() }
                .flowRequestShowLoading {
                    // On failure, a check-order call clears the flag that an earlier success may
                    // have set.
                    if (isCheckOrder) {
                        isCheckingOrder = false
                    }
                }
                .collectResult {
                    // Both tokens are stored with expiresIn 0, because only the token strings are
                    // known here.
                    LoginCache.instance.assignLoginTokenInfo(TokenInfo(token = userToken, expiresIn = 0))
                    LoginCache.instance.assignTokenInfo(TokenInfo(token = accountToken, expiresIn = 0))
                    // The account's role, kept as a login keeps it: the main screen's tabs follow it.
                    it.news.data?.account?.let { account ->
                        when (account.type) {
                            "consigner" -> LoginCache.instance.setAccountType("Ship Owner")
                            "consignee" -> {
                                LoginCache.instance.setAccountType("Ship Agent")
                                // userType 3 marks an outside agency, and any other userType an
                                // inside one. Account types not listed here leave the cached type
                                // unchanged.
                                LoginCache.instance.setAgencyType(if (account.userType == 3) "Ship Agent Outside" else "Ship Agent Inside")
                            }
                            "voyageManager" -> LoginCache.instance.setAccountType("voyageManager")
                        }
                    }
                    // The flag is set only after the tokens and account type are cached, and it is
                    // read later by the company member events.
                    isCheckingOrder = isCheckOrder
                    // The user token rides on the event's extra, so the screen gets it together
                    // with the result.
                    _inviteCheckEvent.value = it.copy(extra = userToken)
                }
        }
    }

    /** The phone codes, for a screen that preselects one from its link (the invitation's region). */
    fun loadPhoneCodes() {
        viewModelScope.launch {
            // The fetch and the handler are objects rather than lambdas. The handler holds this
            // view model, so it can write the list back.
            flowResult(request = PhoneCodeFetchCall()).flowRequest { }.collectResult(PhoneCodeListPoster(this@LoginViewModel))
        }
    }

    fun checkInvitation() {
        viewModelScope.launch {
            flowResult(false) { loginApiService.getLoginFailedNum() }
                .flowRequest { }
                .collectResult {
                    loadLoginParams()
                }
        }
    }

    fun loginWithToken2(token: String?) {
        _companyMemberEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.getUserInfo() }
                .flowRequest {
                    _companyMemberEvent.value = null
                }
                .collectResult {
                    // A non-null token is cached as the login token only after getUserInfo
                    // succeeds.
                    token?.let { t -> LoginCache.instance.assignLoginTokenInfo(TokenInfo(token = t, expiresIn = 0)) }
                    _companyMemberEvent.value = it.copy(extra = isCheckingOrder)
                }
        }
    }

    fun loadUserData(entity: LoginInviteJoinResEntity?, accountType: String?) {
        _userDataEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.getLoginAccountInfo() }
                .flowRequestShowLoading { }
                .collectResult {
                    // The login data is saved only when both the join result and the account type
                    // are present. The account info is published either way.
                    entity?.let { e -> accountType?.let { t -> SaveLoginData(e, t, this@LoginViewModel)(it) } }
                    _userDataEvent.value = it.news.data
                }
        }
    }

    fun queryAccountRoles() {
        _accountRolesEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.getUserInfo() }
                .flowRequest {
                    _accountRolesEvent.value = null
                }
                .collectResult {
                    _accountRolesEvent.value = it
                }
        }
    }

    fun inviteJoin(loginType: Int, companyId: String, accountType: String, bean: LoginInviteJoinReqEntity) {
        viewModelScope.launch {
            flowResult(true) { loginApiService.joinInvitation(bean) }
                .flowRequestWith(true) { }
                .collectResult {
                    // The login case is saved before the token and the user-data request.
                    LoginCache.instance.saveLoginCase(loginType)
                    // The join's token is the invitee's session: the user data request below goes with it.
                    it.news.data?.access_token?.let { t -> TokenInfo(token = t, expiresIn = it.news.data.expires_in.toLong()) }?.let { t ->
                        LoginCache.instance.assignLoginTokenInfo(t)
                        LoginCache.instance.assignTokenInfo(t)
                    }
                    // loadUserData clears userDataEventFlow first and then publishes the account
                    // info fetched with the new token.
                    loadUserData(it.news.data, accountType)
                }
        }
    }

    fun loginWithUserId(userId: String) {
        val appMethod = ARouter.getInstance().build("/app/method").navigation() as IAppMethod?
        appMethod?.onAccountLogin(userId)
    }

    fun loadCurrentUser() {
        viewModelScope.launch {
            flowResult(false) { loginApiService.getLoginAccountInfo() }
                .flowRequest {
                    // A failed load clears the published user data, so no stale account is left on
                    // show.
                    _userDataEvent.value = null
                }
                .collectResult {
                    _userDataEvent.value = it.news.data
                }
        }
    }

    fun mailPasswordLogin(pwd: String, body: LoginRequest) {
        _mailLoginEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.mailLogin(body) }
                .flowRequestWith(false) {
                    _mailLoginEvent.value = null
                    loadLoginParams() // a failed login refreshes the failed-login count (3 or more: slide check)
                }
                .collectResult {
                    it.news.data?.let { r -> LoginCache.instance.setLoginResult(r) }
                    // Only the email is saved, with isQuick false, so the next start restores the
                    // password tab on its mail sub-tab.
                    LoginCache.instance.saveLoginRequest(LoginParamsVo(email = body.loginEmail))
                    // The password rides on the published result as its extra, after the login
                    // result has been cached.
                    it.extra = pwd
                    _mailLoginEvent.value = it
                }
        }
    }

    fun mobilePasswordLogin(pwd: String, body: MobileLoginRequest) {
        _pwdLoginEvent.value = null
        viewModelScope.launch {
            flowResult(true) { loginApiService.mobileLogin(body) }
                .flowRequestShowLoading {
                    _pwdLoginEvent.value = null
                    loadLoginParams() // a failed login refreshes the failed-login count (3 or more: slide check)
                }
                .collectResult {
                    it.news.data?.let { r -> LoginCache.instance.setLoginResult(r) }
                    // The mobile and the phone code selected at success time are saved, so the
                    // next start restores the password tab on its phone sub-tab with that code.
                    LoginCache.instance.saveLoginRequest(LoginParamsVo(mobile = body.mobile, mobileCode = selectedPhoneCode.value?.id, mobileCodeValue = selectedPhoneCode.value?.phoneCode))
                    it.extra = pwd
                    _pwdLoginEvent.value = it
                }
        }
    }

    fun queryNewestRecord(data: LoginQueryNewestRecordReqEntity) {
        _registerSubmitEvent.value = null
        viewModelScope.launch {
            flowResult { loginApiService.queryNewestRecord(data) }
                .flowRequest { }
                .collectResult {
                    // The newest record is published as-is, and null when the server returns none.
                    _registerSubmitEvent.value = it.news.data
                }
        }
    }

    /**
     * After a login: the login case (certification, role choice, account login ...) goes out
     * through quickLoginEventFlow, which LoginActivity acts on.
     */
    fun checkRegisterResult() {
        viewModelScope.launch {
            flowResult(true) { loginApiService.findUserLoginCase() }
                .flowRequest { }
                .collectResult {
                    // The login case is cached before the event goes out, so code that reacts to
                    // the event can read it back from LoginCache.
                    it.news.data?.userLoginCase?.let { c -> LoginCache.instance.saveLoginCase(c) }
                    _quickLoginEvent.value = it
                }
        }
    }

    override fun onCleared() {
        // The timer has to be cancelled here. Otherwise it would keep ticking and writing to
        // countdownSeconds after the view model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    companion object
}
