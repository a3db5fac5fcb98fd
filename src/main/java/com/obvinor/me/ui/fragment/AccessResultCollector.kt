/*
 * Turns each emitted permission result into UI action: true replays the click on the fragment's
 * stored message, false shows a failure toast, and null is ignored.
 */
package com.obvinor.me.ui.fragment

import com.obvinor.me.R
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 权限结果收集器
 * 处理权限申请结果
 */
internal class AccessResultCollector<T>(
    private val fragment: SystemMessageFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        handleAccessResult(value as Boolean?)
    }

    private suspend fun handleAccessResult(granted: Boolean?) {
        granted?.let {
            if (it) { // 权限通过
                // Nothing happens if no message was stored on the fragment before the request.
                fragment.selectedMsg?.let { msg -> fragment.handleItemClick(msg, fragment.selectedPosition) } // 处理跳转
            } else {
                ToastUtils.showShort(fragment.getString(R.string.me_access_failed))
            }
        }
    }
}
