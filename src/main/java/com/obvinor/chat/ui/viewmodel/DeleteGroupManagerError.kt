/*
 * Turns a failed manager-removal result into a toast; the three failure subtypes also write an
 * info log under a fixed tag.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

inline fun ChatGroupInfoViewModel.DeleteGroupManagerError(result: FlowResult) {
    // Failure and Error read the exception's message, and NetError reads its own message field;
    // any other subtype shows the generic removal-failed string and writes no log.
    when (result) {
        is FlowResult.Failure -> {
            ToastUtils.showShort(result.exception.message)
            LogUtils.iTag("E-PORTS_TAG", "删除管理员失败 error :" + result.exception.message)
        }
        is FlowResult.Error -> {
            ToastUtils.showShort(result.exception.message)
            LogUtils.iTag("E-PORTS_TAG", "删除管理员失败 error :" + result.exception.message)
        }
        is FlowResult.NetError -> {
            ToastUtils.showShort(result.message)
            LogUtils.iTag("E-PORTS_TAG", "删除管理员失败 error :" + result.message)
        }
        else -> {
            ToastUtils.showShort(getStringById(R.string.chat_text_delete_group_manager_fail))
        }
    }
}
