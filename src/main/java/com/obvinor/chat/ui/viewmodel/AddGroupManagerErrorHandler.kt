/*
 * Reports a failed add-manager call to the user. Error and Failure toast and log the exception
 * message, and NetError toasts and logs its own message. Any other result shows the localized
 * add-manager-failure string without logging.
 */
package com.obvinor.chat.ui.viewmodel

import app.common.getStringById
import app.chat.state.FlowResult
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun AddGroupManagerErrorHandler(news: FlowResult) {
    if (news is FlowResult.Error) {
        ToastUtils.showShort(news.exception.message)
        LogUtils.iTag("E-PORTS_TAG", "添加管理员成功 error :" + news.exception.message)
    } else if (news is FlowResult.Failure) {
        ToastUtils.showShort(news.exception.message)
        LogUtils.iTag("E-PORTS_TAG", "添加管理员成功 error :" + news.exception.message)
    } else if (news is FlowResult.NetError) {
        ToastUtils.showShort(news.message)
        LogUtils.iTag("E-PORTS_TAG", "添加管理员成功 error :" + news.message)
    } else {
        // Reached by any FlowResult outside the three failure kinds, Success included.
        ToastUtils.showShort(getStringById(R.string.chat_text_add_group_manager_fail))
    }
}
