package com.draravo.voyage.viewmodel

import state.Result

/**
 * Results of any type or outcome are dropped here, so observers never receive them.
 */
internal fun onResultReceived(result: Result<*>) {
    // Intentionally does nothing.
}
