package com.obvinor.chat.ui.viewmodel

import state.Result
import common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

inline fun ChatGroupInfoViewModel.DeleteGroupManagerSuccess(result: Result.Success<Boolean>) {
    val managerResult = result.news.data
    // Null and false payloads show the same failure toast; only true updates isAdminState.
    if (managerResult != null) {
        if (managerResult) {
            isAdminState.value = true
        } else {
            ToastUtils.w(getStringById(R.string.chat_text_delete_group_manager_fail))
        }
    } else {
        ToastUtils.w(getStringById(R.string.chat_text_delete_group_manager_fail))
    }
}
