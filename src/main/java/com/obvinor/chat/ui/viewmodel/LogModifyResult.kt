/*
 * Logs the server's answer to a read-status change, where null data counts as failure.
 */
package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import app.chat.state.FlowResult

suspend inline fun LogModifyResult (it: FlowResult.Success<Boolean>){
    if (it.news.data == true) {
        LogUtils.iTag("E-PORTS_TAG", "修改消息已读数成功")
    }else{
        LogUtils.iTag("E-PORTS_TAG", "修改消息已读数失败")
    }
}
