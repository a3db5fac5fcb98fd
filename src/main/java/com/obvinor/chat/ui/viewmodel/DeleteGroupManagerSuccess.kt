/*
 * Applies a successful manager-removal response: a true payload sets the view model's admin flag,
 * while a false or missing payload shows the removal-failed toast.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

inline fun ChatGroupInfoViewModel.DeleteGroupManagerSuccess(result: FlowResult.Success<Boolean>) {
    val managerResult = result.news.data
    if (managerResult != null) {
        if (managerResult) {
            // This branch only sets the flag to true, and the failure branches leave it as it was.
            isAdminState.value = true
        } else {
            ToastUtils.showShort(getStringById(R.string.chat_text_delete_group_manager_fail))
        }
    } else {
        ToastUtils.showShort(getStringById(R.string.chat_text_delete_group_manager_fail))
    }
}
