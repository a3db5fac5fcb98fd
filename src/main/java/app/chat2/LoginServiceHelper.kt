/*
 * Reports the current login state and account details from a login service looked up through
 * ARouter at "/login/method", held by one lazily created, synchronized instance. Each property
 * re-resolves the service while it is still null and then reads one value from it, so only the
 * service reference is cached here. If the service can't be resolved, each property falls back to
 * a fixed default ("", false, null, 1 or -1) and setLoginState does nothing.
 */
package app.chat2

import com.obvinor.lib_common.arouter.ILoginMethod
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter


class LoginServiceHelper private constructor() {
    private var loginMethod: ILoginMethod? = null

    companion object {
        val instance: LoginServiceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginServiceHelper()
        }
    }

    init {
        ensureService()
    }

    private fun ensureService() {
        if (loginMethod == null) {
            loginMethod = ARouter.getInstance().build("/login/method").navigation() as? ILoginMethod
        }
    }

    /**
     * 是否登录
     */
    val isLoggedIn: Boolean
        get() {
            ensureService()
            // This returns the service's isAnonymousAccount() result directly, or false with no
            // service.
            return loginMethod?.isAnonymousAccount() ?: false
        }

    /**
     * 用户账号
     */
    val userAccount: UserRole?
        get() {
            ensureService()
            return loginMethod?.getUserRole()
        }

    /**
     * 用户Id
     */
    val userId: String
        get() {
            ensureService()
            return loginMethod?.getAccountId() ?: ""
        }

    /**
     * 用户名
     */
    val userName: String
        get() {
            ensureService()
            // This comes from the service's getUserId(), while userId above comes from
            // getAccountId().
            return loginMethod?.getUserId() ?: ""
        }

    /**
     * The account's token, as "Bearer <token>".
     */
    val accountToken: String
        get() {
            ensureService()
            return loginMethod?.getAccountAuthorization() ?: ""
        }

    /**
     * 用户类型
     */
    val userRole: String
        get() {
            ensureService()
            return loginMethod?.getAccountType() ?: ""
        }

    /**
     * The agency type: Ship Agent Inside or Ship Agent Outside.
     */
    val agencyType: String
        get() {
            ensureService()
            return loginMethod?.getAgencyType() ?: ""
        }

    /**
     * The user's login token, as "Bearer <token>".
     */
    val userToken: String
        get() {
            ensureService()
            return loginMethod?.getLoginAuthorization() ?: ""
        }

    /**
     * 用户类型
     */
    val userType: Int
        get() {
            ensureService()
            // The default with no service is 1, not 0.
            return loginMethod?.getLoginMode() ?: 1
        }

    /**
     * The user's account id.
     */
    val userAccountId: String
        get() {
            ensureService()
            return loginMethod?.getUserAccountId() ?: ""
        }

    /**
     * The account's organization id.
     */
    val organizationId: String
        get() {
            ensureService()
            return loginMethod?.getOrganizationId() ?: ""
        }

    /**
     * isVerified
     */
    val isVerified: Boolean
        get() {
            ensureService()
            return loginMethod?.hasAccountToken() ?: false
        }

    /**
     * The user's qualification audit state.
     */
    val qualificationAudit: Int
        get() {
            ensureService()
            // This is -1 when no service is available.
            return loginMethod?.getQualificationAudit() ?: -1
        }

    /**
     * Stores the code through saveQualificationAudit on the same service whose
     * getQualificationAudit backs qualificationAudit.
     */
    fun setLoginState(code: Int) {
        ensureService()
        loginMethod?.saveQualificationAudit(code)
    }
}
