/*
 * Copies a successful rename response's boolean payload into isFriendState, and shows the
 * rename-failed toast when the payload is missing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

inline fun ChatGroupInfoViewModel.ModifyGroupNameSuccess(result: FlowResult.Success<Boolean>) {
    val modifyGroupNameResult = result.news.data
    if (modifyGroupNameResult != null) {
        // A false payload is stored as it is, with no toast.
        isFriendState.value = modifyGroupNameResult
    } else {
        ToastUtils.showShort(getStringById(R.string.chat_text_update_group_name_fail))
    }
}
