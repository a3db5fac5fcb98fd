/*
 * Shows the news message of a Boolean Success result as a short toast; SubmitCompanyMemberHandler
 * invokes it on Dispatchers.Main.
 */
package com.draravo.login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import app.chat.state.FlowResult
import kotlinx.coroutines.CoroutineScope

class ShowSubmitErrorToast(private val success: FlowResult.Success<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ToastUtils.showShort(success.news.msg)
    }
}
