/*
 * ARouter service contract exposing the logged-in account's identity, tokens, role and audit
 * state, plus logout.
 */
package com.obvinor.lib_common.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import app.user.UserRole

/**
 * 登录模块接口
 */
interface ILoginMethod : IProvider {

    /**
     * 获取登录信息对象
     */
    fun getUserRole(): UserRole?

    /**
     * 获取组织Id
     */
    fun getOrganizationId(): String
    fun getUserId(): String
    /**
     * Nullable, unlike getAccountAuthorization, so callers must handle a missing value.
     */
    fun getLoginAuthorization(): String?
    fun isAnonymousAccount(): Boolean
    fun logout()
    /**
     * Lets callers check for a token before reading authorization values.
     */
    fun hasAccountToken(): Boolean
    fun getAccountType(): String
    fun getUserAccountId(): String
    fun getQualificationAudit(): Int
    fun getAgencyType(): String
    fun getAccountId(): String
    fun getAccountAuthorization(): String
    fun getLoginMode(): Int
    /**
     * The value set here is what getQualificationAudit returns.
     */
    fun saveQualificationAudit(audit: Int)

}
