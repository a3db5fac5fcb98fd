/*
 * Keeps the signed-in user's login state in memory and mirrors it into the "SP_LOGIN"
 * SharedPreferences file through SPUtils, with objects stored as JSON through GsonUtils. On first
 * access the single instance reloads the saved fields in its init block, so callers see values
 * from the previous session. set* methods update memory and then persist, while save* methods only
 * persist, though a few also update memory. clear* methods reset memory to null or -1 and remove
 * the key. There are two token slots: tokenInfo follows the account login result, and
 * loginTokenInfo follows the user LoginResult.
 */
package app.login.cache

import android.text.TextUtils
import app.chat2.PermissionManager
import com.obvinor.lib_common.data.PhoneCodeVo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.draravo.login.data.AccountLoginInfoVo
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.LoginParamsVo
import com.draravo.login.data.LoginResult
import com.draravo.login.data.TokenInfo

class LoginCache private constructor() {

    companion object {
        /**
         * The synchronized lazy means the constructor, and with it the whole preference load in
         * init, runs once on the first read of instance, even when several threads race for it.
         */
        private val instanceLazy: Lazy<LoginCache> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                LoginCache()
            }
        val instance: LoginCache by instanceLazy
    }

    //用户登录后的信息
    private var loginResult: LoginResult? = null

    /**
     * Token tied to the account login, filled from AccountLoginResult.tokenInfoVo or from the
     * separately saved SP_LOGIN_TOKEN_INFO key.
     */
    private var tokenInfo: TokenInfo? = null

    /**
     * Set by setAccountLoginResult or loadAccountInfo, and cleared by clearAccountInfo together
     * with tokenInfo.
     */
    private var accountLoginResult: AccountLoginResult? = null

    private var accountType: String? = null

    private var agencyType: String? = null

    //用户登录后的Token信息
    private var loginTokenInfo: TokenInfo? = null

    /**
     * Filled lazily by getPhoneCode or directly by savePhoneCode; null means it has not been read
     * yet.
     */
    private var phoneCode: PhoneCodeVo? = null

    //认证状态
    private var qualificationAudit: Int = -1

    //登录使用哪个账户
    private var loginCase: Int = -1

    // Runs after the fields above are initialized so the loaded values are kept
    init {
        // User info loads first, so loginTokenInfo is taken from the saved LoginResult.
        loadUserInfo()
        // Account info must load before loadTokenInfo: when it restores a token from the account
        // result, loadTokenInfo sees tokenInfo is non-null and skips the separate token key, so
        // the account's token takes precedence.
        loadAccountInfo()
        loadAccountType()
        loadAgencyType()
        loadTokenInfo()
        // These two getters are called only to prime the qualificationAudit and loginCase caches
        // from preferences; their return values are discarded.
        getQualificationAudit()
        getLoginCase()
    }

    @Synchronized
    fun loadAgencyType() {
        try {
            // A read failure is logged and leaves agencyType unchanged.
            agencyType = SPUtils.getInstance("SP_LOGIN").getString("SP_LOGIN_AGENCY_TYPE")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun loadTokenInfo() {
        try {
            // The stored token is read only when no token is cached, so a token already assigned
            // is never overwritten here.
            if (tokenInfo == null) {
                val json = SPUtils.getInstance("SP_LOGIN").getString("SP_LOGIN_TOKEN_INFO")
                tokenInfo = GsonUtils.fromJson(json, TokenInfo::class.java)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun loadUserInfo() {
        // The read sits outside the try, so only a parse failure is caught. On failure loginResult
        // keeps its previous value, which the let block below then reuses.
        val json = SPUtils.getInstance("SP_LOGIN").getString("SP_LOGIN_USER_INFO")
        try {
            loginResult = GsonUtils.fromJson(json, LoginResult::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        loginResult?.let {
            assignLoginTokenInfo(it.tokenInfo)
        }
    }

    @Synchronized
    fun saveAccountInfo(result: AccountLoginResult?) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_ACCOUNT_INFO", if (result != null) GsonUtils.toJson(result) else "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun saveAccountType(accountType: String?) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_ACCOUNT_TYPE", accountType ?: "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun saveAgencyType(agencyType: String?) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_AGENCY_TYPE", agencyType ?: "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * The company count has no in-memory copy, so getCompanyCount reads storage on every call.
     */
    fun saveCompanyCount(companyCount: Int) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("LOGIN_KEY_COMPANY_COUNT", companyCount)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun saveLoginParamsAccountInfo(info: AccountLoginInfoVo) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("LOGIN_KEY_LOGIN_PARAMS_ACCOUNT_INFO", GsonUtils.toJson(info))
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 保存登录使用哪个账户
     * @param loginCase 登录账户类型
     */
    fun saveLoginCase(loginCase: Int) {
        try {
            // Memory is updated before the write, so it stays updated even if persisting throws.
            this.loginCase = loginCase
            SPUtils.getInstance("SP_LOGIN").put("LOGIN_KEY_LOGIN_CASE", loginCase)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun saveLoginRequest(loginRequest: LoginParamsVo) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_REQUEST", GsonUtils.toJson(loginRequest))
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun savePhoneCode(phoneCodeVo: PhoneCodeVo) {
        // The cache is set before the write, so getPhoneCode returns this value even when
        // persisting fails.
        phoneCode = phoneCodeVo
        try {
            SPUtils.getInstance("SP_LOGIN").put("LOGIN_KEY_PHONE_CODE", GsonUtils.toJson(phoneCodeVo))
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun saveQualificationAudit(qualificationAudit: Int) {
        this.qualificationAudit = qualificationAudit
        try {
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_QUALIFICATION_AUDIT", qualificationAudit)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun saveTokenInfo(info: TokenInfo?) {
        try {
            // Writes only the separate token key. setAccountLoginResult does not call this, so its
            // token comes back on reload through the account info instead.
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_TOKEN_INFO", if (info != null) GsonUtils.toJson(info) else "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    @Synchronized
    fun saveUserInfo(result: LoginResult?) {
        try {
            SPUtils.getInstance("SP_LOGIN").put("SP_LOGIN_USER_INFO", if (result != null) GsonUtils.toJson(result) else "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Assigns memory only, with no persistence and no lock; loadAccountInfo uses it.
     */
    fun assignTokenInfo(info: TokenInfo?) {
        this.tokenInfo = info
    }

    fun assignLoginTokenInfo(info: TokenInfo?) {
        this.loginTokenInfo = info
    }


    @Synchronized
    fun setAccountLoginResult(accountInfo: AccountLoginResult) {
        // tokenInfo is kept in step with the account result in memory, then the whole result is
        // persisted; its JSON carries the token that loadAccountInfo restores.
        this.accountLoginResult = accountInfo
        this.tokenInfo = accountInfo.tokenInfoVo
        saveAccountInfo(accountInfo)
    }

    @Synchronized
    fun setAccountType(accountType: String) {
        this.accountType = accountType
        saveAccountType(accountType)
    }

    @Synchronized
    fun setAgencyType(agencyType: String) {
        this.agencyType = agencyType
        saveAgencyType(agencyType)
    }

    @Synchronized
    fun setTokenInfo(tokenInfoVo: TokenInfo) {
        // Unlike setAccountLoginResult, this also writes the separate token key, which
        // loadTokenInfo reads only when the account info gave no token.
        this.tokenInfo = tokenInfoVo
        saveTokenInfo(tokenInfoVo)
    }

    @Synchronized
    fun setLoginResult(userInfo: LoginResult) {
        // This is the user-side counterpart of setAccountLoginResult: the LoginResult's token
        // becomes loginTokenInfo, and only SP_LOGIN_USER_INFO is written.
        this.loginResult = userInfo
        this.loginTokenInfo = userInfo.tokenInfo
        saveUserInfo(userInfo)
    }

    /**
     * Removes both keys that can restore tokenInfo on the next load, so the token stays gone after
     * a restart. The true flag asks SPUtils to commit synchronously.
     */
    fun clearAccountInfo() {
        this.accountLoginResult = null
        this.tokenInfo = null
        try {
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_TOKEN_INFO", true)
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_ACCOUNT_INFO", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearAccountType() {
        this.accountType = null
        try {
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_ACCOUNT_TYPE", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearAgencyType() {
        this.agencyType = null
        try {
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_AGENCY_TYPE", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearCompanyCount() {
        try {
            SPUtils.getInstance("SP_LOGIN").remove("LOGIN_KEY_COMPANY_COUNT", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearLoginParamsAccountInfo() {
        try {
            SPUtils.getInstance("SP_LOGIN").remove("LOGIN_KEY_LOGIN_PARAMS_ACCOUNT_INFO", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Resets every in-memory field except phoneCode and also clears PermissionManager's permission
     * cache. The saved login request, login-params account info and phone code stay in
     * preferences.
     */
    fun clearAll() {
        clearUserInfo()
        clearAccountInfo()
        clearAccountType()
        clearAgencyType()
        clearQualificationAudit()
        clearLoginCase()
        clearCompanyCount()
        PermissionManager.instance.clearPermissionCache()
    }

    /**
     * 清除登录使用哪个账户的数据
     */
    fun clearLoginCase() {
        // -1 is the value that sends getLoginCase back to preferences on its next call.
        loginCase = -1
        try {
            SPUtils.getInstance("SP_LOGIN").remove("LOGIN_KEY_LOGIN_CASE", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearLoginRequest() {
        try {
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_REQUEST", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearQualificationAudit() {
        this.qualificationAudit = -1
        try {
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_QUALIFICATION_AUDIT", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun clearUserInfo() {
        this.loginResult = null
        // loginTokenInfo is dropped with the user result because it is derived from it.
        this.loginTokenInfo = null
        try {
            SPUtils.getInstance("SP_LOGIN").remove("SP_LOGIN_USER_INFO", true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun getAccountLoginResult(): AccountLoginResult? {
        return accountLoginResult
    }

    fun getTokenInfo(): TokenInfo? {
        return tokenInfo
    }

    fun getAccountType(): String? {
        return accountType
    }

    fun getAgencyType(): String? {
        return agencyType
    }

    /**
     * Returns 0 only when the read throws. Otherwise the stored value, or SPUtils' default for a
     * missing key, comes straight from storage.
     */
    fun getCompanyCount(): Int {
        try {
            return SPUtils.getInstance("SP_LOGIN").getInt("LOGIN_KEY_COMPANY_COUNT")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return 0
    }

    /**
     * Parsed fresh on every call with no caching; any parse failure yields null.
     */
    fun getLoginParamsAccountInfo(): AccountLoginInfoVo? {
        try {
            val json = SPUtils.getInstance("SP_LOGIN").getString("LOGIN_KEY_LOGIN_PARAMS_ACCOUNT_INFO")
            return GsonUtils.fromJson(json, AccountLoginInfoVo::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return null
    }

    /**
     * 获取登录业务实际使用哪种类型的账户数据
     */
    fun getLoginCase(): Int? {
        // -1 means nothing is cached, so the stored value is read and cached. If storage also
        // holds -1, later calls keep re-reading. Null is returned only when the read throws.
        if (loginCase != -1) return loginCase
        try {
            loginCase = SPUtils.getInstance("SP_LOGIN").getInt("LOGIN_KEY_LOGIN_CASE")
            return loginCase
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return null
    }

    @Synchronized
    fun getLoginRequest(): LoginParamsVo? {
        // The read sits outside the try, so only parse errors turn into null.
        val json = SPUtils.getInstance("SP_LOGIN").getString("SP_LOGIN_REQUEST")
        return try {
            GsonUtils.fromJson(json, LoginParamsVo::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    fun getLoginMode(): Int {
        // Returns 1 when no request is saved. Both branches use the same test, so isQuick does not
        // change the result: an empty email with a non-empty mobile gives 1, and a non-empty email
        // or an empty mobile gives 2.
        val loginRequest = getLoginRequest() ?: return 1
        return if (loginRequest.isQuick) {
            if (TextUtils.isEmpty(loginRequest.email) && !TextUtils.isEmpty(loginRequest.mobile)) 1 else 2
        } else {
            if (TextUtils.isEmpty(loginRequest.email) && !TextUtils.isEmpty(loginRequest.mobile)) 1 else 2
        }
    }

    @Synchronized
    fun getPhoneCode(): PhoneCodeVo? {
        // A cached value is returned without touching storage. A failed or empty read leaves
        // phoneCode null, so the next call tries storage again.
        if (phoneCode != null) {
            return phoneCode
        }
        var data: PhoneCodeVo? = null
        try {
            data = GsonUtils.fromJson(SPUtils.getInstance("SP_LOGIN").getString("LOGIN_KEY_PHONE_CODE"), PhoneCodeVo::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        phoneCode = data
        return data
    }


    @Synchronized
    fun getQualificationAudit(): Int? {
        // -1 is both the "not cached" marker and the default for a missing key. With nothing
        // saved, each call re-reads preferences and returns -1, and null is never returned.
        if (qualificationAudit != -1) return qualificationAudit
        var audit = -1
        try {
            audit = SPUtils.getInstance("SP_LOGIN").getInt("SP_LOGIN_QUALIFICATION_AUDIT", audit)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        qualificationAudit = audit
        return audit
    }

    fun getLoginResult(): LoginResult? {
        return this.loginResult
    }

    fun getLoginTokenInfo(): TokenInfo? {
        return this.loginTokenInfo
    }


    @Synchronized
    fun loadAccountInfo() {
        // As in loadUserInfo, the parsed result's token is pushed into tokenInfo only when a
        // result exists. A missing or unparsable entry therefore leaves any token already held in
        // place.
        val json = SPUtils.getInstance("SP_LOGIN").getString("SP_LOGIN_ACCOUNT_INFO")
        try {
            accountLoginResult = GsonUtils.fromJson(json, AccountLoginResult::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        accountLoginResult?.let {
            assignTokenInfo(it.tokenInfoVo)
        }
    }

    @Synchronized
    fun loadAccountType() {
        try {
            // Returns whatever string is stored, so a value written by saveAccountType(null) comes
            // back as an empty string, not null.
            accountType = SPUtils.getInstance("SP_LOGIN").getString("SP_LOGIN_ACCOUNT_TYPE")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
