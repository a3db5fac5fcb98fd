/*
 * Handles invite lookup results for a system message carried in the result's extra. Success shows
 * a CommonDialog with the message text, whose reject and agree buttons send share statuses through
 * RejectInviteAction and AgreeInviteAction. Failure toasts the error text and opens the message
 * detail instead. Null and other result kinds do nothing.
 */
package com.obvinor.me.ui.fragment

import app.chat.state.FlowResult
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.me.R
import com.obvinor.me.data.MeQueryInviteInfoByKeyEntity
import com.obvinor.me.data.SystemMsgItemVo
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 邀请结果收集器
 * 处理邀请查询的Success/Failure状态
 */
internal class InviteResultCollector<T>(
    private val fragment: SystemMessageFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        handleInviteResult(value as FlowResult?)
    }

    private suspend fun handleInviteResult(result: FlowResult?) {
        result?.let {
            val extra = it.extra
            // A non-message extra leaves msg null, so the dialog shows empty text and the failure
            // path opens nothing.
            val msg = if (extra is SystemMsgItemVo) extra else null
            when (it) {
                is FlowResult.Success<*> -> {
                    // If the body is not a MeQueryInviteInfoByKeyEntity, the dialog still appears
                    // and both buttons send share id 0; without an attached activity no dialog is
                    // shown.
                    val body = it.news.data

                    // 检查body是否为MeQueryInviteInfoByKeyEntity类型
                    val bean = if (body is MeQueryInviteInfoByKeyEntity) body else null

                    // 使用CommonDialog配置弹窗
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        CommonDialog.Builder().withMessage(msg?.content ?: "")
                            // 取消
                            .withCancelAction(
                                fragment.getString(R.string.me_text_reject),
                                RejectInviteAction(fragment, bean)
                            )
                            // 确定
                            .withConfirmAction(
                                fragment.getString(R.string.me_text_agree),
                                AgreeInviteAction(fragment, bean)
                            ).build()
                            .show(fragmentManager, "invite_info")
                    }
                }

                is FlowResult.Failure -> { // 请求异常
                    // A null or empty exception message shows no toast.
                    if (it.exception.message.isNullOrEmpty().not()) ToastUtils.showShort(it.exception.message)
                    msg?.let { m -> fragment.openMessageDetail(m) } // 跳转到详情
                }

                else -> {
                }
            }
        }
    }
}
