/*
 * Caches an anonymous login's data, sets a fixed user type, then continues login with the given
 * type.
 */
package com.draravo.login.viewmodel

import app.login.cache.LoginCache
import state.Result
import com.draravo.login.data.AccountLoginResult

/** 匿名账号登录成功后的初始化逻辑 */
internal suspend fun LoginViewModel.handleAnonymousLogin(
    result: Result.Success<AccountLoginResult>,
    type: String
) {
    // If data is null nothing is cached, yet the user type is still set and login still runs.
    result.news.data?.let { data ->
        data.anonymityAccount = true
        LoginCache.getInstanceLazy().setAccountLoginResult(data)
    }
    LoginCache.getInstanceLazy().setUserType("Ship Owner")
    loginByType(type)
}
