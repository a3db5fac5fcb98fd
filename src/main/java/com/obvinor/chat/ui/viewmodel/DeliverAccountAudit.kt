package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.lib_common.data.AccountAuditVo

internal fun DeliverAccountAudit(
    success: Result.Success<AccountAuditVo>,
    result: (AccountAuditVo?) -> Unit
) {
    // Unlike recipient delivery, null data is still passed to the callback.
    result(success.news.data)
}
