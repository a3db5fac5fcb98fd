package com.obvinor.chat.ui.viewmodel

import state.Result

/**
 * Every result, failures included, is discarded here without logging.
 */
internal fun IgnoreAccountAuditFlow(result: Result<*>) {
    // no-op
}
