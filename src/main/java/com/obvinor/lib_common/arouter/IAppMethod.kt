package com.obvinor.lib_common.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * App 模块接口 (route "/app/method")
 */
interface IAppMethod : IProvider {

    fun getLayoutResId(): Int

    /**
     * 登录成功后进入主界面
     */
    fun navigateToLogin(extraType: String?)

    fun onAccountLogin(useId: String)

    /**
     * 清除用户数据
     */
    fun clearUserData()

    /**
     * With showLoginView false only the data is cleared.
     */
    fun logout(showLoginView: Boolean = true)

    fun resetAppState()

    fun resetApp()
}
