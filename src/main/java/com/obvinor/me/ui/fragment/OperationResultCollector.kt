/*
 * Shows an operation-success toast when the emitted value is true; false and null show nothing.
 */
package com.obvinor.me.ui.fragment

import com.obvinor.me.R
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 操作结果收集器
 * 处理操作的结果
 */
internal class OperationResultCollector<T>(
    private val fragment: SystemMessageFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Boolean value makes this cast throw.
        handleOperationResult(value as Boolean?)
    }

    private suspend fun handleOperationResult(success: Boolean?) {
        if (success == true) { // 通过
            ToastUtils.showShort(fragment.getString(R.string.me_text_operate_success)) // 操作成功
        }
    }
}
