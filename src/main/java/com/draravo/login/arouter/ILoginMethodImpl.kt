/*
 * ARouter provider registered at "/login/method" that answers ILoginMethod queries from the
 * LoginCache singleton and keeps no state of its own. Logout clears six cached groups. The token
 * getters turn cached token objects into "Bearer" header strings. getUserRole combines account
 * type and agency type into a UserRole.
 */
package com.draravo.login.arouter

import android.content.Context
import app.login.cache.LoginCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.arouter.ILoginMethod
import app.user.UserRole

@Route(path = "/login/method")
class ILoginMethodImpl : ILoginMethod {
    /**
     * Nothing to prepare, because every method reads LoginCache.instance at call time.
     */
    override fun init(context: Context?) {}

    override fun logout() {
        LoginCache.instance.clearUserInfo()
        LoginCache.instance.clearAccountInfo()
        LoginCache.instance.clearAccountType()
        LoginCache.instance.clearAgencyType()
        LoginCache.instance.clearQualificationAudit()
        LoginCache.instance.clearLoginCase()
    }

    override fun saveQualificationAudit(audit: Int) {
        LoginCache.instance.saveQualificationAudit(audit)
    }

    override fun isAnonymousAccount(): Boolean {
        val account = LoginCache.instance.getAccountLoginResult()
        // With no cached account login result, the account is treated as not anonymous.
        return account?.isAnonymityAccount ?: false
    }

    /**
     * This is true whenever a token object is cached, even if its token is null, because the
     * header is then "Bearer " and not "".
     */
    override fun hasAccountToken(): Boolean {
        // 判断有没有登入
        return getAccountAuthorization() != ""
    }

    override fun getLoginMode(): Int {
        return LoginCache.instance.getLoginMode()
    }

    /**
     * Example: cached token "abc" gives "Bearer abc". With no token object, the result is "".
     */
    override fun getAccountAuthorization(): String {
        //这个用来区分有没有登入
        return if(LoginCache.instance.getTokenInfo() != null)
                "Bearer ${LoginCache.instance.getTokenInfo()?.token ?: ""}"
            else ""
    }

    override fun getLoginAuthorization(): String {
        val userId = if(LoginCache.instance.getLoginTokenInfo() != null)
            "Bearer ${LoginCache.instance.getLoginTokenInfo()?.token ?: ""}"
        else ""
        // Trimming means a cached object with a null token yields "Bearer", not "Bearer ".
        return userId.trim()
    }

    override fun getOrganizationId(): String {
        // 账户的organizationId，没有则取account中的
        val account = LoginCache.instance.getAccountLoginResult()
        // Prefers a non-empty organizationId on the account login result, then the nested
        // account's organizationId, then "".
        return if (account?.organizationId?.isNotEmpty() == true)
            LoginCache.instance.getAccountLoginResult()?.organizationId ?: ""
        else
            LoginCache.instance.getAccountLoginResult()?.account?.organizationId ?: ""
    }

    override fun getUserId(): String {
        //获取userId
        val account = LoginCache.instance.getLoginResult()
        return account?.userId ?: ""
    }

    /**
     * "Ship Agent" is refined by agency type. Example: agency "Ship Agent Outside" gives
     * AGENT_OUT_SIDE. An unknown account type, or an unknown or empty agency type, gives null.
     */
    override fun getUserRole() = when (LoginCache.instance.getAccountType()) {
        "Ship Owner" -> UserRole.SHIP_OWNER
        "Ship Agent" -> {
            // 代理按代理类型区分
            when (getAgencyType()) {
                "Ship Agent Inside" -> UserRole.AGENT_IN_SIDE
                "Ship Agent Outside" -> UserRole.AGENT_OUT_SIDE
                else -> null
            }
        }
        "voyageManager" -> UserRole.VOYAGE_MANAGER

        else -> null
    }

    /**
     * 代理类型
     * Ship Agent Inside , Ship Agent Outside
     */
    override fun getAgencyType(): String {
        // Returns "" when no agency type is cached, which falls into getUserRole's else branch.
        return LoginCache.instance.getAgencyType() ?: ""
    }

    /**
     * 账户类型
     * Ship Agent , Ship Owner , voyageManager
     */
    override fun getAccountType(): String {
       // Returns "" when no account type is cached.
       return LoginCache.instance.getAccountType() ?: ""
    }

    override fun getAccountId(): String {
        // Returns "" when no account login result is cached; getUserAccountId below does the same.
        return LoginCache.instance.getAccountLoginResult()?.accountId ?: ""
    }

    override fun getUserAccountId(): String {
        return LoginCache.instance.getAccountLoginResult()?.userAccountId ?: ""
    }

    override fun getQualificationAudit(): Int {
        // -1 when no qualification audit value is cached; saveQualificationAudit writes that value.
        return LoginCache.instance.getQualificationAudit() ?: -1
    }
}
