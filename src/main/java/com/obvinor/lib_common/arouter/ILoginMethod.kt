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
    fun getUserInfo(): UserRole?

    /**
     * 获取token
     */
    fun getAccessToken(): String
    fun getRefreshToken(): String
    /**
     * Unlike the other string getters here, this one is nullable.
     */
    fun getUserId(): String?
    fun isLoggedIn(): Boolean
    fun logout()
    fun isVerified(): Boolean
    fun getPhone(): String
    fun getAvatar(): String
    fun getLoginType(): Int
    fun getNickname(): String
    fun getSignature(): String
    fun getUsername(): String
    fun getUserType(): Int
    /**
     * The value set here is what getUserType returns.
     */
    fun setUserType(userType: Int)

}
