/*
 * For any non-null result, it waits and then asks mainViewModel to reload the logged-in account;
 * the result's content is not inspected.
 */
package com.draravo.principal.ui.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper

/**
 * 刷新权限信息收集器
 */
class PermissionRefreshCollector(
    private val activity: MainActivity
) : FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
        // 处理权限数据
        refreshPermissions(value)
    }

    /**
     * 刷新权限
     */
    private suspend fun refreshPermissions(value: FlowResult?) {
        if (value == null) return
        // 延迟 3 秒后刷新
        delay(3000)
        // The account id is read after the delay. Because delay suspends emit, later emissions
        // wait until this request is made.
        activity.mainViewModel?.loadAccount(LoginServiceHelper.instance.userAccountId)
    }
}
