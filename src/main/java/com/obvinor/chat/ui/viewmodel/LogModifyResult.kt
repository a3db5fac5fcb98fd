package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import state.Result

suspend inline fun LogModifyResult (it: Result.Success<Boolean>){
    // A success whose data is null is still logged as failure.
    if (it.news.data != null) {
        LogUtils.k("E-PORTS_TAG", "修改消息已读数成功")
    }else{
        LogUtils.k("E-PORTS_TAG", "修改消息已读数失败")
    }
}
