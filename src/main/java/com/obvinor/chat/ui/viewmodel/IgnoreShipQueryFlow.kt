package com.obvinor.chat.ui.viewmodel

import state.Result

/**
 * Every ship query result, failures included, is discarded without logging.
 */
internal fun IgnoreShipQueryFlow(result: Result<*>) {
    // no-op
}
