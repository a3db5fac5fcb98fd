package com.obvinor.chat.ui.viewmodel

import state.Result
import common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Each error branch toasts the server or network message and logs it under a fixed tag.
 */
inline fun ChatGroupInfoViewModel.DeleteGroupManagerError(result: Result) {
    when (result) {
        is Result.Failure -> {
            ToastUtils.w(result.exception.message)
            LogUtils.k("E-PORTS_TAG", "删除管理员失败 error :" + result.exception.message)
        }
        is Result.Error -> {
            ToastUtils.w(result.exception.message)
            LogUtils.k("E-PORTS_TAG", "删除管理员失败 error :" + result.exception.message)
        }
        is Result.NetError -> {
            ToastUtils.w(result.message)
            LogUtils.k("E-PORTS_TAG", "删除管理员失败 error :" + result.message)
        }
        else -> {
            ToastUtils.w(getStringById(R.string.chat_text_delete_group_manager_fail))
        }
    }
}
