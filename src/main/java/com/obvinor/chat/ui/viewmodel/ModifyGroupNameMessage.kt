package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

inline fun ChatGroupInfoViewModel.ModifyGroupNameMessage(result: Result) {
    var errorTips = ""
    // Any other Result subtype leaves errorTips empty, so nothing is logged or toasted.
    when (result) {
        is Result.NetError -> {
            LogUtils.i("afegege   " + result.message)
            errorTips = result.message
        }
        is Result.Error -> {
            LogUtils.i("afegege   " + result.exception.message)
            // A null exception message keeps the tip empty, which suppresses the toast below.
            errorTips = result.exception.message ?: errorTips
        }
        is Result.Failure -> {
            LogUtils.i("afegege   " + result.exception.message)
            errorTips = result.exception.message ?: errorTips
        }
    }
    if (errorTips.isNotEmpty()) {
        ToastUtils.w(errorTips)
    }
}
