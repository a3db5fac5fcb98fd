/*
 * Passes the audit payload to the callback as is, including null when the response carries none.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.AccountAuditVo

internal fun DeliverAccountAudit(
    success: FlowResult.Success<AccountAuditVo>,
    result: (AccountAuditVo?) -> Unit
) {
    result(success.news.data)
}
