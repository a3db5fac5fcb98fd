/*
 * Handles account-audit query results: a success whose body is an AccountAuditVo goes to
 * AuditDialogHelper with the fragment's child fragment manager and class name, and when the helper
 * says to proceed, the click carried in the result's extra is replayed on the fragment.
 */
package com.obvinor.me.ui.fragment

import app.chat.state.FlowResult
import app.util.AuditDialogHelper
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.me.data.SystemMsgItemVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 审核结果收集器
 * 使用AuditDialogHelper统一处理审核状态
 */
internal class AuditResultCollector<T>(
    private val fragment: SystemMessageFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        handleAuditResult(value as FlowResult?)
    }

    private suspend fun handleAuditResult(result: FlowResult?) {
        // Results other than Success, including null, are ignored.
        when (result) {
            is FlowResult.Success<*> -> {
                val body = result.news.data
                if (body is AccountAuditVo) {
                    // 使用统一的审核状态处理工具
                    val shouldProceed = AuditDialogHelper.handleAuditStatus(
                        body,
                        fragment.childFragmentManager,
                        SystemMessageFragment::class.java.name
                    )

                    // 如果审核通过，执行跳转逻辑
                    val extra = result.extra
                    // An extra that is not a Pair, or a helper result of false, ends handling
                    // without a jump.
                    if (shouldProceed && extra is Pair<*, *>) {
                        val pair = extra as Pair<SystemMsgItemVo, Int>
                        fragment.handleItemClick(pair.first, pair.second)
                    }
                }
            }

            else -> {
            }
        }
    }
}
